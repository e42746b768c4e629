package unnamed;

/**
 * Stand-in for the Realms backup screen's list of backups. No backups can be fetched, so the list
 * has nothing to draw and no button of its own.
 */
class GuiScreenBackupSelectionList
{
	final RestoreBackupScreen screen;

	GuiScreenBackupSelectionList(RestoreBackupScreen screen)
	{
		this.screen = screen;
	}

	public void handleButton(GuiButton button)
	{
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
	}
}
