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
		ModuleManager.chestfinder.toggle();
		return true;
	}

}
