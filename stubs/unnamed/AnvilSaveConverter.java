package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's save format: the worlds in the saves folder as records (FileRecord),
 * renaming and deleting a world, and converting a world still in the older region files (.mcr,
 * chunks 128 blocks high) to the current ones (.mca, save version 19133).
 */
public class AnvilSaveConverter
{
	public final File savesDirectory;

	public AnvilSaveConverter(File savesDirectory)
	{
		this.savesDirectory = savesDirectory;
	}

	/** The level data in the folder's level.dat, or null where there is none. */
	public WorldInfo getWorldInfo(String folder)
	{
		try
		{
			// Only level.dat is read, unlike the engine, which falls back to level.dat_old when
			// level.dat is missing or cannot be read.
			NBTTagCompound tag = CompressedStreamTools.read(new File(new File(savesDirectory, folder), "level.dat"));
			return tag == null ? null : new WorldInfo(tag.getCompound("Data"));
		}
		catch (IOException e)
		{
			return null;
		}
	}

	/** A record for each world (a folder with level data) in the saves folder. */
	public List<FileRecord> getSaveList()
	{
		List<FileRecord> list = new ArrayList<FileRecord>();
		File[] folders = savesDirectory.listFiles();
		for (int i = 0; folders != null && i < folders.length; i++)
		{
			WorldInfo info = folders[i].isDirectory() ? getWorldInfo(folders[i].getName()) : null;
			// Every world with level data is listed whatever its save version, unlike the engine,
			// which lists only save versions 19132 and 19133.
			if (info != null)
			{
				String name = info.getWorldName().length() > 0 ? info.getWorldName() : folders[i].getName();
				list.add(new FileRecord(name, folders[i].getName(), info.getLastTimePlayed(), info.getSizeOnDisk(), info.getGameType(), isOldMapFormat(folders[i].getName()), info.isHardcoreModeEnabled(), info.areCommandsAllowed()));
			}
		}
		return list;
	}

