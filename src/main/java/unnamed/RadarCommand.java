/*
 * Console command for the radar module: with no arguments it toggles the module, "mode" sets flag
 * 0 to text or map, and "cycle" flips that flag. Every flag change saves the config. run returns
 * false for any argument it does not recognise, including "mode" given without a value.
 */
package unnamed;

public class RadarCommand extends Command
{

	public RadarCommand()
	{
		addString("- Toggle Radar.");
		addString("mode [text/map] - Changes Radar mode.");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		// Setting 0 is the flag for the map radar; false is the text radar.
		if (args.length < 1)
		{
			ModuleList.radar.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("mode"))
		{
			if (args.length < 2)
			{
				return false;
			}
			if (args[1].equalsIgnoreCase("text"))
			{
				ModuleList.radar.setFlag(0, false);
				ClientMain.saveConfig();
				return true;
			}
			if (args[1].equalsIgnoreCase("map"))
			{
				ModuleList.radar.setFlag(0, true);
				ClientMain.saveConfig();
				return true;
			}
			return false;
		}
		if (args[0].equalsIgnoreCase("cycle"))
		{
			ModuleList.radar.setFlag(0, !ModuleList.radar.getFlag(0));
			ClientMain.saveConfig();
			return true;
		}
		return false;
	}

}
