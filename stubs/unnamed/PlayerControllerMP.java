package unnamed;

/**
 * Stand-in for the engine's player controller, as far as the renderer asks it: the player's
 * reach, no creative reach or squashed view, and whether the player is in creative mode.
 */
public class PlayerControllerMP
{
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

	/** Sends a creative inventory slot to the server; there is no server connection here. */
	public void sendSlotPacket(ItemStack stack, int slot)
	{
	}

	public boolean isInCreativeMode()
	{
		return Minecraft.getMinecraft().thePlayer.abilities.isCreativeMode;
	}
}
