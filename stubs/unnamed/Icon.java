package unnamed;

/**
 * Stand-in for the engine's texture icon (a sprite in a texture atlas).
 */
public interface Icon
{
}
