package unnamed;

/**
 * Stand-in for the engine's client player of a networked game. In this stand-in the game runs in
 * one world, so a chat line goes straight to the chat overlay.
 */
public class EntityClientPlayerMP extends EntityPlayerSP
{
	public final NetClientHandler sendQueue = new NetClientHandler();

	public EntityClientPlayerMP(World world, String name)
	{
		super(world, name);
	}

	public void sendChatMessage(String message)
	{
		ClientMain.sendMessage("<" + getCommandSenderName() + "> " + message);
	}
}
