package unnamed;

/**
 * Stand-in for the engine's renderer of the ender dragon. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderDragon extends Render
{
	public RenderDragon()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
