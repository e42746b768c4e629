package unnamed;

public class ForceFieldCommand extends Command
{

	public ForceFieldCommand()
	{
		addString("- Toggle ForceField. (Hits entities around you)");
		addString("mode [player/mob/both] - Changes ForceField mode.");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.forcefield.toggle();
			return true;
		}
		return setMode(ModuleList.forcefield, MODES, args);
	}

	public static final String[] MODES = {"player", "mob", "both"};

}
