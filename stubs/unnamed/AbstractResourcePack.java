package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import com.google.gson.JsonParser;

/**
 * Stand-in for the engine's base of a resource pack kept in a file or folder: a resource is looked
 * up by its path in the pack, "assets/<domain>/<path>".
 */
public abstract class AbstractResourcePack implements ResourcePack
{
	public final File resourcePackFile;

	public AbstractResourcePack(File resourcePackFile)
	{
		this.resourcePackFile = resourcePackFile;
	}

	public abstract InputStream openStream(String path) throws IOException;

	public abstract boolean hasResourceName(String path);

	public static String locationToName(ResourceLocation location)
	{
		return "assets/" + location.getNamespace() + "/" + location.getPath();
	}

	/** The path of the file under the base folder; a folder's path ends with a slash. */
	public static String getRelativePath(File base, File file)
	{
		return base.toURI().relativize(file.toURI()).getPath();
	}

	public InputStream getInputStream(ResourceLocation location) throws IOException
	{
		return openStream(locationToName(location));
	}

	public boolean contains(ResourceLocation location)
	{
		return hasResourceName(locationToName(location));
	}

	public void logNameNotLowercase(String name)
	{
		// The game sends this warning to its log; this stub prints it to standard error.
		System.err.println("Ignored non-lower-case namespace " + name + " in " + resourcePackFile);
	}

	public String getName()
	{
		return resourcePackFile.getName();
	}

	/** The section is read from the pack's "pack.mcmeta". */
	public MetadataSection getPackMetadata(MetadataSerializer serializer, String sectionName) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(openStream("pack.mcmeta")));
		try
		{
			return serializer.load(sectionName, new JsonParser().parse(reader).getAsJsonObject());
		}
		finally
		{
			reader.close();
		}
	}
}
