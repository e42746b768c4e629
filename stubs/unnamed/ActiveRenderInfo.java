package unnamed;

/**
 * Stand-in for the engine's view information: the view's directions that particles face
 * (rotationX and rotationZ across the view, rotationYZ, rotationXZ and rotationXY up it), from
 * the player's yaw and pitch, and the block at the view entity's interpolated position.
 */
public class ActiveRenderInfo
{
	public static float rotationX;
	public static float rotationXZ = 1.0F;
	public static float rotationZ;
	public static float rotationYZ;
	public static float rotationXY;

	/**
	 * Unlike the game, which also reads the GL matrices to place the camera, this stub sets only
	 * the five directions.
	 */
	public static void updateRenderInfo(EntityPlayer player, boolean frontView)
	{
		float yaw = player.rotationYaw * (float) Math.PI / 180.0F;
		// Seen from the front, the view turns half round and its pitch turns over.
		float side = frontView ? -1.0F : 1.0F;
		float pitch = side * player.rotationPitch * (float) Math.PI / 180.0F;
		rotationX = MathHelper.cos(yaw) * side;
		rotationZ = MathHelper.sin(yaw) * side;
		rotationXZ = MathHelper.cos(pitch);
		rotationYZ = -rotationZ * MathHelper.sin(pitch);
		rotationXY = rotationX * MathHelper.sin(pitch);
	}

	public static int getBlockIdAtEntityViewpoint(World world, LivingEntity entity, float partialTicks)
	{
		double x = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
		double y = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
		double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
		return world.getBlockId(MathHelper.floorDouble(x), MathHelper.floorDouble(y), MathHelper.floorDouble(z));
	}
}
