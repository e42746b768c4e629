package unnamed;

public class SprintCommand extends Command
{

	public SprintCommand()
	{
		addString("- Toggle Sprint. (Always sprint)");
		addString("mode [normal/fast] - Changes Sprint mode.");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.sprint.toggle();
			return true;
		}
		return setMode(ModuleList.sprint, MODES, args);
	}

	public static final String[] MODES = {"normal", "fast"};

}
