package unnamed;

/**
 * Stand-in for the engine's mark of an animal.
 */
public interface IAnimals
{
}
