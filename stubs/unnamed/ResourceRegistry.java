package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's registry of what is reloaded with the resources; it only keeps what
 * is registered.
 */
public class ResourceRegistry
{
	public static final List<Object> reloadListeners = new ArrayList<Object>();

	public static void registerReloadListener(Object listener)
	{
		reloadListeners.add(listener);
	}
}
