package unnamed;

/**
 * Stand-in for the engine's renderer of horses. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderHorse extends Render
{
	/**
	 * The model and shadow size are dropped, while the engine's renderer keeps both.
	 */
	public RenderHorse(ModelBase model, float shadowSize)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
