/*
 * A command whose run toggles ModuleList.nofall whatever the arguments and always returns true.
 */
package unnamed;

public class NoFallCommand extends Command
{

	public NoFallCommand()
	{
		addString("- Toggle NoFall. (Take no fall damage)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.nofall.toggle();
		return true;
	}

}
