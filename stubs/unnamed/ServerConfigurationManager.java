package unnamed;

/**
 * Stand-in for the engine's server player list. An entity moved to another world is placed at
 * the same coordinates there.
 */
public class ServerConfigurationManager
{
	public void transferEntityToWorld(Entity entity, int fromDimension, WorldServer from, WorldServer to)
	{
		entity.setWorld(to);
	}

	// What the player code asks of the player list; there are no other players to tell.

	public int getViewDistance()
	{
		return 10;
	}

	public void sendChatMsg(ChatComponent message)
	{
	}

	public void sendPlayerAction(EntityPlayer player, int dimension)
	{
	}

	public boolean isOp(String name)
	{
		return false;
	}
}
