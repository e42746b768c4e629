package unnamed;

/**
 * Stand-in for the engine's view information: nothing is kept of the view's rotation (there are
 * no particles to face it), and the block at the view is the block at the view entity's
 * interpolated position.
 */
public class ActiveRenderInfo
{
	public static void updateRenderInfo(EntityPlayer player, boolean frontView)
	{
	}

	public static int getBlockIdAtEntityViewpoint(World world, LivingEntity entity, float partialTicks)
	{
		double x = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
		double y = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
		double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
		return world.getBlockId(MathHelper.floorDouble(x), MathHelper.floorDouble(y), MathHelper.floorDouble(z));
	}
}
