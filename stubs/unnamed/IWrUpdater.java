package unnamed;

import java.util.List;

/**
 * Stand-in for the graphics add-on's chunk updater interface: how the world renderer makes its
 * chunk renderers and has them rebuilt.
 */
public interface IWrUpdater
{
	RenderChunk createRenderChunk(World world, List tileEntities, int x, int y, int z, int glRenderList);

	void beforeRender(RenderGlobal renderer, Entity viewEntity);

	boolean updateRenderers(RenderGlobal renderer, Entity viewEntity, boolean partialUpdates);

	void afterRender();

	void stop();
}
