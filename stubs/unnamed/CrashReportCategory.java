package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report section: a name and its details in the order added. A
 * detail given as a Callable is computed when added; one that fails shows its error.
 */
public class CrashReportCategory {
    public final String name;
    public final List details = new ArrayList();

    public CrashReportCategory(String name) {
        this.name = name;
    }

    public void addDetail(String name, Object value) {
        if (value instanceof Callable) {
            try {
                value = ((Callable) value).call();
            } catch (Throwable error) {
                value = error;
            }
        }
        details.add(new DetailEntry(name, value));
    }

    public static String getCoordinateInfo(double x, double y, double z) {
        return String.format("%.2f,%.2f,%.2f", x, y, z);
    }

    public static String getLocationInfo(int x, int y, int z) {
        return String.format("World: (%d,%d,%d)", x, y, z);
    }

    public static void addBlockCrashInfo(CrashReportCategory category, int x, int y, int z, int blockId, int meta) {
        category.addDetail("Block type", new BlockNameCallable(blockId));
        category.addDetail("Block data value", meta);
        category.addDetail("Block location", getLocationInfo(x, y, z));
    }

    /**
     * The details as lines of "name: value", in the order added.
     */
    public String getDetails() {
        StringBuilder text = new StringBuilder();
        for (Object detail : details) {
            text.append("\t").append(((DetailEntry) detail).getKey()).append(": ").append(((DetailEntry) detail).getValue()).append("\n");
        }
        return text.toString();
    }
}
