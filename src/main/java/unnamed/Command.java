/*
 * Base for chat commands: subclasses add help lines in their constructors and implement run,
 * returning false when the input is not accepted. setMode and setNumber are shared parsers that
 * change a module's mode 0 and save the config only on success.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Command {
    /**
     * Help lines, filled in by subclass constructors through addString.
     */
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

    /**
     * "mode NAME" sets the module's mode 0 to NAME's index in modes, and "cycle" steps to the next
     * one, back to the first after the last; false for a missing or unknown mode or another word.
     */
    public static boolean setMode(Module module, String[] modes, String[] args) {
        // args[0] is read without a check, so args must have at least one element.
        if (args[0].equalsIgnoreCase("mode")) {
            // The length test in the loop condition makes a bare "mode" fall through to false.
            for (int mode = 0; args.length > 1 && mode < modes.length; mode++) {
                // Matching ignores case: with modes {"Fast", "Slow"}, "mode slow" sets mode 1.
                if (args[1].equalsIgnoreCase(modes[mode])) {
                    module.setMode(0, mode);
                    ClientMain.saveConfig();
                    return true;
                }
            }
            return false;
        }
        if (args[0].equalsIgnoreCase("cycle")) {
            int mode = module.getMode(0) + 1;
            // With three modes and a current mode of 2, the next value 3 wraps to 0; any value at
            // or past the end also wraps to 0.
            module.setMode(0, mode >= modes.length ? 0 : mode);
            ClientMain.saveConfig();
            return true;
        }
        return false;
    }

    /** "set N" stores the whole number N as the module's mode 0; false without a number that parses. */
    public static boolean setNumber(Module module, String[] args) {
        if (!args[0].equalsIgnoreCase("set") || args.length < 2) {
            return false;
        }
        try {
            // Any int is stored, negative or past the number of modes, with no range check.
            module.setMode(0, Integer.parseInt(args[1]));
        } catch (NumberFormatException e) {
            return false;
        }
        // Reached only after a successful parse, so bad input never writes the config.
        ClientMain.saveConfig();
        return true;
    }
}
