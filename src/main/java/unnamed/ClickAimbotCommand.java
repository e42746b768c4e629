/*
 * Command that takes no arguments, flips ModuleList.clickaimbot on or off, and always reports
 * success.
 */
package unnamed;

public class ClickAimbotCommand extends Command
{

	public ClickAimbotCommand()
	{
		addString("- Toggle ClickAimbot. (Aims at the entity you click)");
	}

	@Override
	public boolean run(String[] args)
	{
		ModuleList.clickaimbot.toggle();
		return true;
	}

}
