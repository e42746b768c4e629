/*
 * A command whose run toggles ModuleList.noflinch whatever the arguments and always returns true;
 * its help line is added in the constructor.
 */
package unnamed;

public class NoFlinchCommand extends Command
{

	public NoFlinchCommand()
	{
		addString("- Toggle NoFlinch. (Your view doesn't shake when you get hurt)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.noflinch.toggle();
		return true;
	}

}
