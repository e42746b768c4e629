/*
 * Chat command that controls the derp module. With no arguments it toggles the module. "mode" sets
 * setting 0 to a named value from 0 to 4 and saves the config. "cycle" advances that setting and
 * wraps around.
 */
package unnamed;

public class DerpCommand extends Command
{

	public DerpCommand()
	{
		addString("- Toggle Derp. (Derps your player)");
		addString("mode [normal/spin/head/hump/upsidedown] - Changes derp mode.");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.derp.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("mode"))
		{
			if (args.length < 2)
			{
				// A bare "mode" with no value counts as a failed command.
				return false;
			}
			if (args[1].equalsIgnoreCase("normal"))
			{
				ModuleList.derp.setMode(0, 0);
				ClientMain.saveConfig();
				return true;
			}else if (args[1].equalsIgnoreCase("spin"))
			{
				ModuleList.derp.setMode(0, 1);
				ClientMain.saveConfig();
				return true;
			}else if (args[1].equalsIgnoreCase("head"))
			{
				ModuleList.derp.setMode(0, 2);
				ClientMain.saveConfig();
				return true;
			}else if (args[1].equalsIgnoreCase("hump"))
			{
				ModuleList.derp.setMode(0, 3);
				ClientMain.saveConfig();
				return true;
			}else if (args[1].equalsIgnoreCase("upsidedown"))
			{
				ModuleList.derp.setMode(0, 4);
				ClientMain.saveConfig();
				return true;
			}
			// Any mode name outside the five listed returns false and changes nothing.
			return false;
		}else if (args[0].equalsIgnoreCase("cycle"))
		{
			int mode = ModuleList.derp.getMode(0) + 1;
			// Values wrap from 4 back to 0, so the five modes repeat in order; for example 4
			// becomes 5, which resets to 0.
			if (mode > 4)
			{
				mode = 0;
			}
			ModuleList.derp.setMode(0, mode);
			return true;
		}else
		{
			return false;
		}
	}

}
