package unnamed;

/**
 * Stand-in for the engine's player abilities: damage immunity, flight (and whether the player may
 * fly), creative mode, block editing and the walking and flying speeds, saved in an "abilities"
 * compound.
 */
public class PlayerCapabilities
{
	public boolean disableDamage;
	public boolean invulnerable;
	public boolean flying;
	public boolean allowFlying;
	public boolean isCreativeMode;
	public boolean allowEdit = true;
	public float flySpeed = 0.05F;
	public float walkSpeed = 0.1F;

	public boolean isFlying()
	{
		return flying;
	}

	public float getFlySpeed()
	{
		return flySpeed;
	}

	public float getWalkSpeed()
	{
		return walkSpeed;
	}

	public void writeCapabilitiesToNBT(NBTTagCompound tag)
	{
		NBTTagCompound abilities = new NBTTagCompound();
		abilities.putBoolean("disableDamage", disableDamage);
		abilities.putBoolean("invulnerable", invulnerable);
		abilities.putBoolean("flying", flying);
		abilities.putBoolean("isCreativeMode", isCreativeMode);
		abilities.putBoolean("allowEdit", allowEdit);
		abilities.putFloat("flySpeed", flySpeed);
		abilities.putFloat("walkSpeed", walkSpeed);
		tag.put("abilities", abilities);
	}

	public void readCapabilitiesFromNBT(NBTTagCompound tag)
	{
		if (tag.contains("abilities"))
		{
			NBTTagCompound abilities = tag.getCompound("abilities");
			disableDamage = abilities.getBoolean("disableDamage");
			invulnerable = abilities.getBoolean("invulnerable");
			flying = abilities.getBoolean("flying");
			isCreativeMode = abilities.getBoolean("isCreativeMode");
			allowEdit = abilities.getBoolean("allowEdit");
			flySpeed = abilities.getFloat("flySpeed");
			walkSpeed = abilities.getFloat("walkSpeed");
		}
	}
}
