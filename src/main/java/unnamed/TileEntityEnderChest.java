/*
 * Animates a chest lid from a shared player count. Each tick, updateEntity moves lidAngle 0.1
 * towards open while numPlayersUsing is above 0 and towards shut otherwise, and plays the open and
 * close sounds at the block centre. Every 20 ticks it resends the count as block event 1.
 * openChest and closeChest change the count and send it at once, and receiveClientEvent stores a
 * received count, so the lid follows the value last sent.
 */
package unnamed;

/**
 * Tile entity for a chest that animates its lid from the shared player count and plays the open
 * and close sounds.
 */
public class TileEntityEnderChest extends TileEntity
{
	/**
	 * Kept between 0, shut, and 1, fully open, by the clamps in updateEntity.
	 */
	public float lidAngle;
	public float prevLidAngle;
	/**
	 * Any value above 0 opens the lid; it is set by openChest, closeChest and receiveClientEvent.
	 */
	public int numPlayersUsing;
	/**
	 * Counts updateEntity calls only to time the 20-tick resend; not saved.
	 */
	public int ticks;
	
	
	@Override
	public void updateEntity()
	{
		super.updateEntity();
		++ticks;
		float prevAngle;

		// (ticks % 20) * 4 is zero exactly when ticks is a multiple of 20, so the player count is
		// rebroadcast every 20 ticks.
		if(ticks % 20 * 4 == 0)
		{
			this.worldObj.addBlockEvent(this.xCoord, this.yCoord, this.zCoord, Block.enderChest.blockID, 1, this.numPlayersUsing);
		}

		// Saved before the lid moves, so prevLidAngle is this tick's starting angle.
		this.prevLidAngle = this.lidAngle;
		float closeThreshold;

		// The open sound plays only on the tick the lid is still fully shut, before the first 0.1
		// step.
		if(this.numPlayersUsing > 0 && this.lidAngle == 0.0F)
		{
			double x = (this.xCoord + 0.5D);
			double z = (this.zCoord + 0.5D);
			this.worldObj.playSoundEffect(x, this.yCoord + 0.5D, z, "random.chestopen", 0.5F, this.worldObj.rand.nextFloat() * 0.1F + 0.9F);
		}

		// The lid moves 0.1 per tick, so a full swing takes about ten ticks.
		if(this.numPlayersUsing == 0 && this.lidAngle > 0.0F || this.numPlayersUsing > 0 && this.lidAngle < 1.0F)
		{
			prevAngle = this.lidAngle;

			if(this.numPlayersUsing > 0)
			{
				this.lidAngle += 0.1F;
			}
			else
			{
				this.lidAngle -= 0.1F;
			}

			// Caps the angle at exactly 1, which also ends the movement test above once the lid is
			// fully open.
			if(this.lidAngle > 1.0F)
			{
				this.lidAngle = 1.0F;
			}

			closeThreshold = 0.5F;

			// Plays once, on the downward crossing of 0.5, e.g. 0.5 to 0.4; the clamp to 0 below
			// cannot affect it.
			if(this.lidAngle < closeThreshold && prevAngle >= closeThreshold)
			{
				double x = (this.xCoord + 0.5D);
				double z = (this.zCoord + 0.5D);
				this.worldObj.playSoundEffect(x, this.yCoord + 0.5D, z,  "random.chestclosed", 0.5F, this.worldObj.rand.nextFloat() * 0.1F + 0.9F);
			}

			if(this.lidAngle < 0.0F)
			{
				this.lidAngle = 0.0F;
			}
		}
	}

	@Override
	public boolean receiveClientEvent(int event, int playerCount)
	{
		// Event 1 carries the player count sent by addBlockEvent in this class.
		if(event == 1)
		{
			this.numPlayersUsing = playerCount;
			return true;
		}
		else
		{
			return super.receiveClientEvent(event, playerCount);
		}
	}

	/**
	 * invalidates a tile entity
	 */
	@Override
	public void invalidate()
	{
		this.updateContainingBlockInfo();
		super.invalidate();
	}

	public void openChest()
	{
		++this.numPlayersUsing;
		// Sends at once instead of waiting for the next 20-tick resend.
		this.worldObj.addBlockEvent(this.xCoord, this.yCoord, this.zCoord, Block.enderChest.blockID, 1, this.numPlayersUsing);
	}

	
	public void closeChest()
	{
		--this.numPlayersUsing;
		this.worldObj.addBlockEvent(this.xCoord, this.yCoord, this.zCoord, Block.enderChest.blockID, 1, this.numPlayersUsing);
	}

	
	public boolean isUseableByPlayer(EntityPlayer player)
	{
		// False when this instance is no longer the tile at its position; 64 is 8 squared, so
		// within 8 blocks of the center.
		return this.worldObj.getTileEntity(this.xCoord, this.yCoord, this.zCoord) != this ? false : player.getDistanceSqToPos((this.xCoord + 0.5D), (this.yCoord + 0.5D), (this.zCoord + 0.5D)) <= 64.0D;
	}
}
