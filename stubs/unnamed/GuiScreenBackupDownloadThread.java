package unnamed;

/**
 * Stand-in for the Realms backup screen's thread that fetches the realm's backups. The service
 * can't be reached, so no backups come back and the screen's list stays empty.
 */
class GuiScreenBackupDownloadThread extends Thread
{
	final RestoreBackupScreen screen;

	GuiScreenBackupDownloadThread(RestoreBackupScreen screen)
	{
		this.screen = screen;
	}
}
