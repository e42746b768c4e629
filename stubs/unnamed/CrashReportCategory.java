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
}
