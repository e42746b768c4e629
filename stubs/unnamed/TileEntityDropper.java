package unnamed;

/**
 * Stand-in for the engine's dropper block entity: a dispenser that only drops.
 */
public class TileEntityDropper extends TileEntityDispenser
{
}
