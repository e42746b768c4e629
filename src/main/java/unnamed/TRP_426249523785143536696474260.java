package unnamed;

public class TRP_426249523785143536696474260
{
    public final TRP_44735945371504849544255617743 owner;
    public final String name;
    public final TRP_466079665575552617260540674545 type;
    public String value;

    /**
     * value starts equal to name until setValue replaces it.
     */
    public TRP_426249523785143536696474260(TRP_44735945371504849544255617743 var1, String var2, TRP_466079665575552617260540674545 var3)
    {
        this.owner = var1;
        this.name = var2;
        this.type = var3;
        this.value = var2;
    }

    public TRP_44735945371504849544255617743 getOwner()
    {
        return this.owner;
    }

    public String getName()
    {
        return this.name;
    }

    public TRP_466079665575552617260540674545 getType()
    {
        return this.type;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String var1)
    {
        // The owner is notified after the assignment, so it sees the new value; this runs even
        // when the value is unchanged.
        this.value = var1;
        this.owner.Func_77650165736507050644550423(this);
    }
}
