package unnamed;

/**
 * Stand-in for the engine's model of a slime (its inner part from texture row 16, its outer from
 * row 0). No entity textures ship with the game, so the model has no parts.
 */
public class ModelSlime extends ModelBase
{
	/**
	 * The row is ignored here; the engine's slime builds its inner or outer box from it.
	 */
	public ModelSlime(int textureRow)
	{
	}
}
