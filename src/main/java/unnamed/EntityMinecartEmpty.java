package unnamed;

public class EntityMinecartEmpty extends EntityMinecart
{
    public EntityMinecartEmpty(World var1)
    {
        super(var1);
    }

    public EntityMinecartEmpty(World var1, double var2, double var4, double var6)
    {
        super(var1, var2, var4, var6);
    }

    /**
     * A different holder that is a EntityPlayer gives true without the call;
     * any other different holder gives false. When the field is null or var1, var1 is called with
     * this unless the flag is set.
     */
    public boolean interact(EntityPlayer var1)
    {
        if (this.riddenBy != null && this.riddenBy instanceof EntityPlayer && this.riddenBy != var1)
        {
            return true;
        }
        else if (this.riddenBy != null && this.riddenBy != var1)
        {
            return false;
        }
        else
        {
            if (!this.world.isRemote)
            {
                var1.mountEntity(this);
            }

            return true;
        }
    }

    public int getCartType()
    {
        return 0;
    }
}
