package unnamed;

/**
 * Stand-in for the engine's model of a pig (the one grown by the scale is its saddle). No entity
 * textures ship with the game, so the model has no parts.
 */
public class ModelPig extends ModelBase
{
	public ModelPig()
	{
	}

	/**
	 * The scale is ignored here; the engine grows the pig's boxes by it.
	 */
	public ModelPig(float scale)
	{
	}
}
