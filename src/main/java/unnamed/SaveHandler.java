/*
 * Contract for a world's persistent storage: world info, chunk loaders per provider, player data,
 * flushing, and file lookup by path.
 */
package unnamed;

import java.io.File;

public interface SaveHandler {

  WorldInfo getWorldInfo();

  void load() throws MinecraftException;

  ChunkStore getChunkLoader(WorldProvider provider);

  void saveWorldInfo(WorldInfo worldInfo, NBTTagCompound tag);

  void updateWorldInfo(WorldInfo worldInfo);

  IPlayerFileData getPlayerData();

  void flush();

  File getFile(String filePath);

  String getWorldDirectoryName();

}
