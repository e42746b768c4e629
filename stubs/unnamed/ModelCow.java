package unnamed;

/**
 * Stand-in for the engine's model of a cow. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelCow extends ModelBase
{
	public ModelCow()
	{
	}
}
