package unnamed;

/**
 * Chat-style command that toggles flying and changes its speed and mode; each help line is
 * registered in the order shown.
 */
public class FlyCommand extends TRP_14260175458585368674557575146
{    
	public FlyCommand()
	{
		Func_6346415567344488757660746977("- Toggle fly.");
		Func_6346415567344488757660746977("set [speed] - Set the fly speed. (Normal)");
		Func_6346415567344488757660746977("mode [normal/creative] - Change Fly mode.");
        Func_6346415567344488757660746977("cycle - Cycles through the modes.");
	}
	
    /**
     * Returns false when the arguments are not understood. With no arguments it only toggles fly.
     */
    public boolean Func_717464506996650205362797549(String[] args)
    {
    	if (args.length < 1)
    	{
    		TRP_495245575753785868258755477043.fly.Func_741485964695366795158162667249();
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
    			// Text that does not parse returns false, so a speed of 0 is never applied.
    			velocity = Float.parseFloat(args[1]);
    		}
    		catch (Exception ex)
    		{
    			return false;
    		}
    		
    		// Accepted speeds are 0.5 to 100, both inclusive.
    		if (velocity < 0.5F || velocity > 100)
    		{
    			return false;
    		}
    		
    		TRP_495245575753785868258755477043.fly.Func_494864654565778645760346514161(0, velocity); //sets the velocity
			TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
			
    		return true;
		}
    	else if (args[0].equalsIgnoreCase("mode"))
		{    		
    		if (args.length < 2)
    		{
    			return false;
    		}

			// A mode other than normal or creative falls through to the final return false.
			if (args[1].equalsIgnoreCase("normal"))
	    	{
	    		//sets the mode
	    		TRP_495245575753785868258755477043.fly.Func_475048466351695061694917152471(0, 0);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
	    		
				return true;
	    	}
			else if (args[1].equalsIgnoreCase("creative"))
	    	{
	    		//sets the mode
	    		TRP_495245575753785868258755477043.fly.Func_475048466351695061694917152471(0, 1);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
	    		
				return true;
	    	}
		}
    	else if (args[0].equalsIgnoreCase("cycle"))
    	{
    		// Steps 0 to 1 and 1 back to 0. Any stored value of 1 or more wraps to 0.
    		int mode = TRP_495245575753785868258755477043.fly.Func_6969537847516873587794172706464(0) + 1;
    		
    		if (mode > 1)
    		{
    			mode = 0;
    		}
    		
    		TRP_495245575753785868258755477043.fly.Func_475048466351695061694917152471(0, mode);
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
    	
		return false;
    }
}
