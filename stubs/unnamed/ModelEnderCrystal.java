package unnamed;

/**
 * Stand-in for the engine's model of an ender crystal (with or without its base). No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelEnderCrystal extends ModelBase
{
	/**
	 * Both arguments are ignored here; the engine's crystal draws its base only when asked.
	 */
	public ModelEnderCrystal(float grow, boolean hasBase)
	{
	}
}
