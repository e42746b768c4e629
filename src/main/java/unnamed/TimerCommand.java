/*
 * Handles the timer chat command: no arguments toggles the timer, while "set" followed by a number
 * stores that speed and saves the config.
 */
package unnamed;

public class TimerCommand extends Command
{

    public TimerCommand()
    {
        addString("toggle - Toggles Timer.");
        addString("set [speed] - Set Time speed. (Game speed)");
    }

    @Override
    public boolean run(final String[] args)
    {
        if (args.length < 1)
        {
            final Module timer = ModuleList.timer;
            timer.toggle();
            return true;
        }
        if (args[0].equalsIgnoreCase("set"))
        {
            if (args.length < 2)
            {
                return false;
            }
            float speed;
            try
            {
                speed = Float.parseFloat(args[1]);
            }
            catch (final Exception e)
            {
                // A value such as "fast" returns false and leaves the speed unchanged.
                return false;
            }
            // The new speed is written to setting 0 and saved at once.
            ModuleList.timer.setAmount(0, speed);
            ClientMain.saveConfig();
            return true;
        }

        return false;
    }

}
