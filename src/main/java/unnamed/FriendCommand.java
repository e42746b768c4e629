package unnamed;

public class FriendCommand extends Command
{
	public FriendCommand()
	{
		addString("add [username] - Adds [username] as a friend.");
		addString("del [username] - Removes [username] from friend list.");
		addString("list - View the friend list.");
		addString("clear - Clear the friend list.");
	}

	/**
	 * Returns false when the subcommand is missing or unknown, or when add/del has no username.
	 */
	@Override
	public boolean run(String[] args)
	{
		if (args.length < 1)
		{
			return false;
		}
		if (args[0].equalsIgnoreCase("add"))
		{
			if (args.length < 2)
			{
				return false;
			}
			if (ClientMain.friends.add(args[1]))
			{
				ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" has been added to your friend list.");
				ClientMain.friends.save();
			}
			else
			{
				ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" is already on your friend list.");
			}
			return true;
		}
		if (args[0].equalsIgnoreCase("del"))
		{
			if (args.length < 2)
			{
				return false;
			}
			if (ClientMain.friends.remove(args[1]))
			{
				ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" has been removed from your friend list.");
				ClientMain.friends.save();
			}
			else
			{
				ClientMain.sendMessage("The user \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" is not on your friend list.");
			}
			return true;
		}
		if (args[0].equalsIgnoreCase("list"))
		{
			ClientMain.sendMessage(ClientMain.colors.secondary + "Friend List (" + ClientMain.friends.size() + "):");
			if (ClientMain.friends.size() < 1)
			{
				ClientMain.sendMessage("Your friend list is empty.");
				return true;
			}
			String names = "";
			for (String name : ClientMain.friends.getNames())
			{
				names = names + name + ", ";
			}
			ClientMain.sendMessage(names.substring(0, names.length() - 2));
			return true;
		}
		if (args[0].equalsIgnoreCase("clear"))
		{
			ClientMain.friends.clear();
			ClientMain.friends.save();
			ClientMain.sendMessage("Friend list has been cleared.");
			return true;
		}
		return false;
	}
}
