package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's server command manager: it registers the first-commit server commands
 * (op, tp) and the stand-ins scoreboard and gamemode, and runs a line from the console or from a
 * player's "/" chat line as one of them, where the sender's permission level allows it. A command's wrong usage, bad number or unknown
 * player is answered to the sender with the message of the exception the command throws.
 */
public class ServerCommandManager
{
	public final MinecraftServer server;
	public final Map<String, CommandBase> commands = new LinkedHashMap<String, CommandBase>();

	public ServerCommandManager(MinecraftServer server)
	{
		this.server = server;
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
