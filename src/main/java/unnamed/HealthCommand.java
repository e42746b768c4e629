/*
 * Chat command that drives the health module. With no arguments it toggles the module. "set"
 * stores an integer level in mode slot 0, and "command" stores a command line in string slot 0.
 * Each stored change is echoed to the player and then written with saveConfig so it persists. run
 * returns false for missing or unparsable arguments and unknown subcommands. It returns true
 * otherwise, including when the named command is rejected with a message.
 */
package unnamed;

public class HealthCommand extends Command
{
    public HealthCommand()
    {
        this.addString("toggle - Toggle Health. (Executes [command] when you reach [health])");
        this.addString("set [health] - Set the Health level.");
        this.addString("command [command [args]] - Set the Health command.");
    }

    public boolean run(String[] args)
    {
        if (args.length < 1)
        {
            ModuleList.health.toggle();
            return true;
        }
        else if (args[0].equalsIgnoreCase("set"))
        {
            // set
            if (args.length < 2)
            {
                return false;
            }
            else
            {
                int health;

                try
                {
                    // Any parse failure, such as "abc" or a number beyond int range, falls through
                    // to returning false.
                    health = Integer.parseInt(args[1]);
                }
                catch (Exception e)
                {
                    return false;
                }

                ClientMain.sendMessage("The health level has been set to \"" + ClientMain.colors.secondary + health + ClientMain.colors.reset + "\".");
                ModuleList.health.setMode(0, health);
                ClientMain.saveConfig();
                return true;
            }
        }
        else if (args[0].equalsIgnoreCase("command"))
        {
            // command
            if (args.length < 2)
            {
                return false;
            }
            else if (!ClientMain.commands.isCommand(args[1]))
            {
                ClientMain.sendMessage("The command \"" + ClientMain.colors.secondary + args[1] + ClientMain.colors.reset + "\" is not valid.");
                return true;
            }
            else
            {
                String command = "";

                // Joins args[1] onward with single spaces. For example, ["command", "say", "hi"]
                // builds "say hi ".
                for (int i = 1; i < args.length; ++i)
                {
                    command = command + args[i] + " ";
                }

                // Drops the one trailing space left by the loop, giving "say hi". The loop always
                // runs at least once here, so the string is never empty.
                command = command.substring(0, command.length() - 1);
                ClientMain.sendMessage("The health command has been set to \"" + ClientMain.colors.secondary + command + ClientMain.colors.reset + "\".");
                ModuleList.health.setString(0, command);
                ClientMain.saveConfig();
                return true;
            }
        }
        else
        {
            return false;
        }
    }
}
