package unnamed;

public class EspCommand extends Command
{

	public EspCommand()
	{
		addString("- Toggle ESP. (Draws boxes around entities)");
		addString("mode [player/mob/both] - Changes ESP mode.");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.esp.toggle();
			return true;
		}
		return setMode(ModuleList.esp, MODES, args);
	}

	public static final String[] MODES = {"player", "mob", "both"};

}
