package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

/**
 * Stand-in for the engine's resource pack interface.
 */
public interface ResourcePack
{
	InputStream getInputStream(ResourceLocation location) throws IOException;

	boolean contains(ResourceLocation location);

	Set getResourceDomains();

	String getName();

	/** The named section of the pack's own metadata, or null where the pack has none. */
	MetadataSection getPackMetadata(MetadataSerializer serializer, String sectionName) throws IOException;
}
