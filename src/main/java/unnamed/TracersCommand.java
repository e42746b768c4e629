package unnamed;

public class TracersCommand extends Command
{

	public TracersCommand()
	{
		addString("- Toggle Tracers. (Draws lines to entities)");
		addString("mode [player/mob/both] - Changes Tracers mode.");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.tracers.toggle();
			return true;
		}
		return setMode(ModuleList.tracers, MODES, args);
	}

	public static final String[] MODES = {"player", "mob", "both"};

}
