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

	public static String translateToLocalFormatted(String key, Object... args)
	{
		// Arguments are ignored here; the engine's formats them in.
		return key;
	}

	/**
	 * Whether there is a translation for the key: never, as there are no language files.
	 */
	public static boolean has(String key)
	{
		return false;
	}
}
