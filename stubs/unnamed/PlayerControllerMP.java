package unnamed;

/**
 * Stand-in for the engine's player controller: the player's reach, no creative reach or squashed
 * view, whether the player is in creative mode; it works the connection to the server once a
 * tick, and a click in a window is done on the player's side and sent to the server.
 */
public class PlayerControllerMP
{
	/** The connection to the server the player is on; none before a world is entered. */
	public NetClientHandler netClientHandler;

	public float getBlockReachDistance()
	{
		return 5.0F;
	}

	public boolean extendedReach()
	{
		return false;
	}

	public boolean enableEverythingIsScrewedUpMode()
	{
		return false;
	}

	/** Sends a creative inventory slot to the server: not sent here. */
	public void sendSlotPacket(ItemStack stack, int slot)
	{
	}

	public boolean isInCreativeMode()
	{
		return Minecraft.getMinecraft().thePlayer.abilities.isCreativeMode;
	}

	public void updateController()
	{
		if (netClientHandler != null)
		{
			netClientHandler.processReadPackets();
		}
	}

	/** A click (button, and mode: 1 with shift) on a slot of the window. */
	public ItemStack windowClick(int windowId, int slot, int button, int mode, EntityPlayer player)
	{
		ContainerMenu container = player.currentAbility;
		short action = container.nextSequence(player.inventory);
		ItemStack result = container.handleClick(slot, button, mode, player);
		netClientHandler.addToSendQueue(new SetSlotPacket(windowId, slot, button, mode, result, action));
		return result;
	}
}
