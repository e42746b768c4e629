package unnamed;

/**
 * Stand-in for the engine's two kinds of light, with the value each has where nothing is known.
 */
public enum EnumSkyBlock
{
	Sky(15), Block(0);

	public final int defaultLightValue;

	EnumSkyBlock(int defaultLightValue)
	{
		this.defaultLightValue = defaultLightValue;
	}
}
