package unnamed;

/**
 * Stand-in for the engine's interface of objects told when resources reload.
 */
public interface ResourceManagerReloadListener
{
	void onResourceManagerReload(IResourceManager manager);
}
