/*
 * Base class for mobs that breathe underwater, may always despawn, and spawn only where no other
 * entity overlaps their bounding box. Out of water they use up air and take drowning damage; in
 * water their air stays full.
 */
package unnamed;

public abstract class AbstractWaterCreature extends PathfindingMob implements IAnimals
{

    public AbstractWaterCreature(World world)
    {
        super(world);
    }

    @Override
    public boolean canBreatheUnderwater()
    {
        return true;
    }

    @Override
    public boolean canSpawnHere()
    {
        return world.checkNoEntityCollision(boundingBox);
    }

    @Override
    public int getAmbientSoundInterval()
    {
        return 120;
    }

    @Override
    public boolean canDespawnNow()
    {
        return true;
    }

    @Override
    public int getExperienceValue(EntityPlayer player)
    {
        return 1 + world.rand.nextInt(3);
    }

    @Override
    public void onEntityUpdate()
    {
        // Air is read before super.onEntityUpdate, so the countdown continues from this tick's
        // starting value.
        int i = getAir();
        super.onEntityUpdate();
        if (isAlive() && !isInWater())
        {
            // count the value down; on reaching -20 reset it and apply damage
            setAir(--i);
            if (getAir() == -20)
            {
                setAir(0);
                attackEntityFrom(DamageSource.drown, 2.0F);
            }
        } else
        {
            // Air is reset to 300 whenever the mob is in water or no longer alive.
            setAir(300);
        }
    }
}
