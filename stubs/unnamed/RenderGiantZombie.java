package unnamed;

/**
 * Stand-in for the engine's renderer of giants. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderGiantZombie extends Render
{
	public RenderGiantZombie(ModelBase model, float shadowSize, float scale)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
