package unnamed;

/**
 * Stand-in for the engine's renderer of bats. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderBat extends Render
{
	public RenderBat()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
