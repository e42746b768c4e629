package unnamed;

public class AutoEggCommand extends Command
{

	public AutoEggCommand()
	{
		addString("- Toggle AutoEgg.");
		addString("set [amount] - Set the AutoEgg amount.");
	}

	@Override
	public boolean run(String[] args)
	{
		// With no arguments the module is toggled; set without a number that parses returns false.
		if (args.length < 1)
		{
			ModuleList.autoegg.toggle();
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
			ModuleList.autoegg.setMode(0, value);
			ClientMain.saveConfig();
			return true;
		}
		return false;
	}

}
