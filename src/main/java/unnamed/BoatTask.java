package unnamed;

public class BoatTask extends EntityAIBase {

    public AbstractMob owner;
    public World world;
    int timer;

    public BoatTask(AbstractMob owner) {
        this.owner = owner;
        this.world = owner.world;
        setFlags(7);
    }

    @Override
    public boolean canStart() {
        // One chance in 50 per check when sheltered, otherwise one in 1000.
        if (owner.getRandom().nextInt(owner.isSheltered() ? 50 : 1000) != 0) {
            return false;
        }
        int x = MathHelper.floor(owner.posX);
        int y = MathHelper.floor(owner.posY);
        int z = MathHelper.floor(owner.posZ);
        // Needs water with metadata 1 in the owner's own block, or ice directly below it.
        return world.getBlock(x, y, z) == Block.WATER.id && world.getBlockMeta(x, y, z) == 1 ? true : world.getBlock(x, y - 1, z) == Block.ICE.id;
    }

    @Override
    public void start() {
        timer = 40;
        world.sendEntityEvent(owner, (byte) 10);
        owner.getMoveControl().stop();
    }

    @Override
    public void reset() {
        timer = 0;
    }

    @Override
    public boolean canContinue() {
        if (timer > 0) {
            return true;
        }
        return false;
    }

    public int getTimer() {
        return timer;
    }

    @Override
    public void tick() {
        timer = Math.max(0, timer - 1);
        // This acts 36 ticks after start. If neither block matches now, the owner stays and the
        // timer runs out.
        if (timer == 4) {
            int x = MathHelper.floor(owner.posX);
            int y = MathHelper.floor(owner.posY);
            int z = MathHelper.floor(owner.posZ);
            if (world.getBlock(x, y, z) == Block.WATER.id) {
                world.destroyBlock(x, y, z, false);
                owner.discard();
            } else if (world.getBlock(x, y - 1, z) == Block.ICE.id) {
                world.worldEvent(2001, x, y - 1, z, Block.ICE.id);
                world.setBlock(x, y - 1, z, Block.AIR.id, 0, 2);
                owner.discard();
            }
        }
    }
}
