package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

public class DataStore {

    public static File getFile(String name) {
        // Name "x" resolves to gameDir/nodus/x.nodus.
        return new File((new StringBuilder()).append(Minecraft.getMinecraft().mcDataDir).append("/").append("nodus").append("/").append(name).append(".").append("nodus").toString());
    }

    public DataStore(String name) {
        file = getFile(name);
    }

    public File getFile() {
        return file;
    }

    /**
     * A missing file adopts the defaults, writes them only if non-null, and returns false; a read
     * failure also returns false and keeps the previous data.
     */
    public boolean load(HashMap defaultData) {
        try {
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

    public HashMap getData() {
        return data;
    }

    /**
     * Requires data to be set by load or defaults, otherwise this throws.
     */
    public Set keys() {
        return data.keySet();
    }

    /**
     * Every change writes the whole file immediately; returns whether the key existed before.
     */
    public boolean replace(String key, String value) {
        boolean exists = data.containsKey(key);
        data.remove(key);
        data.put(key, value);
        save();
        return exists;
    }

    public String get(String key) {
        if (!data.containsKey(key))
            return null;
        else
            return (String) data.get(key);
    }

    public String getOrDefault(String key, String defaultValue) {
        // A null key returns the default instead of looking it up.
        if (key != null && data.containsKey(key))
            return (String) data.get(key);
        else
            return defaultValue;
    }

    public boolean remove(String key) {
        boolean exists = data.containsKey(key);
        data.remove(key);
        save();
        return exists;
    }

    public File file;
    public HashMap data;
}