	/** Gives the world in the folder a new name in its level data; the folder stays. */
	public void renameWorld(String folder, String name)
	{
		File file = new File(new File(savesDirectory, folder), "level.dat");
		try
		{
			NBTTagCompound root = CompressedStreamTools.read(file);
			if (root != null)
			{
				root.getCompound("Data").putString("LevelName", name);
				CompressedStreamTools.safeWrite(root, file);
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/** Deletes the world's folder with all it holds; false where something could not be deleted. */
	public boolean deleteWorldDirectory(String folder)
	{
		// One attempt only, unlike the engine, which retries the deletion up to five times with a
		// short wait between tries.
		return deleteFiles(new File(savesDirectory, folder));
	}

	private static boolean deleteFiles(File file)
	{
		File[] files = file.listFiles();
		boolean deleted = true;
		for (int i = 0; files != null && i < files.length; i++)
		{
			deleted &= deleteFiles(files[i]);
		}
		return file.delete() && deleted;
	}

	/** Whether the world's level data is of a save version older than the current region files. */
	public boolean isOldMapFormat(String folder)
	{
		WorldInfo info = getWorldInfo(folder);
		return info != null && info.getSaveVersion() != 19133;
	}

	/**
	 * Writes every chunk of the world's older region files (those of the overworld and of the
	 * DIM-1 and DIM1 folders) into the current region files, reporting the percent done, then marks
	 * the level data as converted. The older files stay.
	 */
	public boolean convertMapFormat(String folder, IProgressUpdate progress)
	{
		File world = new File(savesDirectory, folder);
		List<File> regions = new ArrayList<File>();
		File[] dimensions = {world, new File(world, "DIM-1"), new File(world, "DIM1")};
		for (File dimension : dimensions)
		{
			File[] files = new File(dimension, "region").listFiles(new McrFileFilter(this));
			for (int i = 0; files != null && i < files.length; i++)
			{
				regions.add(files[i]);
			}
		}
		try
		{
			for (int i = 0; i < regions.size(); i++)
			{
				convertRegion(regions.get(i), progress, i, regions.size());
			}
			File file = new File(world, "level.dat");
			NBTTagCompound root = CompressedStreamTools.read(file);
			root.getCompound("Data").putInt("version", 19133);
			CompressedStreamTools.safeWrite(root, file);
			return true;
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	private void convertRegion(File file, IProgressUpdate progress, int index, int count) throws IOException
	{
		RegionFile old = new RegionFile(file);
		RegionFile converted = new RegionFile(new File(file.getParentFile(), file.getName().replace(".mcr", ".mca")));
		for (int x = 0; x < 32; x++)
		{
			for (int z = 0; z < 32; z++)
			{
				DataInputStream in = old.hasChunk(x, z) ? old.getInputStream(x, z) : null;
				if (in != null)
				{
					NBTTagCompound tag = CompressedStreamTools.read(in);
					in.close();
					NBTTagCompound root = new NBTTagCompound();
					root.putCompound("Level", convertChunk(readOldChunk(tag.getCompound("Level"))));
					DataOutputStream out = converted.getOutputStream(x, z);
					CompressedStreamTools.write(root, out);
					out.close();
				}
			}
			progress.updateProgress((index * 32 + x + 1) * 100 / (count * 32));
		}
		old.close();
		converted.close();
	}

	/**
	 * An older region chunk's level tag as converter data. The three 4-bit arrays go to the three
	 * readers (block data in heightMap), the column heights to the byte array metadata.
	 */
	public static AnvilConverterData readOldChunk(NBTTagCompound level)
	{
		AnvilConverterData data = new AnvilConverterData(level.getInt("xPos"), level.getInt("zPos"));
		data.lastAccessed = level.getLong("LastUpdate");
		data.dirty = level.getBoolean("TerrainPopulated");
		data.blocks = level.getByteArray("Blocks");
		data.heightMap = new NibbleArrayReader(level.getByteArray("Data"), 7);
		data.skyLight = new NibbleArrayReader(level.getByteArray("SkyLight"), 7);
		data.blockLight = new NibbleArrayReader(level.getByteArray("BlockLight"), 7);
		data.metadata = level.getByteArray("HeightMap");
		data.entitiesLow = level.getList("Entities");
		data.entitiesMid = level.getList("TileEntities");
		data.entitiesHigh = level.getList("TileTicks");
		return data;
	}

	/** The current region files' level tag for the converter data: a section for each 16 rows holding a block. */
	public static NBTTagCompound convertChunk(AnvilConverterData data)
	{
		NBTTagCompound level = new NBTTagCompound();
		level.putInt("xPos", data.chunkX);
		level.putInt("zPos", data.chunkZ);
		level.putLong("LastUpdate", data.lastAccessed);
		int[] heights = new int[256];
		for (int i = 0; i < heights.length; i++)
		{
			heights[i] = data.metadata[i] & 255;
		}
		level.putIntArray("HeightMap", heights);
		level.putBoolean("TerrainPopulated", data.dirty);
		ListTag sections = new ListTag();
		for (int section = 0; section < 8; section++)
		{
			byte[] blocks = new byte[4096];
			NibbleArray meta = new NibbleArray(4096, 4);
			NibbleArray blockLight = new NibbleArray(4096, 4);
			NibbleArray skyLight = new NibbleArray(4096, 4);
			boolean empty = true;
			for (int x = 0; x < 16; x++)
			{
				for (int z = 0; z < 16; z++)
				{
					for (int y = 0; y < 16; y++)
					{
						int oldY = section << 4 | y;
						byte block = data.blocks[x << 11 | z << 7 | oldY];
						empty &= block == 0;
						blocks[y << 8 | z << 4 | x] = block;
						meta.set(x, y, z, data.heightMap.get(x, oldY, z));
						blockLight.set(x, y, z, data.blockLight.get(x, oldY, z));
						skyLight.set(x, y, z, data.skyLight.get(x, oldY, z));
					}
				}
			}
			if (!empty)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.putByte("Y", (byte) section);
				tag.putByteArray("Blocks", blocks);
				tag.putByteArray("Data", meta.data);
				tag.putByteArray("BlockLight", blockLight.data);
				tag.putByteArray("SkyLight", skyLight.data);
				sections.add(tag);
			}
		}
		// No Biomes array is written, unlike the engine's converter, which fills one for each
		// chunk from the dimension's biome source.
		level.put("Sections", sections);
		level.put("Entities", data.entitiesLow);
		level.put("TileEntities", data.entitiesMid);
		level.put("TileTicks", data.entitiesHigh);
		return level;
	}
}
