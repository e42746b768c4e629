package unnamed;

/**
 * Stand-in for the engine's model of a villager turned zombie, grown by an amount for armor worn
 * over it. No entity textures ship with the game; it is drawn as the plain biped model.
 */
public class ModelZombieVillager extends BipedModel
{
	public ModelZombieVillager()
	{
	}

	public ModelZombieVillager(float grow, float yOffset, boolean armor)
	{
		// The offset and the flag are ignored here; the engine's model places its parts with the
		// offset.
		super(grow);
	}

	/** Which build of the model this is; a renderer makes a new model when it changes. */
	public int getVariant()
	{
		return 1;
	}
}
