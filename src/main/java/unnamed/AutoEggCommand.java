/*
 * With no arguments, toggles the autoegg module. Any arguments go unchanged to setNumber, whose
 * result the command returns.
 */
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
		if (args.length < 1)
		{
			ModuleList.autoegg.toggle();
			return true;
		}
		return setNumber(ModuleList.autoegg, args);
	}

}
