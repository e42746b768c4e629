package unnamed;

/**
 * Stand-in for the engine's dropper block entity: a dispenser that only drops; only its type is
 * used here.
 */
public abstract class TileEntityDropper extends TileEntityDispenser
{
}
