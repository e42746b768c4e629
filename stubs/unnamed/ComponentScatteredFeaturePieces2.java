package unnamed;

/**
 * Stand-in for the engine's jungle temple piece; only its type is used here.
 */
public class ComponentScatteredFeaturePieces2
{
}
