/*
 * Rows read screen.backups and selectedIndex on each call, so they follow the download thread's
 * list without a rebuild.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the Realms backup screen's list of backups: a row a backup with the time it was
 * made; a click selects the backup the screen restores.
 */
class GuiScreenBackupSelectionList extends AbstractScrollList
{
	final RestoreBackupScreen screen;

	GuiScreenBackupSelectionList(RestoreBackupScreen screen)
	{
		super(RestoreBackupScreen.getMinecraft(screen), screen.width, screen.height, 32, screen.height - 64, 36);
		this.screen = screen;
	}

	public void handleButton(GuiButton button)
	{
		onButtonAction(button);
	}

	public int getItemCount()
	{
		return screen.backups.size();
	}

	public void onItemClicked(int index, boolean doubleClick)
	{
		screen.selectedIndex = index;
	}

	public boolean isItemHighlighted(int index)
	{
		return index == screen.selectedIndex;
	}

	public boolean isItemSelected(int index)
	{
		return false;
	}

	public void updateState()
	{
		screen.drawDefaultBackground();
	}

	public void drawItem(int index, int x, int y, int height, Tessellator tessellator)
	{
		Backup backup = (Backup) screen.backups.get(index);
		screen.drawString(screen.fontRenderer, new SimpleDateFormat().format(new Date(backup.lastModified)), x + 2, y + 1, 0xFFFFFF);
	}
}
