package unnamed;

public class DerpCommand extends TRP_14260175458585368674557575146
{

	public DerpCommand()
	{
		// Each line is one usage entry. The mode names listed here must match the names checked in
		// the branches below.
		Func_6346415567344488757660746977("- Toggle Derp. (Derps your player)");
		Func_6346415567344488757660746977("mode [normal/spin/head/hump/upsidedown] - Changes derp mode.");
		Func_6346415567344488757660746977("cycle - Cycles through the modes.");
	}

	@Override
	public boolean Func_717464506996650205362797549(String[] args)
	{
		// With no arguments, the command toggles derp.
		if (args.length < 1)
		{
			TRP_495245575753785868258755477043.derp.Func_741485964695366795158162667249();
			return true;
		}
		if (args[0].equalsIgnoreCase("mode"))
		{
			if (args.length < 2)
			{
				return false;
			}
			// Mode names map to indices 0 to 4. The first setter argument is always 0, and every
			// named mode also makes the same follow-up call.
			if (args[1].equalsIgnoreCase("normal"))
			{
				TRP_495245575753785868258755477043.derp.Func_475048466351695061694917152471(0, 0);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}else if (args[1].equalsIgnoreCase("spin"))
			{
				TRP_495245575753785868258755477043.derp.Func_475048466351695061694917152471(0, 1);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}else if (args[1].equalsIgnoreCase("head"))
			{
				TRP_495245575753785868258755477043.derp.Func_475048466351695061694917152471(0, 2);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}else if (args[1].equalsIgnoreCase("hump"))
			{
				TRP_495245575753785868258755477043.derp.Func_475048466351695061694917152471(0, 3);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}else if (args[1].equalsIgnoreCase("upsidedown"))
			{
				TRP_495245575753785868258755477043.derp.Func_475048466351695061694917152471(0, 4);
				TRP_4247706751584844524163457906849.Func_7545444747865512577130494949();
				return true;
			}
			// An unknown mode name returns false.
			return false;
		}else if (args[0].equalsIgnoreCase("cycle"))
		{
			// Cycling steps to the next index and wraps after 4, so 4 gives 5, which becomes 0.
			// Unlike the named modes, it skips the follow-up call.
			int mode = TRP_495245575753785868258755477043.derp.Func_6969537847516873587794172706464(0) + 1;
			if (mode > 4)
			{
				mode = 0;
			}
			TRP_495245575753785868258755477043.derp.Func_475048466351695061694917152471(0, mode);
			return true;
		}else
		{
			return false;
		}
	}

}
