/*
 * Lists the backups of one world and restores the chosen one after confirmation. initGui starts a
 * background thread that fills the backups list, which starts empty. The restore button opens a
 * confirmation screen, and confirmClicked calls restoreSelected only on a positive answer with id
 * 1. restoreSelected runs a long task behind a progress screen that returns to the parent.
 * selectedIndex is -1 until something is chosen, and the static accessors let the helper classes
 * read the world id, parent and client.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.lwjgl.input.Keyboard;

public class RestoreBackupScreen extends GuiScreen {
	public final GuiScreen parent;
	public final long worldId;

	public List backups = Collections.emptyList();

	public GuiScreenBackupSelectionList backupList;
	public int selectedIndex = -1;
	public GuiButton restoreButton;

	public RestoreBackupScreen(GuiScreen parent, long worldId) {
		this.parent = parent;
		this.worldId = worldId;
	}

	@Override
	public void initGui() {
		Keyboard.enableRepeatEvents(true);
		// Clearing first keeps repeated calls from stacking duplicate buttons; each call also
		// starts a new download thread.
		this.buttonList.clear();

		this.backupList = new GuiScreenBackupSelectionList(this);
		new GuiScreenBackupDownloadThread(this).start();

		this.addButtons();
	}

	public void addButtons() {
		// Back and restore sit side by side 52 pixels from the bottom, each 153 wide, restore left
		// of centre and back to its right.
		this.buttonList.add(new GuiButton(0, this.width / 2 + 6,
				this.height - 52, 153, 20,
				Translator.translate("gui.back")));

		this.buttonList.add(this.restoreButton = new GuiButton(1,
				this.width / 2 - 154, this.height - 52, 153, 20,
				Translator.translate("mco.backup.button.restore")));
	}

	public void updateScreen() {
		super.updateScreen();
	}

	@Override
	public void actionPerformed(GuiButton button) {
		if (button.enabled) {
			// Restore asks for confirmation first; the id 1 passed to the confirm screen is the id
			// confirmClicked checks.
			if (button.id == 1) {
				String line1 = Translator.translate("mco.configure.world.restore.question.line1");
				String line2 = Translator.translate("mco.configure.world.restore.question.line2");
				this.minecraft.displayGuiScreen(new GuiScreenConfirmation(this, GuiScreenConfirmationType.Warning, line1, line2, 1));
			} else if (button.id == 0) {
				this.minecraft.displayGuiScreen(this.parent);
			} else {
				this.backupList.handleButton(button);
			}
		}
	}

	@Override
	public void confirmClicked(boolean result, int id) {
		if (result && id == 1) {
			this.restoreSelected();
		} else {
			// A cancelled confirmation reopens this screen rather than the parent.
			this.minecraft.displayGuiScreen(this);
		}
	}

	public void restoreSelected() {
		// The bounds check makes a missing selection (-1) or an index past the loaded list do
		// nothing.
		if (this.selectedIndex >= 0 && this.selectedIndex < this.backups.size()) {
			Backup backup = (Backup) this.backups.get(this.selectedIndex);
			RestoreTask task = new RestoreTask(this, backup, null);
			GuiScreenLongRunningTask progressScreen = new GuiScreenLongRunningTask(this.minecraft, this.parent, task);
			progressScreen.start();
			this.minecraft.displayGuiScreen(progressScreen);
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		this.backupList.drawScreen(mouseX, mouseY, partialTicks);
		this.drawCenteredString(this.fontRenderer,
				Translator.translate("mco.backup.title"),
				this.width / 2, 20, 16777215);
		// Called last so the buttons draw over the list and title.
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	// Static accessors for the screen's helper classes.
	static long getWorldId(RestoreBackupScreen screen) {
		return screen.worldId;
	}

	static GuiScreen getParent(RestoreBackupScreen screen) {
		return screen.parent;
	}

	static Minecraft getMinecraft(RestoreBackupScreen screen) {
		return screen.minecraft;
	}
}
