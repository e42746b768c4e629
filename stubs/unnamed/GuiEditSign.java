package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the engine's sign editing screen: the sign's four lines, the one being written
 * marked; typed characters go into it (at most 15), Backspace takes one back, Up, Down and Enter
 * move between the lines. Done (or Esc) closes it, and the text is sent to the server.
 */
public class GuiEditSign extends GuiScreen
{
	public final TileEntitySign sign;
	public int editLine;

	public GuiEditSign(TileEntitySign sign)
	{
		this.sign = sign;
	}

	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		buttonList.clear();
		buttonList.add(new GuiButton(0, width / 2 - 100, height / 4 + 120, "Done"));
	}

	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
		minecraft.thePlayer.sendQueue.addToSendQueue(new UpdateSignPacket(sign.xCoord, sign.yCoord, sign.zCoord, sign.signText));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0)
		{
			minecraft.displayGuiScreen(null);
		}
	}

	public void keyTyped(char c, int key)
	{
		String line = sign.signText[editLine];

		if (key == Keyboard.KEY_UP)
		{
			editLine = editLine + 3 & 3;
		}
		else if (key == Keyboard.KEY_DOWN || key == Keyboard.KEY_RETURN || key == Keyboard.KEY_NUMPADENTER)
		{
			editLine = editLine + 1 & 3;
		}
		else if (key == Keyboard.KEY_BACK && line.length() > 0)
		{
			sign.signText[editLine] = line.substring(0, line.length() - 1);
		}
		else if (key == Keyboard.KEY_ESCAPE)
		{
			actionPerformed((GuiButton) buttonList.get(0));
		}
		else if (c >= ' ' && c != 127 && c != '\u00a7' && line.length() < 15)
		{
			sign.signText[editLine] = line + c;
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Edit sign message:", width / 2, 40, 0xFFFFFF);

		for (int i = 0; i < 4; ++i)
		{
			// Lines are drawn as centred text with arrows round the one being edited, where the
			// engine renders the sign itself.
			String line = i == editLine ? "> " + sign.signText[i] + " <" : sign.signText[i];
			drawCenteredString(fontRenderer, line, width / 2, 70 + i * 12, 0xFFFFFF);
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
