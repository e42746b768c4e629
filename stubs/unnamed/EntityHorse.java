package unnamed;

/**
 * Stand-in for the engine's horse: an animal; its type, and the hooks its worker goal calls (a
 * skill, none here; what it does when the goal succeeds or fails, nothing here).
 */
public abstract class EntityHorse extends BreedableMob
{
	/** The item the horse carries in its mouth; none here. */
	public ItemStack heldItem;
	/** Non-zero while the horse bites (opens its mouth); never here. */
	public int isAggressive;

	public EntityHorse(World world)
	{
		super(world);
	}

	/** The worker's skill, out of getMaxHarvestSkill; none here. */
	public int getHarvestSkill()
	{
		return 0;
	}

	public int getMaxHarvestSkill()
	{
		return 100;
	}

	public void harvestCrop(EntityPlayer player)
	{
	}

	public void setCooldown(int ticks)
	{
	}

	public void resetTask()
	{
	}

	/** The horse's kind (0 horse, 1 donkey, 2 mule, ...); a plain horse here. */
	public int getState()
	{
		return 0;
	}

	public boolean isOnGround()
	{
		return onGround;
	}

	/** Whether the horse sits (rears back); never here. */
	public boolean isSitting()
	{
		return false;
	}

	/** Whether the horse stands on its hind legs; never here. */
	public boolean isHovering()
	{
		return false;
	}

	/** The drawn size, smaller for a foal; full size here. */
	public float getScale()
	{
		return 1.0F;
	}

	/** How far the tail swish (0 to 1); it stays still here. */
	public float getFlapProgress(float partialTicks)
	{
		return 0.0F;
	}

	/** How far the horse has sat back (0 to 1); not at all here. */
	public float getSitProgress(float partialTicks)
	{
		return 0.0F;
	}

	/** How far the horse has reared (0 to 1); not at all here. */
	public float getSpreadProgress(float partialTicks)
	{
		return 0.0F;
	}
}
