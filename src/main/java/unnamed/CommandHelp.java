/*
 * Handles the help command: with no argument it returns false; "about" prints credit lines,
 * "commands" prints the count and a comma-separated list of registered command names, and any
 * registered command name prints that command's stored help lines. Any other argument also returns
 * false.
 */
package unnamed;

import java.util.Set;

public class CommandHelp extends Command
{
	public CommandHelp()
	{
		// These lines are this command's own help text, shown when help is asked about itself.
		addString("about - View information about Nodus.");
		addString("commands - View the commands list.");
		addString("[command] - View the help lines of [command].");
	}

	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			return false;
		}

		if (args[0].equalsIgnoreCase("about"))
		{
			ClientMain.sendMessage("");
			ClientMain.sendMessage("");
			ClientMain.sendMessage("Nodus created by " + ClientMain.colors.secondary + "ExampleDev");
			ClientMain.sendMessage("Nodus created by " + ClientMain.colors.secondary + "[SampleTeam] SampleCoder");
			ClientMain.sendMessage("------------------------------");
			ClientMain.sendMessage("http://youtube.com/SampleChannelA");
			ClientMain.sendMessage("http://youtube.com/SampleChannelB");
			ClientMain.sendMessage("http://site-a.example/");
			ClientMain.sendMessage("http://youtube.com/SampleChannelC");
			ClientMain.sendMessage("http://site-b.example");
			return true;
		}
		else if (args[0].equalsIgnoreCase("commands"))
		{
			ClientMain.sendMessage(ClientMain.colors.secondary + "Commands (" + ClientMain.commands.getCommands().size() + "):");
			String commands = "";

			for (String name : (Set<String>) ClientMain.commands.getCommands().keySet())
			{
				commands = commands + name + ", ";
			}

			// Cuts the trailing ", " left by the loop, so "a, b, " becomes "a, b".
			ClientMain.sendMessage(commands.substring(0, commands.length() - 2));
			return true;
		}
		else if (ClientMain.commands.isCommand(args[0]))
		{
			// Each help line follows the command's name, for example "fly set [speed] - ...".
			String name = args[0].toLowerCase();
			// The lookup uses the lower-cased name while isCommand checked the name as typed.
			for (String line : ClientMain.commands.getCommands().get(name).getStrings())
			{
				ClientMain.sendMessage(ClientMain.colors.secondary + name + " " + ClientMain.colors.reset + line);
			}
			return true;
		}

		return false;
	}
}
