/*
 * When called, returns the debug text of the world's chunk provider.
 */
package unnamed;

import java.util.concurrent.Callable;

class DebugInfoCallable implements Callable
{
	final World world;

	DebugInfoCallable(World world)
	{
		this.world = world;
	}

	public String getChunkProviderInfo()
	{
		return world.chunkProvider.getDebugInfo();
	}

	
	public Object call()
	{
		return this.getChunkProviderInfo();
	}
}
