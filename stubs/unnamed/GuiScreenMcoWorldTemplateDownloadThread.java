package unnamed;

/**
 * Stand-in for the Realms template screen's thread that fetches the world templates into the
 * screen's list; a failure is logged and the list stays empty.
 */
class GuiScreenMcoWorldTemplateDownloadThread extends Thread
{
	final RealmsSelectTemplateScreen screen;

	GuiScreenMcoWorldTemplateDownloadThread(RealmsSelectTemplateScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void run()
	{
		try
		{
			RealmsSelectTemplateScreen.setTemplates(screen, new McoClient(RealmsSelectTemplateScreen.getClient2(screen).getSession()).fetchWorldTemplates().templates);
		}
		catch (ExceptionMcoService e)
		{
			RealmsSelectTemplateScreen.getClient3(screen).getLogAgent().logSevere(e.toString());
		}
	}
}
