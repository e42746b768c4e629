/*
 * It makes one fetch, off the GUI thread, through the screen's static getters.
 */
package unnamed;

/**
 * Stand-in for the Realms backup screen's thread that fetches the realm's backups into the
 * screen's list; a failure is logged and the list stays empty.
 */
class GuiScreenBackupDownloadThread extends Thread
{
	final RestoreBackupScreen screen;

	GuiScreenBackupDownloadThread(RestoreBackupScreen screen)
	{
		this.screen = screen;
	}

	@Override
	public void run()
	{
		try
		{
			screen.backups = new McoClient(RestoreBackupScreen.getMinecraft(screen).getSession()).backupsFor(RestoreBackupScreen.getWorldId(screen));
		}
		catch (ExceptionMcoService e)
		{
			RestoreBackupScreen.getMinecraft(screen).getLogAgent().logSevere(e.toString());
		}
	}
}
