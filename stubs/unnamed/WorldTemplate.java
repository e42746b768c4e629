/*
 * Reads a template's id and three text fields from JSON.
 */
package unnamed;

import argo.jdom.JsonNode;

/**
 * Stand-in for the Realms service client's world template: its id and the three lines the
 * template screen shows, read from the reply's fields of those names.
 */
public class WorldTemplate extends ValueObject
{
	public String id;
	public String name;
	public String subtitle;
	public String description;

	public static WorldTemplate fromJson(JsonNode node)
	{
		WorldTemplate template = new WorldTemplate();
		template.id = node.getStringValue("id");
		template.name = node.getStringValue("name");
		template.subtitle = node.getStringValue("subtitle");
		template.description = node.getStringValue("description");
		return template;
	}
}
