package unnamed;

/**
 * Stand-in for the engine's model of a silverfish. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelSilverfish extends ModelBase
{

}
