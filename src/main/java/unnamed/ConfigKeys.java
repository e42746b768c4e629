/*
 * Turns a setting name into its stored key by lowercasing it.
 */
package unnamed;

/**
 * Names of the mod's stored settings.
 */
public class ConfigKeys
{
	public static String get(String name)
	{
		return name.toLowerCase();
	}
}
