package unnamed;

/**
 * Stand-in for the engine's player controller: the player's reach, no creative reach or squashed
 * view, whether the player is in creative mode; it works the connection to the server once a
 * tick, and what the player does with the mouse (a click in a window, breaking a block, using one,
 * hitting an entity) is done on the player's side as far as it shows there and sent to the
 * server, with the hotbar slot held.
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

	/** The hotbar slot held is sent where it changed. */
	public int currentItemHeld;

	public void syncCurrentPlayItem()
	{
		int held = Minecraft.getMinecraft().thePlayer.inventory.currentItem;

		if (held != currentItemHeld)
		{
			currentItemHeld = held;
			netClientHandler.addToSendQueue(new Packet16BlockItemSwitch(held));
		}
	}

	/** The block breaks at once on the player's side (crumbling), and the server breaks it. */
	public void clickBlock(int x, int y, int z, int side)
	{
		syncCurrentPlayItem();
		Minecraft.getMinecraft().world.destroyBlock(x, y, z, false);
		netClientHandler.addToSendQueue(new Packet14BlockDig(2, x, y, z, side));
	}

	/** The server uses the block (or places what the player holds against it). */
	public void onPlayerRightClick(EntityPlayer player, int x, int y, int z, int side, float xOffset, float yOffset, float zOffset)
	{
		syncCurrentPlayItem();
		netClientHandler.addToSendQueue(new Packet15Place(x, y, z, side, player.inventory.getCurrentItem(), xOffset, yOffset, zOffset));
	}

	/** The server hits the entity; the player's side shows the hit. */
	public void attackEntity(EntityPlayer player, Entity target)
	{
		syncCurrentPlayItem();
		netClientHandler.addToSendQueue(new Packet7UseEntity(player.entityId, target.entityId, 1));
		player.attackTargetEntity(target);
	}

	/** The server uses the entity as the player does on its side. */
	public boolean interactWithEntity(EntityPlayer player, Entity target)
	{
		syncCurrentPlayItem();
		netClientHandler.addToSendQueue(new Packet7UseEntity(player.entityId, target.entityId, 0));
		return player.tryAttackEntity(target);
	}
}
