package unnamed;

/**
 * Stand-in for the engine's renderer of slimes. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderSlime extends Render
{
	/**
	 * Both models and the shadow size are dropped, while the engine's renderer keeps them.
	 */
	public RenderSlime(ModelBase model, ModelBase outerModel, float shadowSize)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
