/*
 * A server command named op that makes the one named player an operator and needs permission level
 * 3. Tab completion offers online players who are not yet operators and whose names start with the
 * typed text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OpCommand extends CommandBase
{

	@Override
	public String getCommandName()
	{
		return "op";
	}

	@Override
	public int getRequiredPermissionLevel()
	{
		return 3;
	}

	@Override
	public String getCommandUsage(ICommandSender sender)
	{
		return "commands.op.usage";
	}

	@Override
	public void processCommand(ICommandSender sender, String[] args)
	{
		// Needs exactly one non-empty argument; anything else raises the usage error.
		if (args.length == 1 && args[0].length() > 0)
		{
			MinecraftServer.getServer().getConfigurationManager().addOp(args[0]);
			notifyCommandSender(sender, "commands.op.success", new Object[] { args[0] });
		}
		else
		{
			throw new CommandException("commands.op.usage");
		}
	}

	@Override
	public List addTabCompletionOptions(ICommandSender sender, String[] args)
	{
		if (args.length == 1)
		{
			// With one argument this is args[0], the partial name being typed.
			String sub = args[args.length - 1];
			ArrayList pos = new ArrayList();
			String[] playerList;
			int length = (playerList = MinecraftServer.getServer().getAllUsernames()).length;
			for (int i = 0; i < length; i++)
			{
				String s = playerList[i];
				if (!MinecraftServer.getServer().getConfigurationManager().isOp(s) && doesStringStartWith(sub, s))
				{
					pos.add(s);
				}
			}
			return pos;
		}
		// Zero or several arguments get no suggestions.
		return null;
	}
}
