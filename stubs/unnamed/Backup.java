package unnamed;

import argo.jdom.JsonNode;

/**
 * Stand-in for the Realms service client's backup of a realm's world: when it was made and the
 * link it is found at, read from the reply's fields of those names.
 */
public class Backup extends ValueObject
{
	public String backupId;
	public long lastModified;
	public String downloadLink;

	public static Backup fromJson(JsonNode node)
	{
		Backup backup = new Backup();
		backup.backupId = node.getStringValue("backupId");
		backup.lastModified = Long.parseLong(node.getNumberValue("lastModified"));
		backup.downloadLink = node.getStringValue("downloadLink");
		return backup;
	}
}
