package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's server command manager: it registers the first-commit server commands
 * (op, tp) and the stand-ins scoreboard and gamemode, and runs a line from the console or from a
 * player's "/" chat line as one of them, where the sender's permission level allows it. A command's wrong usage, bad number or unknown
 * player is answered to the sender with the message of the exception the command throws. It
 * also completes a "/" line a player's Tab asks about.
 */
public class ServerCommandManager
{
	public final MinecraftServer server;
	public final Map<String, CommandBase> commands = new LinkedHashMap<String, CommandBase>();

	public ServerCommandManager(MinecraftServer server)
	{
		this.server = server;
		// Only these four commands are registered in this stub; the engine's manager registers its
		// full set of server commands, such as time, give and kill.
		registerCommand(new OpCommand());
		registerCommand(new CommandTp());
		registerCommand(new CommandScoreboard());
		registerCommand(new CommandGameMode());
	}

	public void registerCommand(CommandBase command)
	{
		commands.put(command.getCommandName(), command);
	}

	public void executeCommand(ICommandSender sender, String line)
	{
		// A leading slash is not removed in this stub, so "/tp" is looked up as a name and not
		// found; the engine's handler strips the slash before the lookup.
		String[] words = line.trim().split(" +");
		CommandBase command = commands.get(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);

		try
		{
			if (command == null)
			{
				throw new CommandException("commands.generic.notFound");
			}
			if (!sender.handleInput(command.getRequiredPermissionLevel(), command.getCommandName()))
			{
				throw new CommandException("commands.generic.permission");
			}
			command.processCommand(sender, args);
		}
		catch (FormattedException e)
		{
			sendToSender(sender, ChatComponent.ofTranslation("commands.generic.usage", ChatComponent.ofTranslation(e.getMessage(), e.errorObjects)).setColor(EnumChatFormatting.RED));
		}
		catch (CommandException e)
		{
			sendToSender(sender, ChatComponent.ofTranslation(e.getMessage(), e.errorObjects).setColor(EnumChatFormatting.RED));
		}
	}

	/**
	 * The completions of a "/" line: of its first word the names of the commands the sender may
	 * run, after it the command's own (addTabCompletionOptions); none for other text.
	 */
	public java.util.List<String> getPossibleCommands(ICommandSender sender, String text)
	{
		java.util.List<String> completions = new java.util.ArrayList<String>();

		if (!text.startsWith("/"))
		{
			return completions;
		}
		String[] words = text.substring(1).split(" ", -1);

		if (words.length == 1)
		{
			for (CommandBase command : commands.values())
			{
				if (CommandBase.doesStringStartWith(words[0], command.getCommandName()) && sender.handleInput(command.getRequiredPermissionLevel(), command.getCommandName()))
				{
					completions.add("/" + command.getCommandName());
				}
			}
			return completions;
		}
		CommandBase command = commands.get(words[0]);

		if (command != null && sender.handleInput(command.getRequiredPermissionLevel(), command.getCommandName()))
		{
			java.util.List options = command.addTabCompletionOptions(sender, Arrays.copyOfRange(words, 1, words.length));

			if (options != null)
			{
				completions.addAll(options);
			}
		}
		return completions;
	}

	/** A player is told in chat, the console in the server's log. */
	public static void sendToSender(ICommandSender sender, ChatComponent message)
	{
		if (sender instanceof ServerPlayer)
		{
			((ServerPlayer) sender).sendChatText(message);
		}
		else
		{
			MinecraftServer.getServer().getLogAgent().logInfo(message.toString());
		}
	}
}
