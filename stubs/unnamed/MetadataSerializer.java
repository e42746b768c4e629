package unnamed;

import com.google.gson.JsonObject;

/**
 * Stand-in for the engine's resource metadata reader; no metadata sections are registered, so
 * no section is read.
 */
public class MetadataSerializer
{
	public MetadataSection load(String sectionName, JsonObject json)
	{
		return null;
	}
}
