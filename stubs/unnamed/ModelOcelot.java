package unnamed;

/**
 * Stand-in for the engine's model of an ocelot. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelOcelot extends ModelBase
{
	public ModelOcelot()
	{
	}
}
