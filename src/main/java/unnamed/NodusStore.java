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
     * Returns true only when the file existed and was read. A missing file installs the defaults
     * and saves them unless they are null.
     */
    public boolean load(HashMap defaultValues) {
        if (!file.exists()) {
            // The caller's map becomes the live store, not a copy, so later edits show through to
            // it.
            records = defaultValues;
            if (defaultValues != null) save();
            return false;
        } else {
            records = new HashMap<String, TRP_5259662725559729264671477571>();
            // Fields are split on the pilcrow. A later line with the same key replaces an earlier
            // one.
            for (String line : (ArrayList<String>) TRP_75629658604677786154650647150.Func_0962714361160685770667487175(file)) {
                TRP_5259662725559729264671477571 record = TRP_5259662725559729264671477571.Func_49696946547425943765716717872(line.split("¶"));
                records.put(record.Field_706953716907526043425948707553, record);
            }
            return true;
        }
    }

    public void save() {
        ArrayList<String> lines = new ArrayList<String>();
        // Null values are skipped, so a key mapped to null is not written.
        for (Object value : records.values()) {
            TRP_5259662725559729264671477571 record = (TRP_5259662725559729264671477571) value;
            if (record != null) lines.add(record.Func_52527600475254747466437072747());
        }
        TRP_75629658604677786154650647150.Func_7265644557246026645258714965(file, lines);
    }

    public HashMap getRecords() {
        return records;
    }

    public Set keys() {
        return records.keySet();
    }

    public java.util.Collection values() {
        return records.values();
    }

    /**
     * Writes the whole file on every call and returns whether the key was already present.
     */
    public boolean replace(TRP_5259662725559729264671477571 record) {
        boolean contains = records.containsKey(record.Field_706953716907526043425948707553);
        records.remove(record.Field_706953716907526043425948707553);
        records.put(record.Field_706953716907526043425948707553, record);
        save();
        return contains;
    }

    public TRP_5259662725559729264671477571 get(String key) {
        return (TRP_5259662725559729264671477571) records.get(key);
    }

    /**
     * Saves even when the key was absent.
     */
    public boolean remove(String key) {
        boolean contains = records.containsKey(key);
        records.remove(key);
        save();
        return contains;
    }

    public static File fileFor(String nodusName) {
        return new File(TRP_6546065744757707055447265664460.Func_41551645568544152877526164576().Field_606468250714714873626159487950 + "/nodus/" + nodusName + ".nodus");
    }
}
