package unnamed;

/**
 * Stand-in for the engine's renderer of paintings. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderPainting extends Render
{
	public RenderPainting()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
