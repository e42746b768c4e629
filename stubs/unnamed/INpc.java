package unnamed;

/**
 * Stand-in for the engine's mark of a peaceful non-player character.
 */
public interface INpc
{
}
