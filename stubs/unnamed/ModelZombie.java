package unnamed;

/**
 * Stand-in for the engine's model of a zombie. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelZombie extends BipedModel
{
	public ModelZombie()
	{
	}

	/** The model grown by the given amount (armor worn over it); the flag picks the texture height. */
	public ModelZombie(float grow, boolean armor)
	{
		// Here the flag is ignored and only the amount is passed on.
		super(grow);
	}
}
