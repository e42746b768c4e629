package unnamed;

/**
 * Stand-in for the engine's renderer of experience orbs. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderXPOrb extends Render
{
	public RenderXPOrb()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
