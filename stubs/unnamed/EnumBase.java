package unnamed;

/**
 * Stand-in for the engine's base of a named entry: its key, whether the key is in its short form,
 * and its place in the order of entries.
 */
public class EnumBase
{
	public final String key;
	public final boolean shortKey;
	public final int ordinal;

	public EnumBase(String key, boolean shortKey, int ordinal)
	{
		this.key = key;
		this.shortKey = shortKey;
		this.ordinal = ordinal;
	}
}
