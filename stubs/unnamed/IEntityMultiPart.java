package unnamed;

/**
 * Stand-in for the engine's entity made of several part entities.
 */
public interface IEntityMultiPart
{
}
