package unnamed;

/**
 * One of the mod's modules: a name, an on/off state and numbered settings of four kinds
 * (modes, amounts, flags and strings), each read and written by its index.
 */
public class Module
{
	public final String name;
	public boolean enabled;
	public final int[] modes = new int[8];
	public final float[] amounts = new float[8];
	public final boolean[] flags = new boolean[8];
	public final String[] strings = new String[8];

	public Module(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public void toggle()
	{
		enabled = !enabled;
		// The config file keeps every module's state.
		ClientMain.saveConfig();
	}

	public int getMode(int index)
	{
		return modes[index];
	}

	public void setMode(int index, int mode)
	{
		modes[index] = mode;
	}

	public float getAmount(int index)
	{
		return amounts[index];
	}

	public void setAmount(int index, float amount)
	{
		amounts[index] = amount;
	}

	public boolean getFlag(int index)
	{
		return flags[index];
	}

	public void setFlag(int index, boolean flag)
	{
		flags[index] = flag;
	}

	/**
	 * Whether the entity is one that the module's mode [player/mob/both] takes in: another player
	 * (mode 0), a mob, any other living thing (mode 1), or either (mode 2).
	 */
	public boolean targets(Entity entity)
	{
		if (!(entity instanceof LivingEntity) || entity == Minecraft.getMinecraft().thePlayer || !entity.isAlive())
		{
			return false;
		}
		return getMode(0) == 2 || (getMode(0) == 0) == (entity instanceof EntityPlayer);
	}

	public String getString(int index)
	{
		return strings[index];
	}

	public void setString(int index, String value)
	{
		strings[index] = value;
	}
}
