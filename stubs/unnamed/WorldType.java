/*
 * Named terrain types, found by case-insensitive name; unknown names give null.
 */
package unnamed;

/**
 * Stand-in for the engine's terrain types, by name.
 */
public class WorldType
{
	public static final WorldType DEFAULT = new WorldType("default");
	public static final WorldType FLAT = new WorldType("flat");
	public static final WorldType LARGE_BIOMES = new WorldType("largeBiomes");
	public static final WorldType WIDE = LARGE_BIOMES;
	public static final WorldType[] worldTypes = {DEFAULT, FLAT, LARGE_BIOMES};

	public final String name;

	public WorldType(String name)
	{
		this.name = name;
	}

	public String getWorldTypeName()
	{
		return name;
	}

	public static WorldType parseWorldType(String name)
	{
		for (WorldType type : worldTypes)
		{
			if (type.name.equalsIgnoreCase(name)) return type;
		}
		return null;
	}
}
