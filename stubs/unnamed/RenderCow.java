package unnamed;

/**
 * Stand-in for the engine's renderer of cows. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderCow extends Render
{
	public RenderCow(ModelBase model, float shadowSize)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
