/*
 * Adapts spawner logic to a minecart entity: the world comes from the owner, coordinates are its
 * position floored, and events are sent as entity status bytes.
 */
package unnamed;

class PlayerAdapter extends MobSpawnerBaseLogic {

    final EntityMinecartMobSpawner owner;

    PlayerAdapter(EntityMinecartMobSpawner p) {
        owner = p;
    }

    public void broadcastEvent(int p) {
        // The cast keeps only the low eight bits of the event value.
        owner.world.setEntityState(owner, (byte)p);
    }

    public World getSpawnerWorld() {
        return owner.world;
    }

    public int getSpawnerX() {
        // Flooring maps a negative position such as -0.5 to block -1.
        return MathHelper.floorDouble(owner.posX);
    }

    public int getSpawnerY() {
        return MathHelper.floorDouble(owner.posY);
    }

    public int getSpawnerZ() {
        return MathHelper.floorDouble(owner.posZ);
    }
}
