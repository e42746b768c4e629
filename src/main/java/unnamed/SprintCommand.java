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
		// With no arguments the module is toggled; an unknown subcommand or mode returns false.
		if (args.length < 1)
		{
			ModuleList.sprint.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("mode"))
		{
			if (args.length < 2)
			{
				return false;
			}
			// Mode names map to the indices 0 (normal), 1 (fast).
			for (int mode = 0; mode < MODES.length; mode++)
			{
				if (args[1].equalsIgnoreCase(MODES[mode]))
				{
					ModuleList.sprint.setMode(0, mode);
					ClientMain.saveConfig();
					return true;
				}
			}
			return false;
		}
		if (args[0].equalsIgnoreCase("cycle"))
		{
			int mode = ModuleList.sprint.getMode(0) + 1;
			if (mode >= MODES.length)
			{
				mode = 0;
			}
			ModuleList.sprint.setMode(0, mode);
			ClientMain.saveConfig();
			return true;
		}
		return false;
	}

	public static final String[] MODES = {"normal", "fast"};

}
