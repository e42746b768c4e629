package unnamed;

import java.io.File;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;

import org.apache.commons.io.FileUtils;

/**
 * Stand-in for the engine's sound system. Its sound pool holds every file under
 * assets/minecraft/sound/ of the chosen resource packs (the built-in pack ships none), named as
 * the pool names them ("random/click2.ogg" is a "random.click"). A sound played picks one of its
 * files from the pool and hands it to the audio device stand-in, which says what it would play.
 */
public class SoundManager implements ResourceManagerReloadListener
{
	public static final String SOUND_FOLDER = "assets/minecraft/sound/";

	public SoundRegistry soundPool;
	/** The file picked for the last sound played. */
	public NamedUrl lastPlayed;
	/** The sound each entity's own sound is playing (the minecart's rolling). */
	public final Map<Entity, String> entitySounds = new HashMap<Entity, String>();

	/** Fills the pool again from the chosen resource packs. */
	public void visit(IResourceManager manager)
	{
		soundPool = new SoundRegistry(manager, "sound", true);
		for (ResourcePack pack : Minecraft.getMinecraft().getResourcePacks())
		{
			try
			{
				if (pack instanceof FolderResourcePack)
				{
					File folder = new File(((FolderResourcePack) pack).resourcePackFile, SOUND_FOLDER);
					if (folder.isDirectory())
					{
						for (File file : FileUtils.listFiles(folder, null, true))
						{
							soundPool.addSound(AbstractResourcePack.getRelativePath(folder, file));
						}
					}
				}
				else if (pack instanceof ZipResourcePack)
				{
					Enumeration<? extends ZipEntry> entries = ((ZipResourcePack) pack).getZipFile().entries();
					while (entries.hasMoreElements())
					{
						ZipEntry entry = entries.nextElement();
						if (!entry.isDirectory() && entry.getName().startsWith(SOUND_FOLDER))
						{
							soundPool.addSound(entry.getName().substring(SOUND_FOLDER.length()));
						}
					}
				}
			}
			catch (java.io.IOException e)
			{
				Minecraft.getMinecraft().getLogAgent().logWarning("No sounds read from " + pack.getName() + ": " + e);
			}
		}
	}

	/** Plays a sound where the listener is (the screens' clicks). */
	public void playSound(String name, float volume, float pitch)
	{
		Entity listener = Minecraft.getMinecraft().renderViewEntity;
		playSound(name, listener == null ? 0 : listener.posX, listener == null ? 0 : listener.posY, listener == null ? 0 : listener.posZ, volume, pitch);
	}

	/** Plays one of the sound's files at a place; false when the pool has none. */
	public boolean playSound(String name, double x, double y, double z, float volume, float pitch)
	{
		NamedUrl sound = soundPool == null ? null : soundPool.getSound(name);
		if (sound == null)
		{
			return false;
		}
		lastPlayed = sound;
		new AudioDevice(name, sound).playSound(x, y, z, volume, pitch);
		return true;
	}

	/**
	 * A jukebox's record, its disc found by the record's name (RecordItem.getRecord), starts at the
	 * place, or with null stops; the device stand-in only says so.
	 */
	public void playStreaming(String record, float x, float y, float z)
	{
		String where = String.format("%.1f, %.1f, %.1f", x, y, z);
		RecordItem disc = record == null ? null : RecordItem.getRecord(record);
		Minecraft.getMinecraft().getLogAgent().logInfo(disc == null ? "Would stop the record at " + where : "Would play the record " + disc.getDisplayName() + " at " + where);
	}

	// Sounds that follow an entity (the minecart's rolling).

	public void playSound(String name, Entity entity, float volume, float pitch, boolean priority)
	{
		// priority is not used here, unlike the engine's manager, which hands it to the sound
		// system as the source's priority flag.
		if (playSound(name, entity.posX, entity.posY, entity.posZ, volume, pitch))
		{
			entitySounds.put(entity, name);
		}
	}

	/**
	 * True from playSound until stopSound, however short the sound is, unlike the engine's
	 * manager, which asks the sound system whether the source still plays.
	 */
	public boolean isPlaying(Entity entity)
	{
		return entitySounds.containsKey(entity);
	}

	public void stopSound(Entity entity)
	{
		entitySounds.remove(entity);
	}

	/** The device stand-in plays nothing, so a playing sound's pitch and volume change nothing heard. */
	public void setPitch(Entity entity, float pitch)
	{
	}

	public void setVolume(Entity entity, float volume)
	{
	}

	/** Moves the entity's sound to where the entity is. */
	public void startTracking(Entity entity)
	{
	}

	/** Moves the rider's sound to where the ridden entity is. */
	public void attachRider(Entity rider, Entity ridden)
	{
	}
}
