package unnamed;

/**
 * Stand-in for the engine's dropped item entity: a stack that falls, slides to a stop and is
 * picked up by a player who touches it once its pickup delay is over. Its stack is watched data
 * (slot 10), so the players who see it are sent it; it is written as its stack.
 */
public class EntityItem extends Entity
{
	/** The stack, as the world that made the item has it. */
	public ItemStack item;
	public int delayBeforeCanPickup;
	public int age;
	/** Where in its bobbing the item starts, as drawn. */
	public float hoverStart;

	public EntityItem(World world, double x, double y, double z, ItemStack item)
	{
		this(world);
		setPosition(x, y, z);
		setEntityItem(item);
	}

	/** An item made before its place and stack are given: on the server's word, or from a save. */
	public EntityItem(World world)
	{
		super(world);
		setSize(0.25F, 0.25F);
		yOffset = height / 2.0F;
	}

	public ItemStack getEntityItem()
	{
		return getDataWatcher().getWatchedItemStack(10);
	}

	public void setEntityItem(ItemStack item)
	{
		this.item = item;
		if (item != null)
		{
			getDataWatcher().updateObject(10, item);
			getDataWatcher().setWatchable(10);
		}
	}

	public void entityInit()
	{
		getDataWatcher().addObjectByDataType(10, 5);
	}

	public void onUpdate()
	{
		super.onUpdate();

		if (delayBeforeCanPickup > 0)
		{
			--delayBeforeCanPickup;
		}
		motionY -= 0.04D;
		moveEntity(motionX, motionY, motionZ);
		float friction = onGround ? 0.58800006F : 0.98F;
		motionX *= friction;
		motionY *= 0.98D;
		motionZ *= friction;

		if (onGround)
		{
			motionY *= -0.5D;
		}
		++age;

		// Items disappear after five minutes.
		if (age >= 6000)
		{
			setDead();
		}
	}

	public void onCollideWithPlayer(EntityPlayer player)
	{
		if (!world.isRemote && delayBeforeCanPickup == 0 && getEntityItem() != null && player.inventory.addItemStackToInventory(getEntityItem()))
		{
			setDead();
		}
	}

	public boolean canTriggerWalking()
	{
		return false;
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
		tag.putShort("Age", (short) age);

		if (getEntityItem() != null)
		{
			tag.put("Item", getEntityItem().writeToNBT(new NBTTagCompound()));
		}
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		age = tag.getShort("Age");
		ItemStack item = ItemStack.loadFromNBT(tag.getCompound("Item"));

		if (item == null)
		{
			setDead();
		}
		else
		{
			setEntityItem(item);
		}
	}
}
