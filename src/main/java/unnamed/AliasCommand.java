/*
 * Handles the add and del subcommands of a command-alias feature. add checks that the target
 * command exists, joins the remaining arguments into one command string and registers it under the
 * alias. del removes an alias. Both persist through ClientMain.saveConfig, and false means a
 * malformed invocation while true means the input was handled, even when rejected with a message.
 */
package unnamed;

public class AliasCommand extends Command {

	public AliasCommand() {
		super();
		addString("add [alias] [command] - Adds command alias [alias] that runs command [command].");
		addString("del [alias] - Removes command alias [alias].");
	}

	@Override
	public boolean run(String[] args) {
		if (args.length < 1) {
			return false;
		}
		
		if (args[0].equalsIgnoreCase("add")) {
			if (args.length < 3) {
				return false;
			}
			
			if (!ClientMain.commands.isCommand(args[2])) {
				ClientMain.sendMessage("The command \"" + ClientMain.colors.secondary + args[2] + ClientMain.colors.reset + "\" is not valid.");
				return true;
			}
			
			String command = "";
			// Joins args[2] onward with single spaces, then drops the trailing space; for "add h
			// home set", command becomes "home set".
			for (int index=2; index<args.length; index++) {
				command += args[index] + " ";
			}
			command = command.substring(0, command.length() - 1);

			ClientMain.commands.addAlias(args[1], command);
			ClientMain.saveConfig();
			ClientMain.sendMessage("The command \"" + ClientMain.colors.secondary + command + ClientMain.colors.reset + "\" has been added to \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\".");
			return true;
		}
		
		if (args[0].equalsIgnoreCase("del")) {
			if (args.length < 2) {
				return false;
			}
			
			if (ClientMain.commands.removeAlias(args[1])) {
				ClientMain.sendMessage("The alias \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" has been removed.");				
			} else {
				ClientMain.sendMessage("The alias \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" does not exist.");
			}
			ClientMain.saveConfig();
			return true;
		}
		
		return false;
	}

}
