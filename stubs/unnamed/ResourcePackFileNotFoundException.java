package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for the engine's error of a path missing from a resource pack.
 */
public class ResourcePackFileNotFoundException extends FileNotFoundException
{
	public ResourcePackFileNotFoundException(File pack, String path)
	{
		super("'" + path + "' in ResourcePack '" + pack + "'");
	}
}
