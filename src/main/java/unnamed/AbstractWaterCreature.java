package unnamed;

public abstract class AbstractWaterCreature extends TRP_788657448348487072871535367 implements TRP_414578624707244605062728595062
{

    public AbstractWaterCreature(TRP_478575556764439455560544763 par1World)
    {
        super(par1World);
    }

    @Override
    public boolean Func_70597766437955437344567244415150()
    {
        return true;
    }

    @Override
    public boolean Func_754525876246797271648676575()
    {
        return Field_4547486635077577563447767680.Func_625947475454114125148656867(Field_3647060663625153786469225569);
    }

    @Override
    public int Func_6884551694352445174717150495074()
    {
        return 120;
    }

    @Override
    public boolean Func_69715279627566176601668556578()
    {
        return true;
    }

    @Override
    public int Func_55727012694275415652675867549(TRP_4445566425954797674647798462 par1EntityPlayer)
    {
        // Returns 1 to 3 inclusive.
        return 1 + Field_4547486635077577563447767680.Field_29606078464873876977887156.nextInt(3);
    }

    @Override
    public void Func_354504856660459437461664658()
    {
        // This is read before the super call, so the countdown continues from the value held at
        // the start of this call.
        int i = Func_654856637167046658776026069();
        super.Func_354504856660459437461664658();
        // Otherwise the value goes back to 300. From 300, reaching -20 takes 320 calls. After that
        // it resets to 0, so each further damage comes every 20 calls.
        if (Func_6549595660644861585963726587061() && !Func_4195766660572422807744469())
        {
            // count the value down; on reaching -20 reset it and apply damage
            Func_47770646002645554477348437269(--i);
            if (Func_654856637167046658776026069() == -20)
            {
                Func_47770646002645554477348437269(0);
                Func_7745167065653754265444364662(TRP_677659657441704406178639577468.Field_4249644756685970506562565770544, 2.0F);
            }
        } else
        {
            Func_47770646002645554477348437269(300);
        }
    }
}
