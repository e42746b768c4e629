/*
 * Command whose run flips ModuleList.day, ignores its arguments and always returns true.
 */
package unnamed;

public class DayCommand extends Command
{

	public DayCommand()
	{
		addString("- Toggle Day. (Always day, Client-Side)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.day.toggle();
		return true;
	}

}
