/*
 * A sneak command with three forms. No arguments toggles the module; "mode packet" or "mode shift"
 * sets setting 0 to 0 or 1 and saves the config; "cycle" steps through the modes.
 */
package unnamed;

public class SneakCommand extends Command
{

	public SneakCommand()
	{
		addString("- Toggle Sneak.");
		addString("mode [packet/shift] - Change Sneak mode. (Packet is Server-Side)");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		int id;
		
		// With no arguments the module is toggled and nothing is saved.
		if (args.length < 1)
		{
			ModuleList.sneak.toggle();
			return true;
		}
		
		// Parse command; setting 0 is the mode (0 = packet, 1 = shift)
		if (args[0].equalsIgnoreCase("mode"))
		{
			// "mode" with no value, or with an unknown value, falls through and returns false.
			if (args.length < 2)
				return false;
			
			if (args[1].equalsIgnoreCase("packet"))
			{
				ModuleList.sneak.setMode(0, 0);
				ClientMain.saveConfig();
				return true;
			}
			else if (args[1].equalsIgnoreCase("shift"))
			{
				ModuleList.sneak.setMode(0, 1);
				ClientMain.saveConfig();
				return true;
			}
		}
		else if (args[0].equalsIgnoreCase("cycle"))
		{
			// The mode steps 0 to 1 and then wraps back to 0; unlike "mode", cycling does not save
			// the config.
			id = ModuleList.sneak.getMode(0) + 1;
			if (id > 1)
				id = 0;
			
			ModuleList.sneak.setMode(0, id);
			return true;
		}
		
		// Unknown subcommands return false.
		return false;
	}

}
