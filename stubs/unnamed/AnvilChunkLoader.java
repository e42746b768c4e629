package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the engine's chunk storage in region files (through the first-commit RegionFile
 * and NBT classes): a chunk's sections, height map, biomes, block entities, entities and whether it was
 * populated. A saved chunk waits in a queue (Entry) until the file thread (ThreadedFileIOBase)
 * writes it; a chunk read while it waits is taken from the queue.
 */
public class AnvilChunkLoader implements ChunkStore
{
	public final File chunkSaveLocation;
	private final List<Entry> pendingWrites = new ArrayList<Entry>();
	private final Set<ChunkCoordIntPair> pendingChunks = new HashSet<ChunkCoordIntPair>();

	public AnvilChunkLoader(File chunkSaveLocation)
	{
		this.chunkSaveLocation = chunkSaveLocation;
	}

	public synchronized Set getPendingChunks()
	{
		return new HashSet<ChunkCoordIntPair>(pendingChunks);
	}

	public Chunk loadChunk(World world)
	{
		return null;
	}

	public List loadEntities(World world)
	{
		return Collections.emptyList();
	}

	/**
	 * The game logs a chunk saved under other xPos and zPos and moves it to the coordinates asked
	 * for; this stub returns it at the coordinates it holds.
	 */
	public Chunk loadChunk(World world, int chunkX, int chunkZ) throws IOException
	{
		NBTTagCompound tag = null;
		ChunkCoordIntPair pos = new ChunkCoordIntPair(chunkX, chunkZ);
		synchronized (this)
		{
			for (int i = 0; pendingChunks.contains(pos) && i < pendingWrites.size(); i++)
			{
				if (pendingWrites.get(i).key.equals(pos))
				{
					tag = pendingWrites.get(i).value;
				}
			}
		}
		if (tag == null)
		{
			DataInputStream in = RegionFileCache.getChunkInputStream(chunkSaveLocation, chunkX, chunkZ);
			if (in == null)
			{
				return null;
			}
			tag = CompressedStreamTools.read(in);
			in.close();
		}
		if (!tag.contains("Level") || !tag.getCompound("Level").contains("Sections"))
		{
			return null;
		}
		return readChunkFromNBT(world, tag.getCompound("Level"));
	}

	/**
	 * The game checks the world's session lock before saving; this stub does not.
	 */
	public void saveChunk(World world, Chunk chunk) throws IOException
	{
		NBTTagCompound root = new NBTTagCompound();
		NBTTagCompound level = new NBTTagCompound();
		writeChunkToNBT(chunk, world, level);
		root.putCompound("Level", level);
		ChunkCoordIntPair pos = chunk.getChunkCoords();
		synchronized (this)
		{
			for (int i = 0; pendingChunks.contains(pos) && i < pendingWrites.size(); i++)
			{
				if (pendingWrites.get(i).key.equals(pos))
				{
					pendingWrites.remove(i--);
				}
			}
			pendingWrites.add(new Entry(pos, root));
			pendingChunks.add(pos);
		}
		ThreadedFileIOBase.threadedIOInstance.queueIO(this);
	}

