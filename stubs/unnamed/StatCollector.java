package unnamed;

/**
 * Stand-in for the engine's translation table. No language files are shipped, so a key
 * translates to itself.
 */
public class StatCollector
{
	public static String translateToLocal(String key)
	{
		return key;
	}
}
