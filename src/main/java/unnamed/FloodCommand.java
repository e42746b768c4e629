package unnamed;

public class FloodCommand extends Command
{

	public FloodCommand()
	{
		addString("- Toggle Flood.");
		addString("set [speed] - Set the Flood speed. (Milliseconds)");
	}

	@Override
	public boolean run(String[] args)
	{
		// With no arguments the module is toggled; set without a number that parses returns false.
		if (args.length < 1)
		{
			ModuleList.flood.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("set"))
		{
			if (args.length < 2)
			{
				return false;
			}
			int value;
			try
			{
				value = Integer.parseInt(args[1]);
			}
			catch (Exception e)
			{
				return false;
			}
			ModuleList.flood.setMode(0, value);
			ClientMain.saveConfig();
			return true;
		}
		return false;
	}

}
