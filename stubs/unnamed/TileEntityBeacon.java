package unnamed;

/**
 * Stand-in for the engine's beacon block entity; only its type is used here.
 */
public abstract class TileEntityBeacon extends TileEntity
{
}
