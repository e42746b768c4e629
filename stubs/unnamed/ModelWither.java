package unnamed;

/**
 * Stand-in for the engine's model of the wither. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelWither extends ModelBase
{
	/** Which build of the model this is; a renderer makes a new model when it changes. */
	public int getModelState()
	{
		return 0;
	}
}
