package unnamed;

/**
 * Stand-in for the engine's world renderer.
 */
public class RenderGlobal
{
}
