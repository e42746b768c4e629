package unnamed;

/**
 * Stand-in for the engine's renderer of boats. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderBoat extends Render
{
	public RenderBoat()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
