package unnamed;

/**
 * Stand-in for the engine's renderer of fishing hooks and their line. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderFish extends Render
{
	public RenderFish()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
