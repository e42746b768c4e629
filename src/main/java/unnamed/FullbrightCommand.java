package unnamed;

public class FullbrightCommand extends Command
{

	public FullbrightCommand()
	{
		addString("- Toggle Fullbright. (See in the dark)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.fullbright.toggle();
		return true;
	}

}
