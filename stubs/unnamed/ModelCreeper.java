package unnamed;

/**
 * Stand-in for the engine's model of a creeper (grown by the given amount for the charged glow). No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelCreeper extends ModelBase
{
	public ModelCreeper()
	{
		this(0.0F);
	}

	/**
	 * The amount is ignored here; the engine's creeper grows its boxes by it.
	 */
	public ModelCreeper(float grow)
	{
	}
}
