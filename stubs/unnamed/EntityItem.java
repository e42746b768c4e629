package unnamed;

/**
 * Stand-in for the engine's dropped item entity: a stack that falls, slides to a stop and is
 * picked up by a player who touches it once its pickup delay is over. It is written as its stack.
 */
public class EntityItem extends Entity
{
	public ItemStack item;
	public int delayBeforeCanPickup;
	public int age;
	/** Where in its bobbing the item starts, as drawn. */
	public float hoverStart;

	public EntityItem(World world, double x, double y, double z, ItemStack item)
	{
		super(world);
		setSize(0.25F, 0.25F);
		yOffset = height / 2.0F;
		setPosition(x, y, z);
		this.item = item;
	}

	public ItemStack getEntityItem()
	{
		return item;
	}

	public void setEntityItem(ItemStack item)
	{
		this.item = item;
	}

	public void entityInit()
	{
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
		if (!world.isRemote && delayBeforeCanPickup == 0 && item != null && player.inventory.addItemStackToInventory(item))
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

		if (item != null)
		{
			tag.put("Item", item.writeToNBT(new NBTTagCompound()));
		}
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		age = tag.getShort("Age");
		item = ItemStack.loadFromNBT(tag.getCompound("Item"));

		if (item == null)
		{
			setDead();
		}
	}
}
