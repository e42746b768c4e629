package unnamed;

/**
 * Stand-in for the engine's player controller, as far as the renderer asks it: the player's
 * reach, and no creative reach or squashed view.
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
}
