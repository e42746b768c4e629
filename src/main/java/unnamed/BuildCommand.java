/*
 * Parses a text command for the build module: with no arguments it toggles the module, "mode" sets
 * mode slot 0 to 0, 1 or 2 by name and saves the config, and "cycle" steps that value with
 * wraparound. run returns true when it acted and false otherwise.
 */
package unnamed;

public class BuildCommand extends Command
{
    /**
     * Each string is a help line for one usage form.
     */
    public BuildCommand()
    {
        this.addString("- Toggle Build. (Automatically builds shapes)");
        this.addString("mode [pole/wall/floor] - Change Build mode.");
        this.addString("cycle - Cycles through the modes.");
    }

    @Override
    public boolean run(String[] args)
    {
        if(args.length < 1)
        {
            ModuleList.build.toggle();

            return true;
        }
        else if(args[0].equalsIgnoreCase("mode"))
        {
            // "mode" with no name, or with a name not matched below, falls through to the final
            // false.
            if(args.length < 2)
                return false;

            if(args[1].equalsIgnoreCase("pole"))
            {
                ModuleList.build.setMode(0, 0);
                ClientMain.saveConfig();

                return true;
            }

            if(args[1].equalsIgnoreCase("wall"))
            {
                ModuleList.build.setMode(0, 1);
                ClientMain.saveConfig();

                return true;
            }

            if(args[1].equalsIgnoreCase("floor"))
            {
                ModuleList.build.setMode(0, 2);
                ClientMain.saveConfig();

                return true;
            }
        }
        else if(args[0].equalsIgnoreCase("cycle"))
        {
            int i = ModuleList.build.getMode(0) + 1;

            // Wraps after 2, so floor (2) returns to pole (0).
            if(i > 2)
                i = 0;

            ModuleList.build.setMode(0, i);

            return true;
        }

        return false;
    }
}
