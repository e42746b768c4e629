package unnamed;

/**
 * Flee goal that looks for the entity block on or next to the entity's current path, then stays
 * active until the entity has moved past that block.
 */
public abstract class FleeGoal extends EntityAIBase
{

    /** The entity using this goal. */
    public AbstractMob entity;
    public int x;
    public int y;
    public int z;
    public BlockDoor blockEntity;
    boolean pastTarget;
    float dirX;
    float dirZ;

    public FleeGoal(AbstractMob entity)
    {
        this.entity = entity;
    }

    /**
     * Returns whether execution should begin. You can also read and cache any state necessary for execution in this
     * method as well.
     */
    public boolean shouldExecute()
    {
        if (!entity.isAlive())
        {
            return false;
        }

        Navigator navigator = entity.getNavigator();
        Path path = navigator.getPath();

        if (path != null && !path.isFinished() && navigator.canNavigate())
        {
            // Scans from the start of the path up to two points beyond the current index, capped
            // at the path length.
            for (int i = 0; i < Math.min(path.getCurrentIndex() + 2, path.getLength()); i++)
            {
                PathPoint pathPoint = path.getPointAt(i);
                x = pathPoint.xCoord;
                // The block checked is one above each path point.
                y = pathPoint.yCoord + 1;
                z = pathPoint.zCoord;

                if (entity.getDistanceSqToPos(x, entity.posY, z) <= 2.25D)
                {
                    blockEntity = findBlockEntity(x, y, z);

                    if (blockEntity != null)
                    {
                        return true;
                    }
                }
            }

            // Fallback: checks the block one above the entity's own position.
            x = MathHelper.floorDouble(entity.posX);
            y = MathHelper.floorDouble(entity.posY + 1.0D);
            z = MathHelper.floorDouble(entity.posZ);
            blockEntity = findBlockEntity(x, y, z);

            return blockEntity != null;
        }

        return false;
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean continueExecuting()
    {
        return !pastTarget;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void startExecuting()
    {
        pastTarget = false;
        // Keeps the first horizontal direction to the block's centre (+0.5) so updateTask can
        // detect passing it.
        dirX = (float)((double)((float)x + 0.5F) - entity.posX);
        dirZ = (float)((double)((float)z + 0.5F) - entity.posZ);
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void updateTask()
    {
        float dX = (float)((double)((float)x + 0.5F) - entity.posX);
        float dZ = (float)((double)((float)z + 0.5F) - entity.posZ);
        // A negative dot product means the centre is now behind the entity, relative to the
        // starting direction.
        float dot = dirX * dX + dirZ * dZ;

        if (dot < 0.0F)
        {
            pastTarget = true;
        }
    }

    public BlockDoor findBlockEntity(int x, int y, int z)
    {
        int id = entity.world.getBlockId(x, y, z);

        // Only the entity block id yields a result; any other id gives null.
        if (id != Block.doorWood.blockID)
        {
            return null;
        }
        else
        {
            return (BlockDoor)Block.blocksList[id];
        }
    }
}
