package unnamed;

/**
 * Stand-in for the engine's server-side world.
 */
public class WorldServer
{
}
