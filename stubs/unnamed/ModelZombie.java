package unnamed;

/**
 * Stand-in for the engine's model of a zombie. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelZombie extends ModelBase
{
	public ModelZombie()
	{
	}
}
