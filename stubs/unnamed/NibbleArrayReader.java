package unnamed;

/**
 * Stand-in for the engine's reader of an old-format chunk's 4-bit values (light, height). Only the
 * converter's chunk data names it; nothing is read here.
 */
public class NibbleArrayReader
{
}
