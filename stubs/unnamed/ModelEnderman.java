package unnamed;

/**
 * Stand-in for the engine's model of an enderman, posed while carrying a block or screaming. No
 * entity textures ship with the game, so the model has no parts.
 */
public class ModelEnderman extends ModelBase
{
	/**
	 * Both flags are only stored here; the engine's model raises its arms while carrying and opens
	 * its jaw while screaming.
	 */
	public boolean carrying;
	public boolean screaming;
}
