/*
 * Pairs an age-0 villager with a nearby age-0 villager and, after a countdown, spawns a child next
 * to it. shouldExecute finds the nearest village and a partner and stores them in the path and
 * target fields. startExecuting arms a 300-tick counter and sets the mating flag. updateTask walks
 * the owner to the partner and calls launchTarget when the counter reaches 0 while they are close.
 * resetTask clears path, target and the flag.
 */
package unnamed;

public class RescueTask extends EntityAIBase {

    public VillagerEntity owner;
    public VillagerEntity target;
    public World world;
    public int cooldownTicks;
    Village path;

    public RescueTask(VillagerEntity owner) {
        this.owner = owner;
        this.world = owner.world;
        setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        // Only age 0 passes this check, and the ages that launchTarget sets (6000 for the parents,
        // -24000 for the child) all fail it.
        if (owner.getAge() != 0) {
            return false;
        }
        if (owner.getRandom().nextInt(500) != 0) {
            return false;
        }
        // The village found here is kept in path so that isPathUsable and continueExecuting can
        // recheck it on later ticks.
        path = world.villages.getNearestVillage(MathHelper.floorDouble(owner.posX), MathHelper.floorDouble(owner.posY), MathHelper.floorDouble(owner.posZ), 0);
        if (path == null) {
            return false;
        }
        if (!isPathUsable()) {
            return false;
        }
        // The search box is the owner's bounding box grown by 8, 3 and 8 blocks.
        Entity nearby = world.findNearestEntity(VillagerEntity.class, owner.boundingBox.expand(8D, 3D, 8D), owner);
        if (nearby == null) {
            return false;
        }
        target = (VillagerEntity) nearby;
        if (target.getAge() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void startExecuting() {
        cooldownTicks = 300;
        owner.setMating(true);
    }

    @Override
    public void resetTask() {
        path = null;
        target = null;
        owner.setMating(false);
    }

    @Override
    public boolean continueExecuting() {
        // Ends once cooldownTicks drops below 0. If the pair is not close enough on the tick the
        // counter hits 0, the task runs one more update and stops at -1.
        if (cooldownTicks < 0 || !isPathUsable() || owner.getAge() != 0) {
            return false;
        }
        return true;
    }

    @Override
    public void updateTask() {
        cooldownTicks--;
        owner.getLookControl().setTargetEntity(target, 10F, 30F);
        // The distance is compared squared, so the owner walks at speed 0.25 until it is within
        // 1.5 blocks. A child is spawned only on the exact tick the counter reaches 0, and only if
        // the partner is on the ground.
        if (owner.getDistanceSqToEntity(target) > 1.5D * 1.5D) {
            owner.getNavigator().moveToEntity(target, 0.25D);
        } else if (cooldownTicks == 0 && target.onGround) {
            launchTarget();
        }
        if (owner.getRandom().nextInt(35) == 0) {
            world.setEntityState(owner, (byte) 12);
        }
    }

    // Usable while the path is valid and less than 35% of it has been walked.
    public boolean isPathUsable() {
        if (!path.canSpawnGolem()) {
            return false;
        }
        // The cast truncates: 10 doors gives (int)3.5 = 3, so a population of 0 to 2 passes. If
        // canSpawnGolem fails, the check fails before this point.
        int i = (int) ((float) path.getDoorCount() * 0.35);
        if (path.getPopSize() >= i) {
            return false;
        } else {
            return true;
        }
    }

    public void launchTarget() {
        // The child from newChild is placed at the owner's position, spawned, and then sent entity
        // state 12.
        VillagerEntity copy = owner.newChild(target);
        target.setAge(6000);
        owner.setAge(6000);
        copy.setAge(-24000);
        copy.setLocationAndAngles(owner.posX, owner.posY, owner.posZ, 0.0F, 0.0F);
        world.spawnEntityInWorld(copy);
        world.setEntityState(copy, (byte) 12);
    }
}
