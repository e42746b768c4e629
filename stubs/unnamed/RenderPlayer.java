package unnamed;

/**
 * Stand-in for the engine's renderer of players. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderPlayer extends Render
{
	public RenderPlayer()
	{
	}

	/** Draws the player's arm as seen in first person; nothing is drawn here. */
	public void renderFirstPersonArm(EntityPlayer player)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
