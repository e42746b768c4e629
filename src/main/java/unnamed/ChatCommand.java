/*
 * Chat command that joins every argument with single spaces and sends the result as the player's
 * own chat line.
 */
package unnamed;

public class ChatCommand extends Command
{

	public ChatCommand()
	{
		addString("[message] - Sends [message] to the chat. (Commands such as /spawn too)");
	}

	@Override
	public boolean run(String[] args)
	{
		// With no arguments there is nothing to send, so the command reports failure.
		if (args.length < 1)
		{
			return false;
		}
		String message = "";
		for (int i = 0; i < args.length; i++)
		{
			message = message + args[i] + " ";
		}
		// The loop leaves a trailing space, which is cut here; for example, {"/spawn", "now"} is
		// sent as "/spawn now".
		Minecraft.getMinecraft().thePlayer.sendChatMessage(message.substring(0, message.length() - 1));
		return true;
	}

}
