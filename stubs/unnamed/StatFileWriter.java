package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for the engine's store of the player's statistics: how much was added to each stat,
 * read from and saved to a file of "id count" lines. A saved id that no stat is registered
 * under is kept as an UnknownStat, so it is saved again.
 */
public class StatFileWriter
{
	public final File file;
	public final Map counts = new DefaultValueMap(Integer.valueOf(0));

	public StatFileWriter(File file)
	{
		this.file = file;
		try
		{
			if (file.exists())
			{
				for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
				{
					String[] idAndCount = line.split(" ");
					int id = Integer.parseInt(idAndCount[0]);
					Stat stat = (Stat) StatList.oneShotStats.get(id);
					counts.put(stat != null ? stat : new UnknownStat(id), Integer.valueOf(idAndCount[1]));
				}
			}
		}
		catch (IOException e)
		{
			Minecraft.getMinecraft().getLogAgent().logWarning("Can't read the statistics: " + e);
		}
	}

	public void increaseStat(Stat stat, int amount)
	{
		counts.put(stat, Integer.valueOf(writeStat(stat) + amount));
	}

	/**
	 * Returns the stored value of the stat: 0 for one never added to.
	 */
	public int writeStat(Stat stat)
	{
		return ((Integer) counts.get(stat)).intValue();
	}

	public void save()
	{
		file.getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8"))
		{
			for (Object stat : counts.keySet())
			{
				out.println(((Stat) stat).id + " " + counts.get(stat));
			}
		}
		catch (IOException e)
		{
			Minecraft.getMinecraft().getLogAgent().logWarning("Can't save the statistics: " + e);
		}
	}
}
