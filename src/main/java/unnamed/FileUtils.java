package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads and writes the mod's files: plain lines, or "key¶value" lines for a map.
 */
public class FileUtils
{
	public static ArrayList<String> readLines(File file)
	{
		try
		{
			return new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			return new ArrayList<String>();
		}
	}

	public static void writeFile(File file, List<String> lines)
	{
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/** Lines starting with "#" and lines without a "¶" are skipped. */
	public static HashMap read(File file)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		for (String line : readLines(file))
		{
			int split = line.indexOf('\u00b6');
			if (!line.startsWith("#") && split >= 0)
			{
				map.put(line.substring(0, split), line.substring(split + 1));
			}
		}
		return map;
	}

	public static void write(File file, HashMap map)
	{
		List<String> lines = new ArrayList<String>();
		for (Object key : map.keySet())
		{
			lines.add(key + "\u00b6" + map.get(key));
		}
		writeFile(file, lines);
	}
}
