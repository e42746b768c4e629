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
		// With no arguments the module is toggled; an unknown subcommand or mode returns false.
		if (args.length < 1)
		{
			ModuleList.tracers.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("mode"))
		{
			if (args.length < 2)
			{
				return false;
			}
			// Mode names map to the indices 0 (player), 1 (mob), 2 (both).
			for (int mode = 0; mode < MODES.length; mode++)
			{
				if (args[1].equalsIgnoreCase(MODES[mode]))
				{
					ModuleList.tracers.setMode(0, mode);
					ClientMain.saveConfig();
					return true;
				}
			}
			return false;
		}
		if (args[0].equalsIgnoreCase("cycle"))
		{
			int mode = ModuleList.tracers.getMode(0) + 1;
			if (mode >= MODES.length)
			{
				mode = 0;
			}
			ModuleList.tracers.setMode(0, mode);
			ClientMain.saveConfig();
			return true;
		}
		return false;
	}

	public static final String[] MODES = {"player", "mob", "both"};

}
