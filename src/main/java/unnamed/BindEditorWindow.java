/*
 * Shows a panel that lists every binding key in ClientMain.bindings as a DropdownButton with
 * Delete and Edit options. A KeyBindButton captures a key, and the Add button stores an empty
 * binding for that key, saves it and appends a row. Each frame, drawComponent places the rows by
 * scrollOffset and clips them to the list area with a GL scissor rectangle. Clicks reach the rows
 * before the window's own children. Delete removes the row and the binding; Edit opens a text
 * screen that writes the binding's text back and returns to the previous screen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class BindEditorWindow extends Window implements DropdownListener {

	/**
	 * Vertical shift in pixels applied to every row; drawComponent keeps it between -listHeight
	 * and 0.
	 */
	public int scrollOffset;
	/**
	 * Set by a left press inside the list area and cleared only on release, so scrolling continues
	 * if the pointer leaves the list.
	 */
	public boolean draggingScrollbar;
	/**
	 * One DropdownButton per binding key; a row's index fixes its vertical position.
	 */
	public ArrayList entries;

	public BindEditorWindow(int x, int y) {
		super("Bind Editor", x, y, 100, 150);

		entries = new ArrayList();

		// Close button
		getChildren().add(new ButtonWidget(0, this, "Close", -10, 4, 10, 10));

		// Must stay child index 1, because actionPerformed reads and replaces the key button by
		// that index.
		getChildren().add(new KeyBindButton(1, this, "Key", -width + 6, 20, 65, 0));

		// Add bind button
		getChildren().add(new ButtonWidget(2, this, "Add", -25, 20, 25, 15) {
			@Override
			public void drawComponent(int mouseX, int mouseY, float partialTicks) {
				// A negative x is measured from the window's right edge: with x=-25 and width=25
				// the box spans parent.x+parent.width-26 to parent.x+parent.width-2, and the hover
				// test uses the same box.
				boolean inArea = (parent.x + parent.width + x - 1) <= mouseX
						&& (parent.y + y) <= mouseY
						&& (parent.x + parent.width + x + width - 2) >= mouseX
						&& (parent.y + y + height - 1) >= mouseY;

				drawRect(parent.x + parent.width + x - 1, parent.y + y,
						parent.x + parent.width + x + width - 2, parent.y + y
								+ height - 1, 1090519039);
				// An inset fill one pixel smaller than the border, whose colour switches while
				// hovered.
				drawRect(parent.x + parent.width + x, parent.y + y + 1,
						parent.x + parent.width + x + width - 3, parent.y + y
								+ height - 2, (inArea ? 1610612736 : -872415232));
				// The text x works out to parent.width-(x-11+2*width); with x=-25 and width=25
				// that is 14 pixels left of the right edge.
				this.drawString(context.fontRenderer, "\u00A7f" + text, parent.x
						+ parent.width - (x - 11 + width + width), parent.y
						+ y + 3, 0);

				// The tooltip box is the label width plus 4 pixels wide and is drawn at the
				// pointer.
				if (inArea && label != null) {
					drawRect(mouseX, mouseY - 1, mouseX
							+ context.fontRenderer.getStringWidth(label) + 4,
							mouseY + context.fontRenderer.fontHeight + 2,
							1610612736);
					drawRect(mouseX, mouseY - 1, mouseX
							+ context.fontRenderer.getStringWidth(label) + 4,
							mouseY + context.fontRenderer.fontHeight + 2,
							1610612736);
					drawStringShadow(context.fontRenderer, "\u00A7f" + label,
							mouseX + 2, mouseY + 1, 0);
				}
			}
		});

		// Keys are the option ids passed to onOptionSelected: 0 deletes, and any other id edits.
		HashMap map = new HashMap();

		map.put(0, "Delete");
		map.put(1, "Edit");

		// Rows are built here only for the bindings that exist at construction; later rows come
		// from actionPerformed.
		for (String key : (Set<String>) ClientMain.bindings.keys()) {
			entries.add(new DropdownButton(this, map, key, 100, 15));
		}
	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		// The first row that consumes the click ends the search; otherwise the window handles it.
		for (int index = 0; index != entries.size(); index++) {
			if (((DropdownButton) entries.get(index)).mouseClicked(mouseX, mouseY,
					mouseButton)) {
				return true;
			}
		}

		return super.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks) throws PanelException {
		expanded = true;

		// Dropshadow
		drawRect(x + width + 2, y + height + 2, x, y, 553648127);

		// Outer view
		drawRect(x + width, y + 15, x + 2, y + 2, Integer.MIN_VALUE);

		// Background
		drawRect(x + width, y + 15, x + 2, y + 2, Integer.MIN_VALUE);
		drawStringShadow(Minecraft.getMinecraft().fontRenderer,
				ClientMain.colors.primary + label, x + 5, y + 5, 0);

		// Top panel
		drawRect(x + 2, y + 17, x + width, y + 37, 553648127);
		drawRect(x + 2, y + 17, x + width, y + 37, Integer.MIN_VALUE);

		// Inner view
		drawRect(x + 2, y + 39, x + width, y + height, 553648127);
		drawRect(x + 2, y + 39, x + width, y + height, Integer.MIN_VALUE);
		/**draws the outline around bind**/
		drawRect(x + 2, y + 39, x + width, y + height, Integer.MIN_VALUE);

		// Check if the list area is being dragged
		boolean buttonDown = Mouse.isButtonDown(0);

		// A press only starts scrolling inside the list area below the header, from y+39 to the
		// bottom.
		if ((buttonDown && mouseX >= x + 4 && mouseY >= y + 39
				&& mouseX <= x + width + 1 && mouseY <= y + height)) {
			draggingScrollbar = true;
		}

		if (!buttonDown) {
			draggingScrollbar = false;
		}

		// Each binding takes 15 pixels, with a floor of 165; for example, 20 bindings give 300, so
		// the offset can reach -300.
		int listHeight = ClientMain.bindings.keys().size() * 15;

		if (listHeight < 165) {
			listHeight = 165;
		}

		// Drag the scrollbar
		if (draggingScrollbar) {
			// Integer division truncates, so a vertical mouse delta of less than 3 leaves the
			// offset unchanged; a delta of 30 shifts rows by 10.
			int newOffset = scrollOffset - Mouse.getDY() / 3;

			if (newOffset > 0) {
				newOffset = 0;
			}

			if (Math.abs(newOffset) > listHeight) {
				newOffset = -listHeight;
			}

			scrollOffset = newOffset;
			// Clears the inherited dragging flag while the list is scrolling.
			this.dragging = false;
		}

		// Cut off at the edges
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_SCISSOR_TEST);

		// Without a current screen, the scissor state and matrix push are undone before returning,
		// so no rows are drawn.
		if (context.currentScreen == null) {
			GL11.glDisable(GL11.GL_SCISSOR_TEST);
			GL11.glPopMatrix();
			return;
		}

		// Force GUI scale 2 and resize the current screen
		/**dont modify**/
		int i = context.gameSettings.guiScale;
		
		// The scissor below multiplies by i, so the scale is forced to 2 and the current screen is
		// laid out again at the new resolution.
		if (i != 2) {
			context.gameSettings.guiScale = 2;
			i = 2;
			ScaledResolution resolution = new ScaledResolution(context.gameSettings,
					context.displayWidth, context.displayHeight);
			int scaledWidth = resolution.getWidth();
			int scaledHeight = resolution.getHeight();
			context.currentScreen.setWorldAndResolution(context, scaledWidth, scaledHeight);
		}

		// GL scissor coordinates start at the bottom-left, hence the scaled height minus the
		// window's bottom; the height leaves out the 40-pixel header.
		GL11.glScissor((getX() + 2) * i, (scaledHeight() - (getY() + getHeight())) * i, getWidth() * i + 10, (getHeight() - 40) * i);
		drawRect(0, 0, 1000, 1000, 0);

		int entryIndex = 0;

		for (int index = 0; index != entries.size(); index++) {
			DropdownButton entry = ((DropdownButton) entries.get(index));

			entry.setX(getX() + 2);
			// Row positions start at y+42 and step 15 pixels, shifted by scrollOffset.
			entry.setY(scrollOffset + y + 42 + index * 15);
			entry.drawComponent(mouseX, mouseY, partialTicks);
		}

		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		GL11.glPopMatrix();
	}

	@Override
	public void actionPerformed(ButtonWidget button) {
		// Id 0 removes this window from PanelManager; id 2 adds the captured key.
		if (button.id == 0) {
			PanelManager.removeElement(this);
		}

		if (button.id == 2) {
			int key = ((KeyBindButton) getChildren().get(1)).getKeyCode();

			// A key code of 0 or below means nothing was captured, so the key button is not reset.
			if (key <= 0) {
				return;
			}

			// Reset the KeyButton
			getChildren()
					.set(1, new KeyBindButton(1, this, "Key", -width + 6, 20, 65, 0));
			// A fresh key button has already replaced the old one, so the next Add needs a new
			// capture.
			String keyName = Keyboard.getKeyName(key);

			// A key that already has a binding is ignored, so rows never duplicate a binding.
			if (ClientMain.bindings.get(keyName) == null) {
				ClientMain.bindings.replace(keyName, "");
				ClientMain.bindings.save();
				HashMap map = new HashMap();

				map.put(0, "Delete");
				map.put(1, "Edit");
				this.entries.add(new DropdownButton(this, map, keyName, 100, 15));
			}
		}
	}

	@Override
	public void onOptionSelected(int id, DropdownButton entry) {
		// Options act only when the row lies fully between y+40 and the window bottom, so rows
		// scrolled under the header or below the list are left alone.
		int top = getY() + 40;
		int bottom = getY() + getHeight();
		System.out.println(String.valueOf(top) + "=" + bottom + "="
				+ entry.getY());

		if (id == 0) {
			if (entry.getY() >= top
					&& entry.getY() + entry.getHeight() <= bottom) {
				this.entries.remove(entry);
				ClientMain.bindings.remove(entry.label);
				ClientMain.bindings.save();
			}
		} else {
			if (entry.getY() >= top
					&& entry.getY() + entry.getHeight() <= bottom) {
				// Kept so that both OK and a missing binding return to the screen that was open
				// before.
				final GuiScreen previousScreen = context.currentScreen;

				context.displayGuiScreen(new GuiScreen() {
					public GuiTextField textField;

					@Override
					public void initGui() {
						Keyboard.enableRepeatEvents(true);
						this.textField = new GuiTextField(this.minecraft.fontRenderer,
								this.width / 2 - 100, this.height - 155, 200, 20);

						String text = ClientMain.bindings.get(entry.label);

						// The binding may have been removed since the row was built; in that case
						// the editor closes straight away.
						if (text == null) {
							this.minecraft.displayGuiScreen(previousScreen);
						} else {
							this.textField.setText(text);
						}

						this.textField.setMaxStringLength(100);
						this.textField.setFocused(true);
						this.textField.setEnableBackgroundDrawing(false);
						this.buttonList.add(new GuiButton(0,
								this.width / 2 - 50, this.height - 133, 100,
								20, "OK"));
						// Stays true while the editor is open; onGuiClosed resets it.
						PanelManager.editing = true;
					}

					@Override
					public void actionPerformed(GuiButton button) {
						// OK overwrites the binding with the field's text, saves it and leaves the
						// editor.
						ClientMain.bindings.replace(entry.label,
								this.textField.getText());
						ClientMain.bindings.save();
						this.minecraft.displayGuiScreen(previousScreen);
					}

					@Override
					public void drawScreen(int mouseX, int mouseY,
							float partialTicks) {
						drawRect(this.width / 2 - 125, this.height - 180,
								this.width / 2 + 125, this.height - 110,
								Integer.MIN_VALUE);
						super.drawScreen(mouseX, mouseY, partialTicks);
						this.textField.drawTextBox();
					}

					@Override
					public void updateScreen() {
						this.textField.updateCursorCounter();
					}

					@Override
					public void onGuiClosed() {
						Keyboard.enableRepeatEvents(false);
						PanelManager.editing = false;
					}

					@Override
					public void keyTyped(char c, int key) {
						// The screen's default key handling runs before the text field receives
						// the key.
						super.keyTyped(c, key);
						this.textField.textboxKeyTyped(c, key);
					}
				});
			}
		}
	}

	@Override
	public boolean canClose() {
		return true;
	}

}
