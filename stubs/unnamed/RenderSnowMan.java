package unnamed;

/**
 * Stand-in for the engine's renderer of snow golems. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderSnowMan extends Render
{
	public RenderSnowMan()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
