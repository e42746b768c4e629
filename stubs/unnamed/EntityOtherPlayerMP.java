package unnamed;

/**
 * Stand-in for the engine's other player as the client sees it: moved only by what the server
 * sends (it glides there over the ticks the move gives), with no body physics of its own; its
 * arm swings as the server says.
 */
public class EntityOtherPlayerMP extends AbstractClientPlayer
{
	public EntityOtherPlayerMP(World world, String name)
	{
		super(world, name);
		yOffset = 0.0F;
		stepHeight = 0.0F;
		noClip = true;
	}

	public void onLivingUpdate()
	{
		updateSwingProgress();
		if (interpSteps > 0)
		{
			double x = posX + (interpX - posX) / interpSteps;
			double y = posY + (interpY - posY) / interpSteps;
			double z = posZ + (interpZ - posZ) / interpSteps;
			rotationYaw += (float) (MathHelper.wrapAngleTo180(interpYaw - rotationYaw) / interpSteps);
			rotationPitch += (float) ((interpPitch - rotationPitch) / interpSteps);
			--interpSteps;
			setPosition(x, y, z);
			setRotation(rotationYaw, rotationPitch);
		}
	}

	/** The server deals the damage. */
	public boolean attackEntityFrom(DamageSource source, float amount)
	{
		return true;
	}

	public void setWorldListener(WorldListener listener)
	{
	}

	public boolean handleInput(int level, String command)
	{
		return false;
	}

	public ChunkCoordinates getProfiler()
	{
		return new ChunkCoordinates(MathHelper.floorDouble(posX), MathHelper.floorDouble(posY + 0.5D), MathHelper.floorDouble(posZ));
	}
}
