package unnamed;

public class SpamCommand extends Command
{

	public SpamCommand()
	{
		addString("[amount] [message] - Sends [message] to the chat [amount] times.");
	}

	@Override
	public boolean run(String[] args)
	{
		if (args.length < 2)
		{
			return false;
		}
		int amount;
		try
		{
			amount = Integer.parseInt(args[0]);
		}
		catch (Exception e)
		{
			return false;
		}
		String message = "";
		for (int i = 1; i < args.length; i++)
		{
			message = message + args[i] + " ";
		}
		message = message.substring(0, message.length() - 1);
		// Each line goes out through the chat command.
		for (int i = 0; i < amount; i++)
		{
			ClientMain.processCommand("chat " + message);
		}
		return true;
	}

}
