package unnamed;

import java.util.Set;

public class CommandHelp extends Command
{
	public CommandHelp()
	{
		addString("about - View information about Nodus.");
		addString("commands - View the commands list.");
	}

	public boolean run(String[] args)
	{
		// A call with no argument fails, the same as an unknown argument.
		if (args.length < 1)
		{
			return false;
		}

		// Matching ignores case, so "ABOUT" and "Commands" also work.
		if (args[0].equalsIgnoreCase("about"))
		{
			Client.sendMessage("");
			Client.sendMessage("");
			Client.sendMessage("Nodus created by " + Client.chat.prefix + "ExampleDev");
			Client.sendMessage("Nodus created by " + Client.chat.prefix + "[SampleTeam] SampleCoder");
			Client.sendMessage("------------------------------");
			Client.sendMessage("http://youtube.com/SampleChannelA");
			Client.sendMessage("http://youtube.com/SampleChannelB");
			Client.sendMessage("http://site-a.example/");
			Client.sendMessage("http://youtube.com/SampleChannelC");
			Client.sendMessage("http://site-b.example");
			return true;
		}
		else if (args[0].equalsIgnoreCase("commands"))
		{
			Client.sendMessage(Client.chat.prefix + "Commands (" + Client.commands.getCommandMap().size() + "):");
			String commands = "";

			// The map's key set is raw, so names are cast to String here.
			for (String name : (Set<String>) Client.commands.getCommandMap().keySet())
			{
				commands = commands + name + ", ";
			}

			// Cuts the trailing ", ". For example, "help, say, " becomes "help, say".
			Client.sendMessage(commands.substring(0, commands.length() - 2));
			return true;
		}

		return false;
	}
}
