package unnamed;

/**
 * Stand-in for the engine's cave carver of the nether generator; like its base it carves nothing.
 */
public class MapGenCavesHell extends MapGenBase
{
}