	/**
	 * Writes the first chunk waiting in the queue to its region file (on the file thread); false
	 * when none waits. The chunk leaves the queue once written.
	 */
	public boolean writeNextIO()
	{
		// The game takes the entry off the queue before writing it, so a load during the write
		// reads the region file; this stub keeps the entry queued until the write ends.
		Entry entry;
		synchronized (this)
		{
			if (pendingWrites.isEmpty())
			{
				return false;
			}
			entry = pendingWrites.get(0);
		}
		try
		{
			DataOutputStream out = RegionFileCache.getChunkOutputStream(chunkSaveLocation, entry.key.x, entry.key.z);
			CompressedStreamTools.write(entry.value, out);
			out.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		synchronized (this)
		{
			// A chunk saved again meanwhile has replaced this entry and stays pending.
			if (pendingWrites.remove(entry))
			{
				pendingChunks.remove(entry.key);
			}
		}
		return true;
	}

	public void writeChunkToNBT(Chunk chunk, World world, NBTTagCompound level)
	{
		level.putInt("xPos", chunk.chunkX);
		level.putInt("zPos", chunk.chunkZ);
		level.putLong("LastUpdate", world.getTotalWorldTime());
		level.putIntArray("HeightMap", chunk.heightMap);
		level.putBoolean("TerrainPopulated", chunk.noLightUpdate);
		ListTag sections = new ListTag();
		for (ExtendedBlockStorage section : chunk.getSections())
		{
			if (section != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.putByte("Y", (byte) (section.getYLocation() >> 4 & 255));
				tag.putByteArray("Blocks", section.getBlockLSBArray());
				if (section.getBlockMSBArray() != null)
				{
					tag.putByteArray("Add", section.getBlockMSBArray().data);
				}
				tag.putByteArray("Data", section.getMetadataArray().data);
				tag.putByteArray("BlockLight", section.getBlocklightArray().data);
				if (section.getSkylightArray() != null)
				{
					tag.putByteArray("SkyLight", section.getSkylightArray().data);
				}
				sections.add(tag);
			}
		}
		level.put("Sections", sections);
		level.putByteArray("Biomes", chunk.getBiomes());
		ListTag tiles = new ListTag();
		for (Object tile : chunk.tileEntities.values())
		{
			NBTTagCompound tag = new NBTTagCompound();
			((TileEntity) tile).writeToNBT(tag);
			if (tag.contains("id"))
			{
				tiles.add(tag);
			}
		}
		level.put("TileEntities", tiles);
		ListTag entities = new ListTag();
		// The game saves entities from the chunk's own entity lists and also writes scheduled
		// block ticks as TileTicks; this stub picks entities from the world's loaded list by
		// position and writes no ticks.
		for (Object object : world.loadedEntityList)
		{
			Entity entity = (Entity) object;
			NBTTagCompound tag = new NBTTagCompound();
			if (MathHelper.floorDouble(entity.posX) >> 4 == chunk.chunkX && MathHelper.floorDouble(entity.posZ) >> 4 == chunk.chunkZ && entity.ridingEntity == null && entity.writeToNBTOptional(tag))
			{
				entities.add(tag);
			}
		}
		level.put("Entities", entities);
	}

	public Chunk readChunkFromNBT(World world, NBTTagCompound level)
	{
		Chunk chunk = new Chunk(world, level.getInt("xPos"), level.getInt("zPos"));
		chunk.heightMap = level.getIntArray("HeightMap");
		chunk.noLightUpdate = level.getBoolean("TerrainPopulated");
		ListTag sections = level.getList("Sections");
		ExtendedBlockStorage[] storage = new ExtendedBlockStorage[16];
		boolean hasSky = !world.provider.hasNoSky;
		for (int i = 0; i < sections.size(); ++i)
		{
			NBTTagCompound tag = (NBTTagCompound) sections.get(i);
			ExtendedBlockStorage section = new ExtendedBlockStorage(tag.getByte("Y") << 4, hasSky);
			section.setBlockLSBArray(tag.getByteArray("Blocks"));
			if (tag.contains("Add"))
			{
				section.setBlockMSBArray(new NibbleArray(tag.getByteArray("Add"), 4));
			}
			section.setBlockMetadataArray(new NibbleArray(tag.getByteArray("Data"), 4));
			section.setBlocklightArray(new NibbleArray(tag.getByteArray("BlockLight"), 4));
			if (hasSky)
			{
				section.setSkylightArray(new NibbleArray(tag.getByteArray("SkyLight"), 4));
			}
			section.removeInvalidBlocks();
			storage[tag.getByte("Y")] = section;
		}
		chunk.setSections(storage);
		if (level.contains("Biomes"))
		{
			chunk.setBiomes(level.getByteArray("Biomes"));
		}
		ListTag tiles = level.getList("TileEntities");
		for (int i = 0; i < tiles.size(); ++i)
		{
			TileEntity tile = TileEntity.createAndLoadEntity((NBTTagCompound) tiles.get(i));
			if (tile != null)
			{
				chunk.addTileEntity(tile);
			}
		}
		// The chunk's entities join the world as it loads (Chunk.onLoad).
		ListTag entities = level.getList("Entities");
		for (int i = 0; i < entities.size(); ++i)
		{
			Entity entity = EntityList.createEntityFromNBT((NBTTagCompound) entities.get(i), world);
			if (entity != null)
			{
				chunk.addEntity(entity);
			}
		}
		return chunk;
	}
}
