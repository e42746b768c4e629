package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's translation table: "key=text" lines of a language file read
 * through the resource manager; a key with no entry translates to itself.
 */
public class Locale
{
	public final Map<String, String> properties = new HashMap<String, String>();

	/** Loads the languages' files in order, so a later language's entries replace earlier ones. */
	public void reload(IResourceManager manager, List<String> languages)
	{
		properties.clear();
		for (String language : languages)
		{
			loadLocaleDataFiles(manager, language);
		}
	}

	public void loadLocaleDataFiles(IResourceManager manager, String language)
	{
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(manager.getResource(new ResourceLocation("lang/" + language + ".lang")).getInputStream(), StandardCharsets.UTF_8));
			for (String line; (line = reader.readLine()) != null;)
			{
				int split = line.indexOf('=');
				if (split > 0 && !line.startsWith("#"))
				{
					properties.put(line.substring(0, split), line.substring(split + 1));
				}
			}
			reader.close();
		}
		catch (Exception e)
		{
		}
	}

	/** Whether the font must draw these languages from its unicode pages; no language here needs it. */
	public boolean isUnicode()
	{
		return false;
	}

	public String translateKey(String key)
	{
		String value = properties.get(key);
		return value == null ? key : value;
	}

	public String formatMessage(String key, Object... args)
	{
		// A format that doesn't fit its arguments throws here; the engine's version catches that
		// and returns a format-error text instead.
		return String.format(translateKey(key), args);
	}
}
