package unnamed;

public class FastPlaceCommand extends Command
{

	public FastPlaceCommand()
	{
		addString("- Toggle FastPlace. (Place blocks fast)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.fastplace.toggle();
		return true;
	}

}
