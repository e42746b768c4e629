package unnamed;

/**
 * Stand-in for the engine's model of a sheep. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelSheep2 extends ModelBase
{
	public ModelSheep2()
	{
	}
}
