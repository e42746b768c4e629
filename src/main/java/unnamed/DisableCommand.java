/*
 * Command that inverts ModuleList.disabled on every run; run ignores its arguments and always
 * returns true.
 */
package unnamed;

public class DisableCommand extends Command
{

	public DisableCommand()
	{
		addString("- Toggle the whole client off and on.");
	}

	@Override
	public boolean run(String[] args)
	{
		// The "disabled" module is the config's client-enabled line, inverted.
		ModuleList.disabled.toggle();
		return true;
	}

}
