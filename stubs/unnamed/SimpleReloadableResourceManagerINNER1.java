package unnamed;

import com.google.common.base.Function;

/**
 * Stand-in for the engine's function naming a resource pack in the reload log line.
 */
public class SimpleReloadableResourceManagerINNER1 implements Function
{
	public final SimpleReloadableResourceManager manager;

	public SimpleReloadableResourceManagerINNER1(SimpleReloadableResourceManager manager)
	{
		this.manager = manager;
	}

	public Object apply(Object pack)
	{
		return pack == null ? "<NULL>" : ((ResourcePack) pack).getName();
	}
}
