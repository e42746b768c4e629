package unnamed;

/**
 * Stand-in for the engine's mark of a hostile creature.
 */
public interface IMob
{
}
