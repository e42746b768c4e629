package unnamed;

import java.io.File;

/**
 * Stand-in for the engine's entry of one resource pack file in the pack folder: a folder is read
 * as a folder pack, any other file as a zip pack.
 */
public class ResourcePackRepositoryEntry
{
	public final PackRepository repository;
	public final File file;
	public ResourcePack resourcePack;

	public ResourcePackRepositoryEntry(PackRepository repository, File file, ResourcePack resourcePack)
	{
		this.repository = repository;
		this.file = file;
		this.resourcePack = resourcePack;
	}

	public void updateResourcePack()
	{
		// Only the pack is opened, while the engine's entry also reads the pack's metadata and
		// icon at this point.
		resourcePack = file.isDirectory() ? new FolderResourcePack(file) : new ZipResourcePack(file);
	}

	public void closeResourcePack()
	{
		if (resourcePack instanceof ZipResourcePack)
		{
			((ZipResourcePack) resourcePack).close();
		}
	}

	public ResourcePack getResourcePack()
	{
		return resourcePack == null ? repository.owner : resourcePack;
	}

	public String getResourcePackName()
	{
		return file.getName();
	}

	public boolean equals(Object other)
	{
		return other instanceof ResourcePackRepositoryEntry && ((ResourcePackRepositoryEntry) other).file.equals(file);
	}

	public int hashCode()
	{
		return file.hashCode();
	}
}
