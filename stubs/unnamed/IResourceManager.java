package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the engine's resource lookup interface.
 */
public interface IResourceManager
{
	Set getDomains();

	Resource getResource(ResourceLocation location) throws IOException;

	List getResources(ResourceLocation location) throws IOException;
}
