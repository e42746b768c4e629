/*
 * An AI task that, at random moments, stops the owner and has it eat: it removes tall grass in the
 * owner's own block or turns the grass block below into dirt, then calls eatGrassBonus on the
 * owner. shouldExecute decides when to start. startExecuting sets a 40-tick timer, updateTask
 * counts it down and does the eating once, and continueExecuting keeps the task alive until the
 * timer reaches 0.
 */
package unnamed;

public class BoatTask extends EntityAIBase {

    public AbstractMob owner;
    public World world;
    int timer;

    public BoatTask(AbstractMob owner) {
        this.owner = owner;
        this.world = owner.world;
        // 7 sets bits 0 to 2 of the mutex mask, which includes both bits of RescueTask's mask of
        // 3.
        setMutexBits(7);
    }

    @Override
    public boolean shouldExecute() {
        // One chance in 50 per check for a child, otherwise one in 1000.
        if (owner.getRandom().nextInt(owner.isChild() ? 50 : 1000) != 0) {
            return false;
        }
        int x = MathHelper.floorDouble(owner.posX);
        int y = MathHelper.floorDouble(owner.posY);
        int z = MathHelper.floorDouble(owner.posZ);
        // Needs tall grass with metadata 1 in the owner's own block, or grass directly below it.
        return world.getBlockId(x, y, z) == Block.tallGrass.blockID && world.getBlockMetadata(x, y, z) == 1 ? true : world.getBlockId(x, y - 1, z) == Block.grass.blockID;
    }

    @Override
    public void startExecuting() {
        // Arms 40 ticks of eating, sends entity state 10 for the owner and drops its current
        // navigation path.
        timer = 40;
        world.setEntityState(owner, (byte) 10);
        owner.getNavigator().clearPath();
    }

    @Override
    public void resetTask() {
        timer = 0;
    }

    @Override
    public boolean continueExecuting() {
        if (timer > 0) {
            return true;
        }
        return false;
    }

    public int getTimer() {
        return timer;
    }

    @Override
    public void updateTask() {
        // Clamped at 0 so the timer never goes negative. Starting from 40, the eating step runs on
        // the 36th update, when the timer goes from 5 to 4.
        timer = Math.max(0, timer - 1);
        if (timer == 4) {
            int x = MathHelper.floorDouble(owner.posX);
            int y = MathHelper.floorDouble(owner.posY);
            int z = MathHelper.floorDouble(owner.posZ);
            // The blocks are checked again because they may have changed since shouldExecute, and
            // here tall grass of any metadata is accepted. If neither block matches, nothing is
            // eaten and no bonus is given.
            if (world.getBlockId(x, y, z) == Block.tallGrass.blockID) {
                world.destroyBlock(x, y, z, false);
                owner.eatGrassBonus();
            } else if (world.getBlockId(x, y - 1, z) == Block.grass.blockID) {
                world.playAuxSFX(2001, x, y - 1, z, Block.grass.blockID);
                world.setBlock(x, y - 1, z, Block.dirt.blockID, 0, 2);
                owner.eatGrassBonus();
            }
        }
    }
}
