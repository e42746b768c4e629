package unnamed;

/**
 * Stand-in for the engine's zombie pigman: a hostile mob that stands still here.
 */
public class EntityPigZombie extends EntityZombie
{
	public EntityPigZombie(World world)
	{
		super(world);
	}

	public void setEquipment(int slot, ItemStack stack)
	{
	}

	public ItemStack getHeldItem()
	{
		return null;
	}

	public ItemStack getEquipmentInSlot(int slot)
	{
		return null;
	}

	public ItemStack[] getEquipment()
	{
		return new ItemStack[5];
	}

	public void entityInit()
	{
		super.entityInit();
	}

	/** It runs no goals and goes for nobody. */
	public boolean isAIEnabled()
	{
		return false;
	}

	public Entity findFleeTarget()
	{
		return null;
	}
}
