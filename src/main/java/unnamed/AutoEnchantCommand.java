/*
 * With no arguments, toggles the autoenchant module. Any arguments go unchanged to setNumber, and
 * its boolean becomes the command's result.
 */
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
		if (args.length < 1)
		{
			ModuleList.autoenchant.toggle();
			return true;
		}
		return setNumber(ModuleList.autoenchant, args);
	}

}
