/*
 * Picks the folder each dimension's chunk loader stores into, stamps a save version on world info
 * before the parent saves it, and on flush waits for queued writes before dropping cached region
 * files.
 */
package unnamed;

import java.io.File;

public class DimensionSaveProvider extends SaveHandlerType {

    public DimensionSaveProvider(File folder, String name, boolean syncData) {
        super(folder, name, syncData);
    }

    @Override
    public ChunkStore getChunkLoader(WorldProvider dimension) {
        File saveFolder = getWorldDirectory();
        File dimensionFolder;
        // Nether chunks go in DIM-1 and End chunks in DIM1, each created if absent; any other
        // provider uses the world folder itself.
        if (dimension instanceof NetherProvider) {
            dimensionFolder = new File(saveFolder, "DIM-1");
            dimensionFolder.mkdirs();
            return new AnvilChunkLoader(dimensionFolder);
        }
        if (dimension instanceof WorldProviderEnd) {
            dimensionFolder = new File(saveFolder, "DIM1");
            dimensionFolder.mkdirs();
            return new AnvilChunkLoader(dimensionFolder);
        }
        return new AnvilChunkLoader(saveFolder);
    }

    @Override
    public void saveWorldInfo(WorldInfo report, NBTTagCompound dimension) {
        // Set before the parent call so the saved data carries this version.
        report.setSaveVersion(19133);
        super.saveWorldInfo(report, dimension);
    }

    @Override
    public void flush() {
        try {
            ThreadedFileIOBase.threadedIOInstance.waitForFinish();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Runs even when the wait was interrupted.
        RegionFileCache.clearRegionFileReferences();
    }

}
