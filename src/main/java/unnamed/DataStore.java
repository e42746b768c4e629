/*
 * Keeps a string-to-string map backed by a per-name file under the game data directory. load must
 * run before the accessors, since data stays null until then. replace and remove write the file
 * immediately, while add leaves saving to the caller. Reading and writing go through FileUtils.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DataStore {

    public static File getFile(String name) {
        // For name "x", this gives <data dir>/nodus/x.nodus.
        return new File((new StringBuilder()).append(Minecraft.getMinecraft().mcDataDir).append("/").append("nodus").append("/").append(name).append(".").append("nodus").toString());
    }

    public DataStore(String name) {
        file = getFile(name);
    }

    public File getFile() {
        return file;
    }

    public boolean load(HashMap defaultData) {
        try {
            // A missing file is not an error: the defaults become the data, are written out when
            // non-null, and false is returned.
            if (!file.exists()) {
                data = defaultData;
                if (defaultData != null)
                    save();
                return false;
            }
            data = FileUtils.read(file);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println((new StringBuilder()).append("Failed to load ").append(file).toString());
        }
        return false;
    }

    public void save() {
        FileUtils.write(file, data);
    }

    public HashMap<String, String> getData() {
        return data;
    }

    public Set<String> keys() {
        return data.keySet();
    }

    public boolean replace(String key, String value) {
        // Returns whether the key existed before; the new value is stored and saved either way.
        boolean exists = data.containsKey(key);
        data.remove(key);
        data.put(key, value);
        save();
        return exists;
    }

    public String get(String key) {
        // Absent keys give null, as does a key mapped to null.
        if (!data.containsKey(key))
            return null;
        else
            return (String) data.get(key);
    }

    public String getOrDefault(String key, String defaultValue) {
        // A null key returns the default without looking in the map.
        if (key != null && data.containsKey(key))
            return (String) data.get(key);
        else
            return defaultValue;
    }

    /**
     * Puts the value only when the key is absent and returns whether it did; the caller saves.
     */
    public boolean add(String key, String value) {
        if (data.containsKey(key))
            return false;
        data.put(key, value);
        return true;
    }

    public boolean remove(String key) {
        boolean exists = data.containsKey(key);
        data.remove(key);
        save();
        return exists;
    }

    /**
     * Reads "key¶value" lines into a map; lines starting with "#" and lines without a "¶" are
     * skipped.
     */
    public static HashMap<String, String> parseMap(List<String> lines) {
        HashMap<String, String> map = new HashMap<String, String>();
        for (String line : lines) {
            // Only the first '¶' splits, so "a¶b¶c" maps "a" to "b¶c".
            int split = line.indexOf('\u00b6');
            if (!line.startsWith("#") && split >= 0)
                map.put(line.substring(0, split), line.substring(split + 1));
        }
        return map;
    }

    public File file;
    public HashMap<String, String> data;
}
