package unnamed;

/**
 * Stand-in for the engine's model of a sheep's wool. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelSheep1 extends ModelBase
{
	public ModelSheep1()
	{
	}
}
