package unnamed;

public class ChestFinderCommand extends Command
{

	public ChestFinderCommand()
	{
		addUsage("- Toggles ChestFinder. (Highlights chests)");
	}

	@Override
	public boolean execute(String[] args)
	{
		ModuleList.chestfinder.toggle();
		return true;
	}

}
