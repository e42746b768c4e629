package unnamed;

public class AutoEnchantCommand extends Command
{

	public AutoEnchantCommand()
	{
		addString("- Toggle AutoEnchant.");
		addString("set [level] - Set the AutoEnchant level. (0 is Auto)");
	}

	@Override
	public boolean run(String[] args)
	{
		// With no arguments the module is toggled; set without a number that parses returns false.
		if (args.length < 1)
		{
			ModuleList.autoenchant.toggle();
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
			ModuleList.autoenchant.setMode(0, value);
			ClientMain.saveConfig();
			return true;
		}
		return false;
	}

}
