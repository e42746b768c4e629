package unnamed;

/**
 * Stand-in for the engine's renderer of spiders. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderSpider extends Render
{
	public RenderSpider()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
