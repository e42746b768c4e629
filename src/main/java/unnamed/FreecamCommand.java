package unnamed;

public class FreecamCommand extends Command
{

	public FreecamCommand()
	{
		addString("- Toggle Freecam. (Fly the camera away from your player)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.freecam.toggle();
		return true;
	}

}
