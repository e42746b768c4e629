package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's base of a server command (/tp, /op): its name, usage key, needed
 * permission level and work, and the helpers commands use to find players and read
 * coordinates. The server's command manager (ServerCommandManager) runs them; what a command
 * tells its sender goes to the sender and the server's log.
 */
public abstract class CommandBase
{
	public abstract String getCommandName();

	public abstract String getCommandUsage(ICommandSender sender);

	public abstract void processCommand(ICommandSender sender, String[] args);

	public int getRequiredPermissionLevel()
	{
		return 4;
	}

	public List addTabCompletionOptions(ICommandSender sender, String[] args)
	{
		return null;
	}

	public boolean isUsernameIndex(String[] args, int index)
	{
		return false;
	}

	public static ServerPlayer getCommandSenderAsPlayer(ICommandSender sender)
	{
		if (sender instanceof ServerPlayer)
		{
			return (ServerPlayer) sender;
		}
		throw new PlayerNotFoundException();
	}

	/**
	 * The player of that name on the server, or null.
	 */
	public static ServerPlayer getPlayer(ICommandSender sender, String name)
	{
		// Null where no player has the name, and no @p-style selector is read; the engine's helper
		// matches selectors and throws PlayerNotFoundException instead.
		return MinecraftServer.getServer().getConfigurationManager().getPlayerForUsername(name);
	}

	public static void notifyCommandSender(ICommandSender sender, String key, Object... args)
	{
		ChatComponent message = ChatComponent.ofTranslation(key, args);
		ServerCommandManager.sendToSender(sender, message);

		if (sender instanceof ServerPlayer)
		{
			MinecraftServer.getServer().getLogAgent().logInfo("[" + sender.getCommandSenderName() + ": " + message + "]");
		}
	}

	public static double parseRelativeCoordX(ICommandSender sender, double base, String arg)
	{
		return parseRelativeCoordY(sender, base, arg, 0, 0);
	}

	/**
	 * A coordinate: a number, or "~" and an optional number added to base. Unless min and max
	 * are both 0, a result outside them is refused.
	 */
	public static double parseRelativeCoordY(ICommandSender sender, double base, String arg, int min, int max)
	{
		boolean relative = arg.startsWith("~");
		String number = relative ? arg.substring(1) : arg;
		double value = relative ? base : 0.0D;

		if (number.length() > 0)
		{
			try
			{
				value += Double.parseDouble(number);
			}
			catch (NumberFormatException e)
			{
				throw new InvalidNumberException("commands.generic.num.invalid", arg);
			}
		}

		if ((min != 0 || max != 0) && (value < min || value > max))
		{
			throw new InvalidNumberException("commands.generic.num.invalid", arg);
		}
		return value;
	}

	/** A whole number, or the invalid-number error. */
	public static int parseInt(ICommandSender sender, String arg)
	{
		try
		{
			return Integer.parseInt(arg);
		}
		catch (NumberFormatException e)
		{
			throw new InvalidNumberException("commands.generic.num.invalid", arg);
		}
	}

	public static int parseIntWithMin(ICommandSender sender, String arg, int min)
	{
		int value = parseInt(sender, arg);

		if (value < min)
		{
			throw new InvalidNumberException("commands.generic.num.tooSmall", value, min);
		}
		return value;
	}

	public static boolean doesStringStartWith(String prefix, String text)
	{
		return text.regionMatches(true, 0, prefix, 0, prefix.length());
	}

	/**
	 * The options that start with the last argument, ignoring case.
	 */
	public static List getListOfStringsMatchingLastWord(String[] args, String[] options)
	{
		String last = args[args.length - 1];
		List list = new ArrayList();

		for (String option : options)
		{
			if (doesStringStartWith(last, option))
			{
				list.add(option);
			}
		}
		return list;
	}
}
