package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Stand-in for the engine's filter of resource pack files: zip files and folders.
 */
public class ResourcePackRepositoryFilter implements FileFilter
{
	public boolean accept(File file)
	{
		// Any folder passes, while the engine's filter accepts a folder only if it holds a
		// pack.mcmeta file.
		return file.isDirectory() || file.getName().endsWith(".zip");
	}
}
