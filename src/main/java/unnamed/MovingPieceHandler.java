/*
 * Overrides the inherited shootArrow to spawn a BoatEntity in front of the dispenser. The boat is
 * raised by one block when the front block is air, and placed level when it is solid with air
 * beneath. In any other case the request goes to a plain BowUseBehavior.
 */
package unnamed;

final class MovingPieceHandler extends BowUseBehavior
{

    public final BowUseBehavior fallback = new BowUseBehavior();

    public MovingPieceHandler()
    {
    }

    @Override
    public ItemStack shootArrow(Box context, ItemStack result)
    {
        EnumFacing facing = DispenserBlock.getFacingFromMeta(context.getLevel());
        World world = context.getWorld();
        // The spawn point is 1.125 along the facing from the context position. The block that is
        // tested is one step along the facing from the getSize coordinates.
        double x = context.getX() + (facing.getFrontOffsetX() * 1.125f);
        double y = context.getY() + (facing.getFrontOffsetY() * 1.125f);
        double z = context.getZ() + (facing.getFrontOffsetZ() * 1.125f);
        int blockX = context.getSizeX() + facing.getFrontOffsetX();
        int blockY = context.getSizeY() + facing.getFrontOffsetY();
        int blockZ = context.getSizeZ() + facing.getFrontOffsetZ();
        Material frontBlock = world.getBlockMaterial(blockX, blockY, blockZ);
        double motionY;
        if (Material.air.equals(frontBlock))
        {
            motionY = 1;
        }
        else if (Material.SOLID.equals(frontBlock) && Material.air.equals(world.getBlockMaterial(blockX, blockY - 1, blockZ)))
        {
            motionY = 0;
        }
        else
        // otherwise use the default behaviour
        {
            return fallback.onItemRightClick(context, result);
        }

        BoatEntity movingBlockEntity = new BoatEntity(world, x, y + motionY, z);
        world.spawnEntityInWorld(movingBlockEntity);

        // Takes one item from the stack for the spawned entity.
        result.splitStack(1);

        return result;
    }

    @Override
    public void playFireSound(Box context)
    {
        context.getWorld().playAuxSFX(1000, context.getSizeX(), context.getSizeY(), context.getSizeZ(), 0);
    }

}
