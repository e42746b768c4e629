package unnamed;

/**
 * Stand-in for the engine's model of a ghast. No entity textures ship with the game, so the model
 * has no parts.
 */
public class ModelGhast extends ModelBase
{

}
