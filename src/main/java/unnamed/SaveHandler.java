package unnamed;

import java.io.File;

/**
 * Loads and saves one world's info, chunks and player data.
 */
public interface SaveHandler {

  WorldInfo getWorldInfo();

  void load() throws LoadException;

  ChunkLoader getChunkLoader(WorldProvider provider);

  void saveWorldInfo(WorldInfo worldInfo, Tag tag);

  void updateWorldInfo(WorldInfo worldInfo);

  PlayerData getPlayerData();

  void flush();

  File getFile(String filePath);

  String getWorldDirectoryName();

}
