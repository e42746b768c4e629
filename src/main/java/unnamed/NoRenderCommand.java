package unnamed;

public class NoRenderCommand extends TRP_14260175458585368674557575146
{
	public NoRenderCommand()
	{
		Func_6346415567344488757660746977("- Toggle NoRender. (Don't render entities)");
		Func_6346415567344488757660746977("mode [items/mobs/both] - Changes NoRender mode.");
		Func_6346415567344488757660746977("cycle - Cycles through the modes.");
	}

	/**
	 * With no arguments, NoRender is toggled. A missing or unknown subcommand or mode name returns
	 * false.
	 */
	public boolean Func_717464506996650205362797549(String args[])
	{
		if(args.length < 1)
		{
			TRP_495245575753785868258755477043.norender.Func_741485964695366795158162667249();
			return true;
		}
		if(args[0].equalsIgnoreCase("mode"))
		{
			if(args.length < 2)
			{
				return false;
			}
			if(args[1].equalsIgnoreCase("items"))
			{
				// Mode values at index 0 are 0 for items, 1 for mobs and 2 for both.
				TRP_495245575753785868258755477043.norender.Func_475048466351695061694917152471(0, 0);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}
			if(args[1].equalsIgnoreCase("mobs"))
			{
				TRP_495245575753785868258755477043.norender.Func_475048466351695061694917152471(0, 1);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}
			if(args[1].equalsIgnoreCase("both"))
			{
				TRP_495245575753785868258755477043.norender.Func_475048466351695061694917152471(0, 2);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}
		} else
		if(args[0].equalsIgnoreCase("cycle"))
		{
			// Cycle wraps 2 back to 0. Unlike the mode branch, it makes no call to
			// TRP_4247706751584844524163457906849.
			int mode = TRP_495245575753785868258755477043.norender.Func_6969537847516873587794172706464(0);
			mode++;
			if(mode > 2)
			{
				mode = 0;
			}
			TRP_495245575753785868258755477043.norender.Func_475048466351695061694917152471(0, mode);
			return true;
		}
		return false;
	}
}
