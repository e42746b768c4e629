package unnamed;

final class MovingPieceHandler extends BowUseBehavior
{

    public final BowUseBehavior fallback = new BowUseBehavior();

    public MovingPieceHandler()
    {
    }

    @Override
    public ItemStack handle(Box context, ItemStack result)
    {
        Direction facing = DispenserBlock.getById(context.getFacing());
        World world = context.getWorld();
        // The spawn point is 1.125 blocks from the render position along the facing, while the
        // checked block is one whole step away.
        double x = context.getRenderX() + (facing.getStepX() * 1.125f);
        double y = context.getRenderY() + (facing.getStepY() * 1.125f);
        double z = context.getRenderZ() + (facing.getStepZ() * 1.125f);
        int blockX = context.getX() + facing.getStepX();
        int blockY = context.getY() + facing.getStepY();
        int blockZ = context.getZ() + facing.getStepZ();
        Material frontBlock = world.getBlock(blockX, blockY, blockZ);
        double motionY;
        // motionY is added to y: one block higher in front of air, or level with a solid block
        // that has air beneath it.
        if (Material.AIR.equals(frontBlock))
        {
            motionY = 1;
        }
        else if (Material.SOLID.equals(frontBlock) && Material.AIR.equals(world.getBlock(blockX, blockY - 1, blockZ)))
        {
            motionY = 0;
        }
        else
        // otherwise use the default behaviour
        {
            // Any other block in front leaves the work to the plain handler.
            return fallback.process(context, result);
        }

        BoatEntity movingBlockEntity = new BoatEntity(world, x, y + motionY, z);
        world.addBlockEntity(movingBlockEntity);

        result.setValue(1);

        return result;
    }

    @Override
    public void scheduleUpdate(Box context)
    {
        context.getWorld().addBlockEvent(1000, context.getX(), context.getY(), context.getZ(), 0);
    }

}
