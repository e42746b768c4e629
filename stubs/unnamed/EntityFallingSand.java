package unnamed;

/**
 * Stand-in for the engine's falling block: at its first tick its block leaves the place it falls
 * from; it falls, and where it lands it becomes its block again (a falling block's
 * onFinishFalling is then called).
 */
public class EntityFallingSand extends Entity
{
	public int blockID;
	public int metadata;
	public int fallTime;

	public EntityFallingSand(World world)
	{
		super(world);
	}

	public EntityFallingSand(World world, double x, double y, double z, int blockID, int metadata)
	{
		super(world);
		this.blockID = blockID;
		this.metadata = metadata;
		setSize(0.98F, 0.98F);
		yOffset = height / 2.0F;
		setPosition(x, y, z);
		prevPosX = x;
		prevPosY = y;
		prevPosZ = z;
	}

	public void entityInit()
	{
	}

	public void onUpdate()
	{
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		if (fallTime++ == 0 && world.getBlockId(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ)) == blockID)
		{
			world.setBlockToAir(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY), MathHelper.floorDouble(posZ));
		}
		motionY -= 0.04D;
		moveEntity(motionX, motionY, motionZ);
		motionY *= 0.98D;
		if (onGround || fallTime > 600)
		{
			setDead();
			int x = MathHelper.floorDouble(posX), y = MathHelper.floorDouble(posY), z = MathHelper.floorDouble(posZ);
			if (onGround && world.setBlock(x, y, z, blockID, metadata, 3) && Block.blocksList[blockID] instanceof BlockFalling)
			{
				((BlockFalling) Block.blocksList[blockID]).onFinishFalling(world, x, y, z, metadata);
			}
		}
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		blockID = tag.getInt("TileID");
		metadata = tag.getByte("Data") & 255;
		fallTime = tag.getByte("Time") & 255;
	}

	public void writeEntityToNBT(NBTTagCompound tag)
	{
		tag.putInt("TileID", blockID);
		tag.putByte("Data", (byte) metadata);
		tag.putByte("Time", (byte) fallTime);
	}
}
