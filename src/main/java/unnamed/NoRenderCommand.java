/*
 * Command that drives ModuleList.norender. With no arguments it toggles the module. "mode" with
 * items, mobs or both sets mode slot 0 to 0, 1 or 2 and saves the config, and "cycle" steps that
 * same slot.
 */
package unnamed;

public class NoRenderCommand extends Command
{
	public NoRenderCommand()
	{
		addString("- Toggle NoRender. (Don't render entities)");
		addString("mode [items/mobs/both] - Changes NoRender mode.");
		addString("cycle - Cycles through the modes.");
	}

	public boolean run(String args[])
	{
		if(args.length < 1)
		{
			ModuleList.norender.toggle();
			return true;
		}
		if(args[0].equalsIgnoreCase("mode"))
		{
			if(args.length < 2)
			{
				return false;
			}
			if(args[1].equalsIgnoreCase("items"))
			{
				ModuleList.norender.setMode(0, 0);
				ClientMain.saveConfig();
				return true;
			}
			if(args[1].equalsIgnoreCase("mobs"))
			{
				ModuleList.norender.setMode(0, 1);
				ClientMain.saveConfig();
				return true;
			}
			if(args[1].equalsIgnoreCase("both"))
			{
				ModuleList.norender.setMode(0, 2);
				ClientMain.saveConfig();
				return true;
			}
		} else
		if(args[0].equalsIgnoreCase("cycle"))
		{
			// Cycle wraps 2 back to 0. Unlike the mode branch, it makes no call to
			// ClientMain.
			int mode = ModuleList.norender.getMode(0);
			mode++;
			if(mode > 2)
			{
				mode = 0;
			}
			ModuleList.norender.setMode(0, mode);
			return true;
		}
		// Reached for an unknown subcommand or an unrecognized mode name; nothing is changed.
		return false;
	}
}
