package unnamed;

/**
 * Picks a nearby creature when both it and the owner have zero cooldown, walks to it, and calls
 * launchTarget only if the countdown from start is exactly zero at that moment.
 */
public class RescueTask extends EntityAIBase {

    public VillagerEntity owner;
    public VillagerEntity target;
    public World world;
    public int cooldownTicks;
    Path path;

    public RescueTask(VillagerEntity owner) {
        this.owner = owner;
        this.world = owner.world;
        setFlags(3);
    }

    @Override
    public boolean canStart() {
        if (owner.getCooldown() != 0) {
            return false;
        }
        if (owner.getRandom().nextInt(500) != 0) {
            return false;
        }
        // The path must exist and be under 35% walked before the wider entity search runs.
        path = world.pathfinder.findPath(MathHelper.floor(owner.posX), MathHelper.floor(owner.posY), MathHelper.floor(owner.posZ), 0);
        if (path == null) {
            return false;
        }
        if (!isPathUsable()) {
            return false;
        }
        // The box reaches 8 blocks horizontally and 3 vertically around the owner, and the owner
        // itself is excluded.
        Entity nearby = world.findNearestEntity(VillagerEntity.class, owner.boundingBox.expand(8D, 3D, 8D), owner);
        if (nearby == null) {
            return false;
        }
        target = (VillagerEntity) nearby;
        if (target.getCooldown() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void start() {
        cooldownTicks = 300;
        owner.setPathLocked(true);
    }

    @Override
    public void reset() {
        path = null;
        target = null;
        owner.setPathLocked(false);
    }

    @Override
    public boolean canContinue() {
        // The run ends one tick after cooldownTicks passes zero. launchTarget can fire at most
        // once per run, and a target that is out of reach or airborne on that tick is skipped.
        if (cooldownTicks < 0 || !isPathUsable() || owner.getCooldown() != 0) {
            return false;
        }
        return true;
    }

    @Override
    public void tick() {
        cooldownTicks--;
        owner.getLookControl().lookAt(target, 10F, 30F);
        // This compares squared distances, so it means farther than 1.5 blocks.
        if (owner.distanceSqTo(target) > 1.5D * 1.5D) {
            owner.getMoveControl().moveTo(target, 0.25D);
        } else if (cooldownTicks == 0 && target.isOnGround()) {
            launchTarget();
        }
        if (owner.getRandom().nextInt(35) == 0) {
            world.sendEntityEvent(owner, (byte) 12);
        }
    }

    // Usable while the path is valid and less than 35% of it has been walked.
    public boolean isPathUsable() {
        if (!path.isValid()) {
            return false;
        }
        // Example: a 20-node path gives 7, so nodes 0 to 6 count as usable.
        int i = (int) ((float) path.getLength() * 0.35);
        if (path.getIndex() >= i) {
            return false;
        } else {
            return true;
        }
    }

    public void launchTarget() {
        VillagerEntity copy = owner.createSibling(target);
        target.addRotation(6000);
        owner.addRotation(6000);
        copy.addRotation(-24000);
        copy.setPositionAndRotation(owner.posX, owner.posY, owner.posZ, 0.0F, 0.0F);
        world.addEntity(copy);
        world.sendEntityEvent(copy, (byte) 12);
    }
}
