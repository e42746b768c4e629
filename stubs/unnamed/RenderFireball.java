package unnamed;

/**
 * Stand-in for the engine's renderer of fireballs. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderFireball extends Render
{
	public RenderFireball(float scale)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
