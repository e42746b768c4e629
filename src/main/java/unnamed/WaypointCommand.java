/*
 * Parses chat command arguments to toggle the waypoints module or to add, delete and list
 * waypoints held in ClientMain.waypointManager, reporting results through ClientMain.sendMessage.
 * Returning false marks malformed input, and true means the command was handled.
 */
package unnamed;

public class WaypointCommand extends Command {

    /**
     * One help line is registered for each usage form handled in run.
     */
    public WaypointCommand() {
        addString("- Toggle Waypoints.");
        addString("add [label] [color] - Adds waypoint with [label] and [color].");
        addString("add [label] [color] [x] [y] [z] - Adds waypoint with [label] and [color] at [x] [y] [z].");
        addString("del [label] - Removes waypoint [label]");
        addString("list - List waypoints for the world.");
    }

    /**
     * Tries to parse and execute the commands typed
     *
     * @param args Command given
     */
    @Override
    public boolean run(String[] args) {
        String label;
        // With no arguments the command only toggles the waypoints module.
        if (args.length < 1) {
            ModuleList.waypoints.toggle();
            return true;
        } else if (args[0].equalsIgnoreCase("add")) {
            char colour;

            int x;
            int y;
            int z;

            // Three arguments use the player's position. Four or five reach an index past the end
            // when parsing below, which the catch turns into false.
            if (args.length < 4) {
                if (args.length < 3) {
                    return false;
                }
                label = args[1];
                // Only the first character of the color argument is kept, so "red" gives 'r'.
                colour = args[2].charAt(0);

                x = (int) Minecraft.theMinecraft.thePlayer.posX;
                // The casts truncate, and y sits 3 below the player, so posY 70.9 gives 67.
                y = ((int) Minecraft.theMinecraft.thePlayer.posY) - 3;
                z = (int) Minecraft.theMinecraft.thePlayer.posZ;

                ClientMain.waypointManager.replace(new ConfigEntry(label, colour, x, y, z));
                ClientMain.sendMessage("The waypoint \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" has been added.");
                return true;
            } else {
                try {
                    // A non-numeric coordinate ends the command with false before anything is
                    // stored.
                    x = Integer.parseInt(args[3]);
                    y = Integer.parseInt(args[4]);
                    z = Integer.parseInt(args[5]);
                } catch (Exception e) {
                    return false;
                }
                // The confirmation is sent before the entry is stored.
                ClientMain.sendMessage("The waypoint \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" has been added.");
                label = args[1];
                colour = args[2].charAt(0);
                ClientMain.waypointManager.replace(new ConfigEntry(label, colour, x, y, z));
                return true;
            }
        } else if (args[0].equalsIgnoreCase("del")) {
            if (args.length < 2) {
                return false;
            }
            for (String name : ClientMain.waypointManager.keys()) {
                ConfigEntry waypoint = ClientMain.waypointManager.get(name);
                // Names match case-insensitively, so "Home" removes "home". Returning right after
                // remove stops the loop over keys() once the first match is gone.
                if (waypoint.name.equalsIgnoreCase(args[1])) {
                    ClientMain.waypointManager.remove(name);
                    ClientMain.sendMessage("The waypoint \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" has been removed.");
                    return true;
                }
            }
            // An unknown label still returns true, since the syntax was valid.
            ClientMain.sendMessage("The waypoint \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" does not exist.");
            return true;
        } else if (args[0].equalsIgnoreCase("list")) {
            // The count comes from getRecords().size(), while the loop below walks keys().
            ClientMain.sendMessage(ClientMain.colors.secondary + "Waypoint List (" + ClientMain.waypointManager.getRecords().size() + "):");
            for (String name : ClientMain.waypointManager.keys()) {
                ConfigEntry waypoint = ClientMain.waypointManager.get(name);
                // waypoint.key is printed directly before the name, with no separator.
                ClientMain.sendMessage(waypoint.key + waypoint.name + " [" + waypoint.x + ", " + waypoint.y + ", " + waypoint.z + "]");
            }
            return true;
        }
        // Any other first argument is an unknown subcommand.
        return false;
    }
}
