package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the engine's save folder of one world: level.dat (through the first-commit NBT
 * classes), a session lock, the players' data and the chunk storage.
 */
public class SaveHandlerType implements SaveHandler, IPlayerFileData
{
	public final File worldDirectory;
	public final File playersDirectory;
	public final String saveDirectoryName;
	public final long initializationTime = System.currentTimeMillis();

	public SaveHandlerType(File savesDirectory, String directoryName, boolean playersDirectory)
	{
		this.worldDirectory = new File(savesDirectory, directoryName);
		this.worldDirectory.mkdirs();
		this.playersDirectory = new File(worldDirectory, "players");
		this.saveDirectoryName = directoryName;
		if (playersDirectory)
		{
			this.playersDirectory.mkdirs();
		}
		setSessionLock();
	}

	public void setSessionLock()
	{
		try
		{
			DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(worldDirectory, "session.lock")));
			out.writeLong(initializationTime);
			out.close();
		}
		catch (IOException e)
		{
			throw new RuntimeException("Failed to check session lock, aborting");
		}
	}

	public File getWorldDirectory()
	{
		return worldDirectory;
	}

	public void load() throws MinecraftException
	{
		try
		{
			DataInputStream in = new DataInputStream(new FileInputStream(new File(worldDirectory, "session.lock")));
			long time = in.readLong();
			in.close();
			if (time != initializationTime)
			{
				throw new MinecraftException("The save is being accessed from another location, aborting");
			}
		}
		catch (IOException e)
		{
			throw new MinecraftException("Failed to check session lock, aborting");
		}
	}

	public ChunkStore getChunkLoader(WorldProvider provider)
	{
		// The provider is ignored, so every dimension's chunks go to the world folder, while the
		// engine's Anvil handler uses DIM-1 and DIM1 subfolders.
		return new AnvilChunkLoader(worldDirectory);
	}

	public WorldInfo getWorldInfo()
	{
		// Only level.dat is tried, while the engine falls back to level.dat_old when it cannot
		// read it.
		File file = new File(worldDirectory, "level.dat");
		try
		{
			NBTTagCompound tag = CompressedStreamTools.read(file);
			return tag == null ? null : new WorldInfo(tag.getCompound("Data"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public void saveWorldInfo(WorldInfo worldInfo, NBTTagCompound player)
	{
		NBTTagCompound root = new NBTTagCompound();
		root.putCompound("Data", worldInfo.cloneNBTCompound(player));
		try
		{
			CompressedStreamTools.safeWrite(root, new File(worldDirectory, "level.dat"));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void updateWorldInfo(WorldInfo worldInfo)
	{
		saveWorldInfo(worldInfo, worldInfo.getPlayerNBTTagCompound());
	}

	public IPlayerFileData getPlayerData()
	{
		return this;
	}

	public void writePlayerData(EntityPlayer player)
	{
		NBTTagCompound tag = new NBTTagCompound();
		player.saveEntity(tag);
		try
		{
			CompressedStreamTools.safeWrite(tag, new File(playersDirectory, player.getCommandSenderName() + ".dat"));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public NBTTagCompound readPlayerData(EntityPlayer player)
	{
		try
		{
			NBTTagCompound tag = CompressedStreamTools.read(new File(playersDirectory, player.getCommandSenderName() + ".dat"));
			if (tag != null)
			{
				player.loadEntity(tag);
			}
			return tag;
		}
		catch (IOException e)
		{
			return null;
		}
	}

	/**
	 * Nothing is flushed here, while the engine's Anvil handler drops its cached region files.
	 */
	public void flush()
	{
	}

	public File getFile(String name)
	{
		return new File(new File(worldDirectory, "data"), name + ".dat");
	}

	public String getWorldDirectoryName()
	{
		return saveDirectoryName;
	}
}
