/*
 * Keeps ConfigEntry records keyed by name in a text file, one record per line with fields split on
 * ¶. load either adopts the given defaults when the file is missing or rebuilds the map from the
 * file. replace and remove update the map and then rewrite the whole file at once.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class NodusStore {

    public NodusStore(String nodusName) {
        this.file = fileFor(nodusName);
    }

    public File file;
    public HashMap records = new HashMap<>();

    /**
     * Returns false when defaults were adopted and true when records came from disk; null defaults
     * leave records null and unsaved.
     */
    public boolean load(HashMap defaultValues) {
        if (!file.exists()) {
            records = defaultValues;
            if (defaultValues != null) save();
            return false;
        } else {
            records = new HashMap<String, ConfigEntry>();
            for (String line : (ArrayList<String>) FileUtils.readLines(file)) {
                ConfigEntry record = ConfigEntry.parse(line.split("¶"));
                // Two lines with the same name collapse into one entry, and the line read last
                // wins.
                records.put(record.name, record);
            }
            return true;
        }
    }

    public void save() {
        // Lines are written in HashMap iteration order, and null values are dropped from the file.
        ArrayList<String> lines = new ArrayList<String>();
        for (Object value : records.values()) {
            ConfigEntry record = (ConfigEntry) value;
            if (record != null) lines.add(record.serialize());
        }
        FileUtils.writeFile(file, lines);
    }

    public HashMap getRecords() {
        return records;
    }

    public Set<String> keys() {
        return records.keySet();
    }

    public java.util.Collection values() {
        return records.values();
    }

    /**
     * Returns whether a record with that name existed before the write.
     */
    public boolean replace(ConfigEntry record) {
        boolean contains = records.containsKey(record.name);
        records.remove(record.name);
        records.put(record.name, record);
        save();
        return contains;
    }

    public ConfigEntry get(String key) {
        return (ConfigEntry) records.get(key);
    }

    public boolean remove(String key) {
        boolean contains = records.containsKey(key);
        records.remove(key);
        save();
        return contains;
    }

    /**
     * For example, "x" maps to the nodus folder under the game data directory as x.nodus.
     */
    public static File fileFor(String nodusName) {
        return new File(Minecraft.getMinecraft().mcDataDir + "/nodus/" + nodusName + ".nodus");
    }
}
