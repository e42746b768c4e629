package unnamed;

/**
 * Stand-in for the engine's renderer of wither skulls. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderWitherSkull extends Render
{
	public RenderWitherSkull()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
