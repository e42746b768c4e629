package unnamed;

/**
 * Stand-in for the engine's renderer of primed TNT. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderTNTPrimed extends Render
{
	public RenderTNTPrimed()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
