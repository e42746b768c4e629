package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

/**
 * Stand-in for the engine's resource metadata reader: each section of a .mcmeta file is read by
 * the reader registered under its name; a section without a reader is not read.
 */
public class MetadataSerializer
{
	public final Map<String, BaseMetadataSectionSerializer> readers = new HashMap<String, BaseMetadataSectionSerializer>();

	public void registerMetadataSectionType(BaseMetadataSectionSerializer reader)
	{
		readers.put(reader.getSectionName(), reader);
	}

	/**
	 * A section with no registered reader gives null here, unlike the game, which throws
	 * IllegalArgumentException.
	 */
	public MetadataSection load(String sectionName, JsonObject json)
	{
		BaseMetadataSectionSerializer reader = readers.get(sectionName);
		if (reader == null || json == null || !json.has(sectionName))
		{
			return null;
		}
		return (MetadataSection) reader.deserialize(json.get(sectionName), null, null);
	}
}
