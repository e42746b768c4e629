package unnamed;

public class FloodCommand extends Command
{

	public FloodCommand()
	{
		addString("- Toggle Flood.");
		addString("set [speed] - Set the Flood speed. (Milliseconds)");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.flood.toggle();
			return true;
		}
		return setNumber(ModuleList.flood, args);
	}

}
