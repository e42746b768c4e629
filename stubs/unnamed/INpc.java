package unnamed;

/**
 * Stand-in for the engine's mark of a peaceful non-player character, one of the animals (a
 * server shows it to players as a mob).
 */
public interface INpc extends IAnimals
{
}
