package unnamed;

/**
 * Stand-in for the engine's renderer of wolves. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderWolf extends Render
{
	/**
	 * Both models and the shadow size are dropped, while the engine's renderer keeps them.
	 */
	public RenderWolf(ModelBase model, ModelBase collarModel, float shadowSize)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
