package unnamed;

import java.util.ArrayList;

public abstract class Command {
    public final ArrayList strings = new ArrayList();

    /**
     * Returns the live list, so callers see later additions and can change it.
     */
    public final ArrayList getStrings() {
        return strings;
    }

    public final void addString(String string) {
        strings.add(string);
    }

    public abstract boolean run(String[] saves);
}
