package unnamed;

/**
 * Stand-in for the engine's world renderer.
 */
public class RenderGlobal
{
	/** Rebuilds the chunks' meshes (the stand-in keeps none). */
	public void loadRenderers()
	{
	}
}
