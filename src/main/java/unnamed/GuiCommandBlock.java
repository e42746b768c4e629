/*
 * Screen for editing a command block's text. The done button sends the block's coordinates and the
 * text to the server as one payload packet, then closes. Cancel closes without sending.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.lwjgl.input.Keyboard;

public class GuiCommandBlock extends GuiScreen {
	public GuiTextField commandField;
	public final TileEntityCommandBlock commandBlock;
	public GuiButton doneButton;
	public GuiButton cancelButton;

	public GuiCommandBlock(TileEntityCommandBlock commandBlock) {
		this.commandBlock = commandBlock;
	}

	public void updateScreen() {
		commandField.updateCursorCounter();
	}

	public void initGui() {
		// Held keys repeat while the screen is open. onGuiClosed turns this off again.
		Keyboard.enableRepeatEvents(true);
		buttonList.clear();
		buttonList.add(doneButton = new GuiButton(0, width / 2 - 100, height / 4 + 96 + 12, Translator.translate("gui.done")));
		buttonList.add(cancelButton = new GuiButton(1, width / 2 - 100, height / 4 + 120 + 12, Translator.translate("gui.cancel")));
		commandField = new GuiTextField(fontRenderer, width / 2 - 150, 60, 300, 20);
		commandField.setMaxStringLength(32767);
		commandField.setFocused(true);
		commandField.setText(commandBlock.getCommand());
		// Done stays disabled while the text is blank or only spaces. keyTyped reapplies this
		// after every keystroke.
		doneButton.enabled = commandField.getText().trim().length() > 0;
	}

	public void onGuiClosed() {
		Keyboard.enableRepeatEvents(false);
	}

	public void actionPerformed(GuiButton button) {
		// Because of this check, a key routed to done does nothing while the text is blank.
		if (button.enabled) {
			if (button.id == 1) {
				minecraft.displayGuiScreen(null);
			} else if (button.id == 0) {
				String channel = "MC|AdvCdm";
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);

				// Payload layout: x, y and z as ints, then the command string.
				try {
					out.writeInt(commandBlock.xCoord);
					out.writeInt(commandBlock.yCoord);
					out.writeInt(commandBlock.zCoord);
					PacketType.writeString(commandField.getText(), out);
					minecraft.thePlayer.sendQueue.addToSendQueue(new PayloadPacket(channel, bytes.toByteArray()));
				} catch (Exception e) {
					// A failed write is only printed. The screen still closes below, so the edit
					// is lost.
					e.printStackTrace();
				}

				minecraft.displayGuiScreen(null);
			}
		}
	}

	public void keyTyped(char typedChar, int key) {
		commandField.textboxKeyTyped(typedChar, key);
		doneButton.enabled = commandField.getText().trim().length() > 0;

		// The two keys tested here trigger done. Key 1 triggers cancel, and other keys only edit
		// the field.
		if (key != 28 && key != 156) {
			if (key == 1) {
				actionPerformed(cancelButton);
			}
		} else {
			actionPerformed(doneButton);
		}
	}

	public void mouseClicked(int mouseX, int mouseY, int button) {
		super.mouseClicked(mouseX, mouseY, button);
		commandField.mouseClicked(mouseX, mouseY, button);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawDefaultBackground();
		drawCenteredString(fontRenderer, Translator.translate("advMode.setCommand"), width / 2, 20, 0xffffff);
		drawString(fontRenderer, Translator.translate("advMode.command"), width / 2 - 150, 47, 0xa0a0a0);
		drawString(fontRenderer, Translator.translate("advMode.nearestPlayer"), width / 2 - 150, 97, 0xa0a0a0);
		drawString(fontRenderer, Translator.translate("advMode.randomPlayer"), width / 2 - 150, 108, 0xa0a0a0);
		drawString(fontRenderer, Translator.translate("advMode.allPlayers"), width / 2 - 150, 119, 0xa0a0a0);
		commandField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
