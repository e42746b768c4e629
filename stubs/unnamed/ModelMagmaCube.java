package unnamed;

/**
 * Stand-in for the engine's model of a magma cube. No entity textures ship with the game, so the
 * model has no parts.
 */
public class ModelMagmaCube extends ModelBase
{
}
