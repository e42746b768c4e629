package unnamed;

/**
 * Stand-in for the engine's cave carver; no caves are carved.
 */
public class MapGenCaves extends MapGenBase
{
}
