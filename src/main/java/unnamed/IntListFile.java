package unnamed;

import java.io.File;
import java.util.ArrayList;

public class IntListFile {

    public File file;
    public ArrayList<Integer> values;

    public IntListFile(String s) {
        file = fileFor(s);
    }

    public static File fileFor(String s) {
        return new File(Minecraft.getMinecraft().mcDataDir + "/nodus/" + s + ".nodus");
    }

    public boolean load(ArrayList<Integer> def) {
        if (!file.exists()) {
            values = def;
            if (def != null) {
                save();
            }
            return false;
        }
        values = new ArrayList<Integer>();
        try {
            for (String s : (ArrayList<String>) FileUtils.readLines(file)) {
                values.add(Integer.parseInt(s));
            }
        } catch (Exception ex) {
            FileUtils.writeFile(file, new ArrayList<String>());
        }
        return true;
    }

    public void save() {
        ArrayList<String> after = new ArrayList<String>();
        for (Integer value : values) {
            after.add("" + value);
        }
        FileUtils.writeFile(file, after);
    }

    public ArrayList<Integer> getValues() {
        return (ArrayList<Integer>) values;
    }

    public boolean add(int i1) {
        boolean state = values.contains((Integer) i1);
        values.add(i1);
        save();
        return state;
    }

    public boolean remove(int i1) {
        boolean state = values.contains((Integer) i1);
        values.remove((Integer) i1);
        return state;
    }

    public void clear() {
        values.clear();
    }

    public int size() {
        return values.size();
    }

    public boolean contains(int i1) {
        for (int i2 = 0; i2 != values.size(); i2++) {
            if (values.get(i2) == i1) {
                return true;
            }
        }
        return false;
    }

}
