package unnamed;

import java.util.ArrayList;

public abstract class Command {
    public final ArrayList<String> strings = new ArrayList<String>();

    /**
     * Returns the live list, so callers see later additions and can change it.
     */
    public final ArrayList<String> getStrings() {
        return strings;
    }

    public final void addString(String string) {
        strings.add(string);
    }

    public abstract boolean run(String[] saves);
}
