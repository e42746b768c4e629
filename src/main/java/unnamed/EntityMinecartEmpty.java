/*
 * A rideable cart with no cargo: both constructors pass straight to EntityMinecart, interact
 * decides whether a player may board, and getCartType reports type 0. Boarding calls the player's
 * mountEntity only on the server.
 */
package unnamed;

public class EntityMinecartEmpty extends EntityMinecart
{
    public EntityMinecartEmpty(World world)
    {
        super(world);
    }

    public EntityMinecartEmpty(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    /**
     * A different holder that is a EntityPlayer gives true without the call;
     * any other different holder gives false. When the field is null or player, player is called with
     * this unless the flag is set.
     */
    public boolean interact(EntityPlayer player)
    {
        if (this.riddenBy != null && this.riddenBy instanceof EntityPlayer && this.riddenBy != player)
        {
            return true;
        }
        else if (this.riddenBy != null && this.riddenBy != player)
        {
            return false;
        }
        else
        {
            // The client still returns true, so the click counts as handled on both sides while
            // only the server changes the rider.
            if (!this.world.isRemote)
            {
                player.mountEntity(this);
            }

            return true;
        }
    }

    public int getCartType()
    {
        return 0;
    }
}
