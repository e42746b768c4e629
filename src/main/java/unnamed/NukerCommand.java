/*
 * Handles the nuker command. With no arguments it toggles the module, "mode" sets survival or
 * creative and saves the config, and "cycle" steps the mode. It returns false when the arguments
 * are unknown or incomplete.
 */
package unnamed;

public class NukerCommand extends Command {

  public NukerCommand() {
    addString("- Toggle Nuker. (Breaks blocks around you)");
    addString("mode [survival/creative] - Changes Nuker mode.");
    addString("cycle - Cycles through the modes.");
  }

  @Override
  public boolean run(String[] args) {
    if (args.length < 1) {
      ModuleList.nuker.toggle();
      // Toggling also writes 0 into mode slot 1; the survival or creative choice is kept in slot
      // 0.
      ModuleList.nuker.setMode(1, 0);
    } else if (args[0].equalsIgnoreCase("mode")) {
      if (args.length < 2)
        return false;

      if (args[1].equalsIgnoreCase("survival")) {
        ModuleList.nuker.setMode(0, 0);
        ClientMain.saveConfig();
      } else if (args[1].equalsIgnoreCase("creative")) {
        ModuleList.nuker.setMode(0, 1);
        ClientMain.saveConfig();
      } else
        return false;
    } else if (args[0].equalsIgnoreCase("cycle")) {
      // Slot 0 holds 0 for survival and 1 for creative, so adding one and wrapping past 1
      // alternates them; unlike "mode", cycling does not save the config.
      int mode = ModuleList.nuker.getMode(0) + 1;
      if (mode > 1)
        mode = 0;

      ModuleList.nuker.setMode(0, mode);
    } else
      return false;

    return true;
  }
}
