package unnamed;

public class TRP_425374629411615977445159546866 extends TRP_66606242526458665145663477664
{
    public TRP_425374629411615977445159546866(TRP_478575556764439455560544763 var1)
    {
        super(var1);
    }

    public TRP_425374629411615977445159546866(TRP_478575556764439455560544763 var1, double var2, double var4, double var6)
    {
        super(var1, var2, var4, var6);
    }

    /**
     * A different holder that is a TRP_4445566425954797674647798462 gives true without the call;
     * any other different holder gives false. When the field is null or var1, var1 is called with
     * this unless the flag is set.
     */
    public boolean Func_6546042747445458256643735577(TRP_4445566425954797674647798462 var1)
    {
        if (this.Field_54676577657758685447717434156 != null && this.Field_54676577657758685447717434156 instanceof TRP_4445566425954797674647798462 && this.Field_54676577657758685447717434156 != var1)
        {
            return true;
        }
        else if (this.Field_54676577657758685447717434156 != null && this.Field_54676577657758685447717434156 != var1)
        {
            return false;
        }
        else
        {
            if (!this.Field_4547486635077577563447767680.Field_515551453364676547547666)
            {
                var1.Func_4715241534297767677714945379(this);
            }

            return true;
        }
    }

    public int Func_06635967741624459664548774854()
    {
        return 0;
    }
}
