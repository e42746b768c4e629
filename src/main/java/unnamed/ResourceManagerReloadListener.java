/*
 * Callback interface with one method that receives a resource manager.
 */
package unnamed;

public interface ResourceManagerReloadListener
{
	/**
	 * The final modifier here does not bind implementations; they may declare the parameter
	 * non-final.
	 */
	void visit(final IResourceManager target);
}
