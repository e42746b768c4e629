/*
 * Writes a small old-format save. level.dat comes first, with its fields under a Data compound.
 * Then each of the 16 chunks goes into the .mcr region file that its chunk coordinates fall in.
 * chunk builds each Level compound in the 128-high layout, and it adds the wool and glass column
 * only in chunk (0, 0).
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Makes a world in the older region format for the tests and for trying the conversion by hand
 * (`java -cp target/classes:target/test-classes unnamed.OlderRegionWorld run/saves old`): level
 * data of save version 19132 and .mcr region files holding chunks -2..1 by -2..1, 128 blocks
 * high: stone to y 59, grass at 60, and a red wool block at (4, 61, 4) under glass up to y 63.
 */
public class OlderRegionWorld
{
	public static void main(String[] args) throws IOException
	{
		write(new File(args[0]), args[1]);
	}

	public static void write(File saves, String folder) throws IOException
	{
		File region = new File(new File(saves, folder), "region");
		region.mkdirs();
		NBTTagCompound data = new NBTTagCompound();
		data.putInt("version", 19132);
		data.putString("LevelName", "Old World");
		data.putLong("RandomSeed", 42L);
		data.putInt("GameType", 1);
		data.putInt("SpawnX", 8);
		data.putInt("SpawnY", 64);
		data.putInt("SpawnZ", 8);
		data.putLong("LastPlayed", 1000L);
		NBTTagCompound root = new NBTTagCompound();
		root.putCompound("Data", data);
		CompressedStreamTools.safeWrite(root, new File(region.getParentFile(), "level.dat"));
		for (int cx = -2; cx < 2; cx++)
		{
			for (int cz = -2; cz < 2; cz++)
			{
				// cx >> 5 picks the region, so chunks -2 and -1 fall in the r.-1 files and 0 and 1
				// fall in the r.0 files. That makes four region files in all.
				RegionFile file = new RegionFile(new File(region, "r." + (cx >> 5) + "." + (cz >> 5) + ".mcr"));
				// cx & 31 is the chunk's slot inside its region: -2 becomes 30, and 1 stays 1.
				DataOutputStream out = file.getOutputStream(cx & 31, cz & 31);
				NBTTagCompound chunk = new NBTTagCompound();
				chunk.putCompound("Level", chunk(cx, cz));
				CompressedStreamTools.write(chunk, out);
				out.close();
				file.close();
			}
		}
	}

	private static NBTTagCompound chunk(int cx, int cz)
	{
		byte[] blocks = new byte[32768];
		byte[] meta = new byte[16384];
		byte[] sky = new byte[16384];
		byte[] heights = new byte[256];
		for (int i = 0; i < blocks.length; i++)
		{
			int y = i & 127;
			blocks[i] = (byte) (y < 60 ? 1 : (y == 60 ? 2 : 0));
			// Light arrays hold one nibble per block, two blocks to a byte. Both blocks of a pair
			// write the same byte and the odd y writes last, so the byte for y 60 and 61 ends up
			// 255.
			sky[i >> 1] = (byte) (y > 60 ? 255 : 0);
		}
		java.util.Arrays.fill(heights, (byte) 61);
		if (cx == 0 && cz == 0)
		{
			// 4 << 11 | 4 << 7 = 8704, the column at x 4, z 4 of this chunk.
			int column = 4 << 11 | 4 << 7;
			blocks[column | 61] = 35;
			// Index 8765 is odd, so its metadata goes in the high nibble of byte 4382.
			meta[(column | 61) >> 1] = (byte) (14 << 4);
			blocks[column | 62] = blocks[column | 63] = 20;
			// Index 68 is column (4, 4); its height goes to 64, just above the glass that ends at
			// y 63.
			heights[4 << 4 | 4] = 64;
		}
		NBTTagCompound level = new NBTTagCompound();
		level.putInt("xPos", cx);
		level.putInt("zPos", cz);
		level.putLong("LastUpdate", 0L);
		level.putBoolean("TerrainPopulated", true);
		level.putByteArray("Blocks", blocks);
		level.putByteArray("Data", meta);
		level.putByteArray("SkyLight", sky);
		level.putByteArray("BlockLight", new byte[16384]);
		level.putByteArray("HeightMap", heights);
		level.put("Entities", new ListTag());
		level.put("TileEntities", new ListTag());
		return level;
	}
}
