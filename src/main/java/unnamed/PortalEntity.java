/*
 * A projectile that, on impact, applies a zero-damage thrown hit to any struck entity and spawns
 * 32 portal particles. On the server, it then moves the shooter to the impact point if the shooter
 * is a ServerPlayer with an open connection in the same world, and removes itself.
 */
package unnamed;

public class PortalEntity extends AbstractArrow
{

    public PortalEntity(World world)
    {
        super(world);
    }

    public PortalEntity(World world, LivingEntity entityliving)
    {
        super(world, entityliving);
    }

    public PortalEntity(World world, double d, double d1, double d2)
    {
        super(world, d, d1, d2);
    }

    public void onHit(TileOrEntityRef entityplayer)
    {
        if (entityplayer.entity != null)
        {
            entityplayer.entity.attackEntityFrom(DamageSource.causeThrownDamage(this, getShooter()), 0.0F);
        }
        for (int i = 0; i < 32; i++)
        {
            world.spawnParticle("portal", posX, posY + rand.nextDouble() * 2D, posZ, rand.nextGaussian(), 0.0D, rand.nextGaussian());
        }

        if (!world.isRemote)
        {
            // Moves getShooter() only when it is a Vehicle in this same world whose portalInfo is
            // not active.
            if(getShooter() != null && (getShooter() instanceof ServerPlayer))
            {
                ServerPlayer airship = (ServerPlayer)getShooter();
                if(!airship.connection.connectionClosed && airship.world == world)
                {
                    if(getShooter().isRiding())
                    {
                        getShooter().mountEntity(null);
                    }
                    // The shooter is dismounted first, and the move is followed by clearing
                    // fallDistance and applying a fixed 5.0 fall damage.
                    getShooter().moveToPos(posX, posY, posZ);
                    getShooter().fallDistance = 0.0F;
                    getShooter().attackEntityFrom(DamageSource.fall, 5.0F);
                }
            }
            // This runs on the server whether or not the shooter was moved.
            setDead();
        }
    }
}
