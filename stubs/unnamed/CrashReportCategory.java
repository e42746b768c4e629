package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's crash report section: a name and its details in the order added.
 */
public class CrashReportCategory {
    public final String name;
    public final Map details = new LinkedHashMap();

    public CrashReportCategory(String name) {
        this.name = name;
    }

    public void addDetail(String name, Object value) {
        details.put(name, value);
    }

    public static String getCoordinateInfo(double x, double y, double z) {
        return String.format("%.2f,%.2f,%.2f", x, y, z);
    }

    public static String getLocationInfo(int x, int y, int z) {
        return String.format("World: (%d,%d,%d)", x, y, z);
    }

    public static void addBlockCrashInfo(CrashReportCategory category, int x, int y, int z, int blockId, int meta) {
        category.addDetail("Block type", "ID #" + blockId);
        category.addDetail("Block data value", meta);
        category.addDetail("Block location", getLocationInfo(x, y, z));
    }

    /**
     * The details as one text, in the order added.
     */
    public String getDetails() {
        return details.toString();
    }
}
