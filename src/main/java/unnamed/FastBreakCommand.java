/*
 * Parses the fastbreak command's arguments: no argument toggles the module, "mode normal" or "mode
 * packet" sets mode index 0 to 0 or 1 and saves the config, and "cycle" steps that mode.
 */
package unnamed;

public class FastBreakCommand extends
        Command
{
    public FastBreakCommand()
    {
        addString(
                "- Toggles FastBreak. (Break blocks fast)");
        addString(
                "mode [normal/packet] - Change FastBreak mode. (Packet is Server-Side)");
        addString(
                "cycle - Cycles through the modes.");
    }
    
    @Override
    public boolean run(
            String[] cmds)
    {
        // An empty argument array is the bare command, which toggles the module.
        if(cmds.length < 1)
        {
            ModuleList.fastbreak
                    .toggle();
            return true;
        }else if(cmds[0].equalsIgnoreCase("mode"))
        {
            // A missing mode value returns false here; an unknown one falls through to the final
            // return false.
            if(cmds.length < 2)
            {
                return false;
            }else if(cmds[1].equalsIgnoreCase("normal"))
            {
                ModuleList.fastbreak
                        .setMode(0, 0);
                
                ClientMain
                        .saveConfig();
                
                return true;
            }else if(cmds[1].equalsIgnoreCase("packet"))
            {
                ModuleList.fastbreak
                        .setMode(0, 1);
                
                ClientMain
                        .saveConfig();
                
                return true;
            }
        }else if(cmds[0].equalsIgnoreCase("cycle"))
        {
            // With only two modes the step wraps, turning 0 into 1 and 1 into 0. This path does
            // not call saveConfig.
            int cycle = ModuleList.fastbreak
                    .getMode(0);
            
            cycle++;
            if(cycle > 1)
            {
                cycle = 0;
            }
            
            ModuleList.fastbreak
                    .setMode(0, cycle);
            
            return true;
        }
        
        return false;
    }
}
