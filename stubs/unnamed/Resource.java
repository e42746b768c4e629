package unnamed;

import java.io.InputStream;

/**
 * Stand-in for the engine's loaded-resource interface.
 */
public interface Resource
{
	InputStream getInputStream();

	boolean hasJson();

	MetadataSection getResource(String sectionName);
}
