package unnamed;

/**
 * Stand-in for the Realms template screen's thread that fetches the world templates. The service
 * can't be reached, so no templates come back and the screen's list stays empty.
 */
class GuiScreenMcoWorldTemplateDownloadThread extends Thread
{
	final RealmsSelectTemplateScreen screen;

	GuiScreenMcoWorldTemplateDownloadThread(RealmsSelectTemplateScreen screen)
	{
		this.screen = screen;
	}
}
