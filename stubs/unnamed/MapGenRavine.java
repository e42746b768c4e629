package unnamed;

/**
 * Stand-in for the engine's ravine carver; no ravines are carved.
 */
public class MapGenRavine extends MapGenBase
{
}
