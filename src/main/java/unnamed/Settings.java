package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The mod's stored settings: each key keeps a list of lines in its own file under nodus/.
 */
public class Settings
{
	public static File fileFor(String key)
	{
		return new File(Minecraft.getMinecraft().mcDataDir, "nodus/" + key + ".nodus");
	}

	public static ArrayList<String> get(String key)
	{
		return FileUtils.readLines(fileFor(key));
	}

	public static void set(String key, List<String> values)
	{
		FileUtils.writeFile(fileFor(key), values);
	}
}
