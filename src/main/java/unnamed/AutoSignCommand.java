/*
 * Command for the autosign module. No arguments toggles it, and "set" stores text as one of four
 * sign lines. False is returned for any other subcommand, for missing line or text, and for a line
 * number outside 1 to 4.
 */
package unnamed;

public class AutoSignCommand extends Command
{

	public AutoSignCommand()
	{
		addString("- Toggle AutoSign. (Writes the set text on signs you place)");
		addString("set [line] [text] - Set line [1-4] of the sign text.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			ModuleList.autosign.toggle();
			return true;
		}
		if (args[0].equalsIgnoreCase("set"))
		{
			if (args.length < 3)
			{
				return false;
			}
			int line;
			try
			{
				line = Integer.parseInt(args[1]);
			}
			catch (Exception e)
			{
				return false;
			}
			if (line < 1 || line > 4)
			{
				return false;
			}
			// Words from args[2] on are joined with single spaces; lines 1 to 4 are strings 0 to 3.
			String text = "";
			for (int i = 2; i < args.length; i++)
			{
				text = text + args[i] + " ";
			}
			// For example, "set 2 Hello world" builds "Hello world " and stores "Hello world" as
			// string 1.
			ModuleList.autosign.setString(line - 1, text.substring(0, text.length() - 1));
			return true;
		}
		return false;
	}

}
