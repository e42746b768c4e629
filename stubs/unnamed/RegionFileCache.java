package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the engine's cache of open region files (32x32 chunks each, region/r.X.Z.mca).
 */
public class RegionFileCache
{
	private static final Map<File, RegionFile> regions = new HashMap<File, RegionFile>();

	public static synchronized RegionFile createOrLoadRegionFile(File worldDir, int chunkX, int chunkZ)
	{
		File regionDir = new File(worldDir, "region");
		File file = new File(regionDir, "r." + (chunkX >> 5) + "." + (chunkZ >> 5) + ".mca");
		RegionFile region = regions.get(file);
		if (region == null)
		{
			regionDir.mkdirs();
			region = new RegionFile(file);
			regions.put(file, region);
		}
		return region;
	}

	public static synchronized void clearRegionFileReferences()
	{
		for (RegionFile region : regions.values())
		{
			try
			{
				region.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		regions.clear();
	}

	public static DataInputStream getChunkInputStream(File worldDir, int chunkX, int chunkZ)
	{
		return createOrLoadRegionFile(worldDir, chunkX, chunkZ).getInputStream(chunkX & 31, chunkZ & 31);
	}

	public static DataOutputStream getChunkOutputStream(File worldDir, int chunkX, int chunkZ)
	{
		return createOrLoadRegionFile(worldDir, chunkX, chunkZ).getOutputStream(chunkX & 31, chunkZ & 31);
	}
}
