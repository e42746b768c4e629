package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the engine's map contents: its name, the markers of the item frames showing it,
 * and its colours: 128 by 128 blocks around its centre (set where it is first held), each spot
 * the colour of its top block's material (a PaletteColor id times four, plus 1 for the normal
 * brightness), 0 where nothing is known yet. Its version counts the changes, so that each holder
 * is sent the colours once a change.
 */
public class MapData
{
	public final String mapName;
	public final Map frames = new LinkedHashMap();
	/** One colour byte per map pixel, 128 by 128, row by row (z), each row x from west to east. */
	public byte[] colors = new byte[16384];
	/** The markers drawn on the map (BlockEntry), by name; none here. */
	public Map playersVisibleOnMap = new LinkedHashMap();
	public boolean centered;
	public int xCenter;
	public int zCenter;
	public int dimension;
	/** Counts the changes of the colours; the holders' sides were sent the version kept by player. */
	public int version;
	public final Map<EntityPlayer, Integer> sentVersions = new WeakHashMap<EntityPlayer, Integer>();
	/** Whether it changed since it was saved. */
	public boolean dirty;

	public MapData(String mapName)
	{
		this.mapName = mapName;
	}

	/** Notes that the player sees the map in the stack; no markers are kept here. */
	public void updateVisiblePlayers(EntityPlayer player, ItemStack stack)
	{
	}

	/** The palette colour id of a material, 0 for none (air, glass, ...). */
	public static int colorOf(Material material)
	{
		if (material == Material.grass) return 1;
		if (material == Material.sand) return 2;
		if (material == Material.cloth) return 3;
		if (material == Material.tnt || material == Material.lava || material == Material.fire) return 4;
		if (material == Material.ice) return 5;
		if (material == Material.iron) return 6;
		if (material == Material.leaves || material == Material.plants || material == Material.vine || material == Material.cactus) return 7;
		if (material == Material.snow || material == Material.craftedSnow) return 8;
		if (material == Material.clay) return 9;
		if (material == Material.ground) return 10;
		if (material == Material.rock) return 11;
		if (material == Material.water) return 12;
		if (material == Material.wood) return 13;
		return 0;
	}

	/**
	 * The holder in the map's world fills one column (x) of the spots within 32 blocks of it a
	 * tick, going round the 64 columns; the map is centred where it is first filled.
	 */
	public void updateAround(World world, Entity holder)
	{
		int holderX = MathHelper.floorDouble(holder.posX);
		int holderZ = MathHelper.floorDouble(holder.posZ);

		if (!centered)
		{
			centered = true;
			xCenter = holderX;
			zCenter = holderZ;
			dimension = world.provider.dimensionId;
			dirty = true;
		}
		if (world.provider.dimensionId != dimension)
		{
			return;
		}
		int x = holderX - 32 + holder.ticksExisted % 64;
		int px = x - xCenter + 64;

		for (int z = holderZ - 32; z < holderZ + 32; ++z)
		{
			int pz = z - zCenter + 64;

			if (px >= 0 && px < 128 && pz >= 0 && pz < 128 && world.blockExists(x, 0, z))
			{
				int y = world.getHeightValue(x, z) - 1;
				// Every spot known here gets shade 1, whatever its height; the engine's maps
				// choose each spot's shade from the height step to the neighbouring spot (and for
				// water from its depth), so slopes and flats look alike on this map.
				byte color = (byte) (colorOf(world.getBlockMaterial(x, y, z)) * 4 + 1);

				if (colors[pz * 128 + px] != color)
				{
					colors[pz * 128 + px] = color;
					++version;
					dirty = true;
				}
			}
		}
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		centered = true;
		xCenter = tag.getInt("xCenter");
		zCenter = tag.getInt("zCenter");
		dimension = tag.getInt("dimension");
		byte[] saved = tag.getByteArray("colors");
		System.arraycopy(saved, 0, colors, 0, Math.min(saved.length, colors.length));
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		tag.putInt("xCenter", xCenter);
		tag.putInt("zCenter", zCenter);
		tag.putInt("dimension", dimension);
		tag.putByteArray("colors", colors);
	}
}
