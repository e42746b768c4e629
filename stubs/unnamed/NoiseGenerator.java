package unnamed;

/**
 * Stand-in for the engine's base class of noise generators.
 */
public abstract class NoiseGenerator
{
}
