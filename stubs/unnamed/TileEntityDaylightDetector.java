package unnamed;

/**
 * Stand-in for the engine's block entity of a daylight sensor (it keeps no state here).
 */
public class TileEntityDaylightDetector extends TileEntity
{
}
