/*
 * Interprets command arguments to control the fly module. With no arguments it toggles the module.
 * "set" parses and range-checks a speed, "mode" and "cycle" switch between modes 0 and 1, and "up"
 * and "down" are accepted without doing anything. Returning false signals missing, malformed or
 * unknown input. Only "set" and "mode" save the config afterwards.
 */
package unnamed;

public class FlyCommand extends Command
{    
	public FlyCommand()
	{
		addString("- Toggle fly.");
		addString("set [speed] - Set the fly speed. (Normal)");
		addString("mode [normal/creative] - Change Fly mode.");
        addString("cycle - Cycles through the modes.");
	}
	
    public boolean run(String[] args)
    {
    	if (args.length < 1)
    	{
    		ModuleList.fly.toggle();
    		return true;
    	}
    	
    	if (args[0].equalsIgnoreCase("set"))
		{
    		if (args.length < 2)
    		{
    			return false;
    		}
    		
    		float velocity = 0;
    		
    		try
    		{
    			velocity = Float.parseFloat(args[1]);
    		}
    		catch (Exception ex)
    		{
    			return false;
    		}
    		
    		// Accepts speeds from 0.5 to 100 inclusive, so "set 0.2" returns false and "set 2"
    		// stores 2.0.
    		if (velocity < 0.5F || velocity > 100)
    		{
    			return false;
    		}
    		
    		ModuleList.fly.setAmount(0, velocity); //sets the velocity
			ClientMain.saveConfig();
			
    		return true;
		}
    	else if (args[0].equalsIgnoreCase("mode"))
		{    		
    		if (args.length < 2)
    		{
    			return false;
    		}

			if (args[1].equalsIgnoreCase("normal"))
	    	{
	    		//sets the mode
	    		ModuleList.fly.setMode(0, 0);
				ClientMain.saveConfig();
	    		
				return true;
	    	}
			else if (args[1].equalsIgnoreCase("creative"))
	    	{
	    		//sets the mode
	    		ModuleList.fly.setMode(0, 1);
				ClientMain.saveConfig();
	    		
				return true;
	    	}
		}
    	else if (args[0].equalsIgnoreCase("cycle"))
    	{
    		// Wraps after the last mode: from mode 1 the value becomes 2 and is reset to 0.
    		int mode = ModuleList.fly.getMode(0) + 1;
    		
    		if (mode > 1)
    		{
    			mode = 0;
    		}
    		
    		ModuleList.fly.setMode(0, mode);
    		return true;
    	}
    	else if (args[0].equalsIgnoreCase("up")) 
    	{
    		
    		
    		return true;
    	}
    	else if (args[0].equalsIgnoreCase("down"))
    	{
    		
    		
    		return true;
    	}
    	
		// Reached for unknown subcommands, and also when "mode" is given a name other than normal
		// or creative.
		return false;
    }
}
