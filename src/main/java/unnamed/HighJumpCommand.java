/*
 * Chat command for the highjump module: the strings added in the constructor are its help lines,
 * and run either toggles the module or stores a parsed height as amount 0 and saves the config.
 */
package unnamed;

public class HighJumpCommand extends Command
{

	public HighJumpCommand()
	{
		addString("- Toggle HighJump. (Jump higher)");
		addString("set [height] - Set the HighJump height.");
	}

	@Override
	public boolean run(String[] args)
	{
		// With no arguments the module is toggled; set without a number that parses returns false.
		if (args.length < 1)
		{
			ModuleList.highjump.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("set"))
		{
			if (args.length < 2)
			{
				return false;
			}
			float value;
			try
			{
				value = Float.parseFloat(args[1]);
			}
			catch (Exception e)
			{
				return false;
			}
			ModuleList.highjump.setAmount(0, value);
			ClientMain.saveConfig();
			return true;
		}
		return false;
	}

}
