package unnamed;

/**
 * Stand-in for the graphics add-on's custom colours from resource packs. No pack here brings
 * any, so every colour stays the game's own: the lightmap is left to the renderer, given colours
 * come back unchanged and there is no underwater colour.
 */
public class CustomColorizer
{
	public static boolean updateLightmap(World world, GameRenderer renderer, int[] lightmap, boolean nightVision)
	{
		return false;
	}

	public static void updateWaterFX(EntityFX particle, World world)
	{
	}

	public static Vec3Type getSkyColor(Vec3Type color, World world, double x, double y, double z)
	{
		return color;
	}

	public static Vec3Type getEndSkyColor(Vec3Type color)
	{
		return color;
	}

	public static Vec3Type getNetherFogColor(Vec3Type color)
	{
		return color;
	}

	public static Vec3Type getWorldFogColor(Vec3Type color, World world, double x, double y, double z)
	{
		return color;
	}

	public static Vec3Type getEndFogColor(Vec3Type color)
	{
		return color;
	}

	public static Vec3Type getUnderwaterColor(World world, double x, double y, double z)
	{
		return null;
	}
}
