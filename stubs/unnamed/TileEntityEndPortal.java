package unnamed;

/**
 * Stand-in for the engine's block entity of an end portal block (it keeps no state).
 */
public class TileEntityEndPortal extends TileEntity
{
}
