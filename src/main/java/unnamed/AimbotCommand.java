/*
 * Command for the aimbot module. With no arguments it toggles the module, "attack" flips flag 0,
 * and any other arguments go to setMode together with the three MODES.
 */
package unnamed;

public class AimbotCommand extends Command
{

	public AimbotCommand()
	{
		addString("- Toggle Aimbot. (Aims at entities near you)");
		addString("mode [player/mob/both] - Changes Aimbot mode.");
		addString("attack - Toggles attacking the entity aimed at.");
		addString("cycle - Cycles through the modes.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.aimbot.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("attack"))
		{
			// Flag 0 is read and written back inverted, so each call flips it.
			ModuleList.aimbot.setFlag(0, !ModuleList.aimbot.getFlag(0));
			return true;
		}
		return setMode(ModuleList.aimbot, MODES, args);
	}

	/**
	 * Mode names offered to setMode, in this order.
	 */
	public static final String[] MODES = {"player", "mob", "both"};

}
