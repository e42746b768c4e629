package unnamed;

/**
 * Stand-in for the engine's renderer of dropped items. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderItem extends Render
{
	public RenderItem()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
