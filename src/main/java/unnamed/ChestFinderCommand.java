/*
 * A chat command that toggles the chest finder module on or off and ignores any arguments.
 */
package unnamed;

public class ChestFinderCommand extends Command
{

	public ChestFinderCommand()
	{
		addString("- Toggles ChestFinder. (Highlights chests)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.chestfinder.toggle();
		return true;
	}

}
