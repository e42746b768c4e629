package unnamed;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

/**
 * Stand-in for the engine's base of a reader of one section of a resource's .mcmeta file: the
 * section's name, and reading a true/false value that may be absent.
 */
public abstract class BaseMetadataSectionSerializer implements JsonDeserializer
{
	public abstract String getSectionName();

	/** The element's value, or the fallback when the element is absent. */
	public boolean getBoolean(JsonElement element, String name, boolean fallback)
	{
		return element == null ? fallback : element.getAsBoolean();
	}
}
