package unnamed;

/**
 * Stand-in for the engine's game mode command: "gamemode MODE [PLAYER]", the mode survival,
 * creative or adventure, or its id 0 to 2; without a player the sender's own. The player's
 * setGameType tells its side (game event 3).
 */
public class CommandGameMode extends CommandBase
{
	public String getCommandName()
	{
		return "gamemode";
	}

	public int getRequiredPermissionLevel()
	{
		return 2;
	}

	public String getCommandUsage(ICommandSender sender)
	{
		return "commands.gamemode.usage";
	}

	public void processCommand(ICommandSender sender, String[] args)
	{
		if (args.length != 1 && args.length != 2)
		{
			throw new CommandException("commands.gamemode.usage");
		}
		EnumGameType type = getGameModeFromCommand(sender, args[0]);
		ServerPlayer player = args.length == 2 ? getPlayer(sender, args[1]) : getCommandSenderAsPlayer(sender);

		if (player == null)
		{
			throw new PlayerNotFoundException();
		}
		player.setGameType(type);
		notifyCommandSender(sender, "commands.gamemode.success.other", player.getCommandSenderName(), type.name().toLowerCase());
	}

	public static EnumGameType getGameModeFromCommand(ICommandSender sender, String mode)
	{
		for (EnumGameType type : new EnumGameType[] {EnumGameType.SURVIVAL, EnumGameType.CREATIVE, EnumGameType.ADVENTURE})
		{
			// Only full names and ids match here; the engine's command also takes the letters s, c
			// and a.
			if (mode.equalsIgnoreCase(type.name()) || mode.equals(String.valueOf(type.getID())))
			{
				return type;
			}
		}
		throw new CommandException("commands.gamemode.usage");
	}
}
