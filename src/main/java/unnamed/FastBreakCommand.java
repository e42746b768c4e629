package unnamed;

public class FastBreakCommand extends
        TRP_14260175458585368674557575146
{
    public FastBreakCommand()
    {
        Func_6346415567344488757660746977(
                "- Toggles FastBreak. (Break blocks fast)");
        Func_6346415567344488757660746977(
                "mode [normal/packet] - Change FastBreak mode. (Packet is Server-Side)");
        Func_6346415567344488757660746977(
                "cycle - Cycles through the modes.");
    }
    
    @Override
    public boolean Func_717464506996650205362797549(
            String[] cmds)
    {
        if(cmds.length < 1)
        {
            TRP_495245575753785868258755477043.fastbreak
                    .Func_741485964695366795158162667249();
            return true;
        }else if(cmds[0].equalsIgnoreCase("mode"))
        {
            if(cmds.length < 2)
            {
                return false;
            }else if(cmds[1].equalsIgnoreCase("normal"))
            {
                TRP_495245575753785868258755477043.fastbreak
                        .Func_475048466351695061694917152471(0, 0);
                
                TRP_4247706751584844524163457906849
                        .Func_7545444747865512577130494949();
                
                return true;
            }else if(cmds[1].equalsIgnoreCase("packet"))
            {
                TRP_495245575753785868258755477043.fastbreak
                        .Func_475048466351695061694917152471(0, 1);
                
                TRP_4247706751584844524163457906849
                        .Func_7545444747865512577130494949();
                
                return true;
            }
        }else if(cmds[0].equalsIgnoreCase("cycle"))
        {
            int cycle = TRP_495245575753785868258755477043.fastbreak
                    .Func_6969537847516873587794172706464(0);
            
            cycle++;
            if(cycle > 1)
            {
                cycle = 0;
            }
            
            TRP_495245575753785868258755477043.fastbreak
                    .Func_475048466351695061694917152471(0, cycle);
            
            return true;
        }
        
        return false;
    }
}
