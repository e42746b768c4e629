package unnamed;

/**
 * Handles health subcommands: no arguments toggles, "set" stores a level, and "command" stores the
 * command to run.
 */
public class HealthCommand extends TRP_14260175458585368674557575146
{
    public HealthCommand()
    {
        this.Func_6346415567344488757660746977("toggle - Toggle Health. (Executes [command] when you reach [health])");
        this.Func_6346415567344488757660746977("set [health] - Set the Health level.");
        this.Func_6346415567344488757660746977("command [command [args]] - Set the Health command.");
    }

    public boolean Func_717464506996650205362797549(String[] args)
    {
        if (args.length < 1)
        {
            // With no arguments, the health setting is toggled.
            TRP_495245575753785868258755477043.health.Func_741485964695366795158162667249();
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
                    // parseInt rejects non-numeric text and values outside the int range. Any
                    // exception makes the whole call return false.
                    health = Integer.parseInt(args[1]);
                }
                catch (Exception e)
                {
                    return false;
                }

                // In both branches the confirmation is printed first, then the value is stored at
                // index 0, then the same follow-up call runs.
                TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The health level has been set to \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + health + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\".");
                TRP_495245575753785868258755477043.health.Func_475048466351695061694917152471(0, health);
                TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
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
            else if (!TRP_4247706751584844524163457906849.Field_5346727150433517517916845276.Func_70977367646645607768557458279(args[1]))
            {
                TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The command \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + args[1] + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\" is not valid.");
                // Returns true because the input was understood; only the message is shown.
                return true;
            }
            else
            {
                String command = "";

                // Joins every word after "command" with spaces. For example, ["command", "say",
                // "hi"] becomes "say hi ".
                for (int i = 1; i < args.length; ++i)
                {
                    command = command + args[i] + " ";
                }

                // Drops the trailing space. Because at least one word was appended, the string is
                // never empty here.
                command = command.substring(0, command.length() - 1);
                TRP_4247706751584844524163457906849.Func_562725765495366451445645777155("The health command has been set to \"" + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_7553454746652545548559675777 + command + TRP_4247706751584844524163457906849.Field_47175497465743467303874553.Field_486164185584606870551656778 + "\".");
                TRP_495245575753785868258755477043.health.Func_626863075606468636356526324(0, command);
                TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
                return true;
            }
        }
        else
        {
            return false;
        }
    }
}
