package unnamed;

import java.io.File;

public class DimensionSaveProvider extends TRP_9512474764717374744678153 {

    public DimensionSaveProvider(File folder, String name, boolean syncData) {
        super(folder, name, syncData);
    }

    @Override
    public TRP_859656259526946725664486957667 createStorage(TRP_9595914849713516956879575147 dimension) {
        // Only the two dimension types checked below get their own subfolder. Every other
        // dimension stores its data directly in the save folder.
        File saveFolder = Func_7174752486273416867467556726078();
        File dimensionFolder;
        if (dimension instanceof TRP_59687477273576262070637861) {
            dimensionFolder = new File(saveFolder, "DIM-1");
            // mkdirs also creates a missing save folder, and its result is ignored.
            dimensionFolder.mkdirs();
            return new TRP_79476771465145948634258524754(dimensionFolder);
        }
        if (dimension instanceof TRP_70596877617976849475559482767) {
            dimensionFolder = new File(saveFolder, "DIM1");
            dimensionFolder.mkdirs();
            return new TRP_79476771465145948634258524754(dimensionFolder);
        }
        return new TRP_79476771465145948634258524754(saveFolder);
    }

    @Override
    public void addDetails(TRP_067617255615371765049726056666 report, TRP_51757777548650967755876 dimension) {
        // This runs before the superclass adds its own details.
        report.Func_615260746477359716178706950169(19133);
        super.addDetails(report, dimension);
    }

    @Override
    public void shutdown() {
        try {
            // If this call is interrupted, the exception is only printed, so the call after it
            // still runs.
            TRP_4244604570943873443547715267.Field_7941415453609516687359545786.Func_755579469966534643460668075();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        TRP_642869476867249747374747695.Func_0724272508553504559604757568();
    }

}
