package unnamed;

import java.io.InputStream;

/**
 * Stand-in for the audio device: the sound system is not rebuilt, so a sound is not heard. The
 * device reads the sound's file through its pool's URL and says what it would play.
 */
public class AudioDevice implements SoundPlayer
{
	public final String name;
	public final NamedUrl sound;

	public AudioDevice(String name, NamedUrl sound)
	{
		this.name = name;
		this.sound = sound;
	}

	public void playSound(double x, double y, double z, float volume, float pitch)
	{
		int size = -1;
		try
		{
			InputStream in = sound.getUrl().openStream();
			if (in != null)
			{
				size = org.apache.commons.io.IOUtils.toByteArray(in).length;
				in.close();
			}
		}
		catch (Exception e)
		{
			size = -1;
		}
		Minecraft.getMinecraft().getLogAgent().logInfo("Would play " + name + ": " + sound.getName() + " (" + size + " bytes) at "
			+ String.format("%.1f, %.1f, %.1f", x, y, z) + ", volume " + volume + ", pitch " + pitch);
	}
}
