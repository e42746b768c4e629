package unnamed;

public class DrinkItem extends TRP_07914160485274434517944764756
{
    public DrinkItem(int id)
    {
        super(id);
        Func_69426743697755667872695977863(1);
        Func_87837371717655372646278446564(TRP_68789444976515437541594548717.Field_6576597859554254585457475705662);
    }
    @Override
    public TRP_07636359444849624851586666064 Func_59684371516667424177069595250(TRP_07636359444849624851586666064 par1ItemStack, TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player)
    {
        // The stack's count drops only when this player flag is unset.
        if(!player.Field_7063704686036477254416494861.Field_4648645843569636355637955651)
        {
            --par1ItemStack.Field_07946746964508615153427276667;
        }
        // This player call runs only when the world flag is false.
        if(!world.Field_515551453364676547547666)
        {
            player.Func_556477725585446852687366515445();
        }
        // An emptied stack is not returned with a zero count. It is replaced by a new stack built
        // from that static field.
        return par1ItemStack.Field_07946746964508615153427276667 <= 0 ? new TRP_07636359444849624851586666064(TRP_07914160485274434517944764756.Field_34159736681437585743468874) : par1ItemStack;
    }
    @Override
    public int Func_68449047946717694959526751(TRP_07636359444849624851586666064 par1ItemStack)
    {
        // Fixed at 32 for every stack. The override below passes this value to the player.
        return 32;
    }
    @Override
    public TRP_5147558784774965496236625564 Func_4956757645755951787597755597052(TRP_07636359444849624851586666064 par1ItemStack)
    {
        return TRP_5147558784774965496236625564.drink;
    }
    @Override
    public TRP_07636359444849624851586666064 Func_6372505543634862565274646167177(TRP_07636359444849624851586666064 par1ItemStack, TRP_478575556764439455560544763 world, TRP_4445566425954797674647798462 player)
    {
        player.Func_57943547965745648245676646500(par1ItemStack, Func_68449047946717694959526751(par1ItemStack));
        return par1ItemStack;
    }
}
