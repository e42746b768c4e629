/*
 * A replacement title screen that draws a spinning, color-cycling background, a column of outlined
 * buttons and, at most once per process, a sliding message panel. initGui decides whether to show
 * the panel (an update notice when the remote version string differs, or server-supplied lines)
 * and, if so, starts countdown. updateScreen counts up and, after its countdown ends, builds the
 * buttons and sets messageExpiring. drawScreen then moves messageX toward 0, sliding the panel off
 * the left edge while the buttons slide in from the right. The static updateChecked stops the
 * panel from returning on later openings.
 */
package unnamed;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

public class NodusMainMenu extends GuiScreen
{

	/**
	 * Static, so it outlives each instance of this screen; once true, initGui never shows the
	 * panel or restarts countdown again.
	 */
	public static boolean updateChecked;
	/**
	 * -1 means idle; any other value counts updateScreen calls since the panel appeared, and while
	 * it is not -1 actionPerformed ignores every button.
	 */
	public int countdown = -1;

	/**
	 * colorPhase 0 to 2 picks which channel fades out while the next fades in; the components stay
	 * within 0..255, briefly reaching 256 at a phase change.
	 */
	public int colorPhase, colorR, colorG, colorB;

	/**
	 * Panel text; any "%a" is replaced at draw time with the seconds remaining.
	 */
	public ArrayList<String> messageLines = new ArrayList<String>();
	public boolean messageExpiring;

	/**
	 * Offset shared by buttons and panel: at width+550 the buttons sit past the right edge and the
	 * panel at x=50; at 0 the buttons are in place and the panel is at -(width+500).
	 */
	public int messageX;
	
	@Override
	public void initGui()
	{
		// Leaves 110 pixels each side, e.g. width 480 gives 260-wide buttons starting at x=110.
		int buttonW = this.width - 220;
		boolean uptodate = true;
		try
		{
			if (ClientMain.latestVersion != null)
			{
				// Any remote version other than the built-in one, ignoring case, counts as an
				// update.
				uptodate = "1.5.2".equalsIgnoreCase(ClientMain.latestVersion);
			}
		}
		catch (Exception e)
		{
			// A failed check is treated as up to date, so the normal menu appears.
			uptodate = true;
		}
		// This branch adds no buttons; they appear only when updateScreen's countdown ends.
		if(!uptodate && !NodusMainMenu.updateChecked)
		{
			this.messageLines.clear();
			this.messageLines.add("§cA new update is available!");
			this.messageLines.add("§cDownload: §f" + ClientMain.downloadUrl);
			this.messageLines.add("§cWait %a");
			this.messageX = this.width + 550;
			NodusMainMenu.updateChecked = true;
			this.countdown = 0;
		}
		else
		{
			// Needs at least two lines; here the buttons are still built, but clicks are ignored
			// until countdown returns to -1.
			if (ClientMain.updateLines != null && ClientMain.updateLines.length >= 2 && !NodusMainMenu.updateChecked)
			{
				this.messageLines.clear();
				for (String s : ClientMain.updateLines)
				{
					this.messageLines.add(s);
				}
				this.messageX = this.width + 550;
				NodusMainMenu.updateChecked = true;
				this.countdown = 0;
			}
			this.buttonList.clear();
			this.buttonList.add(new GuiButton(0, this.width / 2 - buttonW / 2, 85, buttonW, 15, "Multiplayer"));
			this.buttonList.add(new GuiButton(1, this.width / 2 - buttonW / 2, 105, buttonW, 15, "Singleplayer"));
			this.buttonList.add(new GuiButton(2, this.width / 2 - buttonW / 2, 125, buttonW, 15, "Options"));
			this.buttonList.add(new GuiButton(3, this.width / 2 - buttonW / 2, 145, buttonW, 15, "Switch to Default Menu"));
			this.buttonList.add(new GuiButton(4, this.width / 2 - buttonW / 2, 165, buttonW, 15, "IRC §e§l§o[NEW]"));
			this.buttonList.add(new GuiButton(5, this.width / 2 - buttonW / 2, 185, buttonW, 15, "Quit"));
		}
		
		// Pure red with G and B at 0 is the starting point of phase 0.
		this.colorR = 255;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		this.drawRect(0, 0, this.width, this.height, packArgb(0, 0, 0, 255));

		if (this.messageExpiring)
		{
			// Moves 10 pixels per frame, so width 480 starts at 1030 and needs 103 frames; the
			// value is clamped at 0.
			this.messageX -= 10;
			if (this.messageX <= 0)
			{
				this.messageExpiring = false;
				this.messageX = 0;
			}
		}

		GL11.glPushMatrix();
		// The texture matrix is scaled and rotated so the background spins, and the (GL_SRC_COLOR,
		// GL_ONE) blend lays the tinted texture over the black fill; depth func and matrix mode
		// are restored afterwards.
		GL11.glDepthFunc(GL11.GL_EQUAL);
		GL11.glDisable(GL11.GL_LIGHTING);
		this.minecraft.getTextureManager().bindTexture(Gui.BACKGROUND);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
		GL11.glMatrixMode(GL11.GL_TEXTURE);
		GL11.glPushMatrix();
		GL11.glScalef(0.5f, 100f, 10f);
		float phase = (Minecraft.getSystemTime() % 15000000) / 150000f * 5;
		
		// Cycle the background tint through red, green and blue
		if (this.colorPhase == 0)
		{
			// One step per frame: phase 0 from R=255, G=0 reaches G=256 after 256 frames, then
			// switches, forcing R from -1 to 0.
			this.colorR--;
			this.colorG++;
			if (this.colorG > 255)
			{
				this.colorPhase = 1;
				this.colorR = 0;
			}
		}
		else if (this.colorPhase == 1)
		{
			this.colorG--;
			this.colorB++;
			if (this.colorB > 255)
			{
				this.colorPhase = 2;
				this.colorG = 0;
			}
		}
		else if (this.colorPhase == 2)
		{
			this.colorB--;
			this.colorR++;
			if (this.colorR > 255)
			{
				this.colorPhase = 0;
				this.colorB = 0;
			}
		}

		GL11.glColor4f(this.colorR / 255f, this.colorG / 255f, this.colorB / 255f, 1f);

		// Integer division turns the shared counter into one degree per two frames, wrapped at
		// 360; only this line increments it.
		GL11.glRotatef(ClientMain.tickCounter++ / 2 % 360, 0f, 0f, 1f);
		drawTexturedModalRect(0, 0, 0, 0, this.width, this.height);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_BLEND);
		
		GL11.glPushMatrix();
		// Same angle negated, so the title spins against the background; its position is divided
		// by 5 to land at screen centre after the 5x scale.
		GL11.glRotatef(-(ClientMain.tickCounter / 2 % 360), 0f, 0f, 1f);
		GL11.glScalef(5f, 5f, 5f);
		this.drawString(this.minecraft.fontRenderer, "§l§fNodus", this.width / 2 / 5, this.height / 2 / 5, 0);
		GL11.glPopMatrix();

		int bottomY = 0;
		// Buttons are drawn by hand, shifted by messageX; the loop also finds the lowest bottom
		// edge for the backing panel.
		for (int i = 0; i != this.buttonList.size(); i++)
		{
			Object obj = this.buttonList.get(i);
			if (obj instanceof GuiButton)
			{
				GuiButton button = (GuiButton) obj;

				boolean highlighted = mouseX >= button.x && mouseY >= button.y && mouseX < button.x + button.width && mouseY < button.y + button.height;

				// Hover adds 125 to red before packRgb masks it to 8 bits, e.g. 200+125=325
				// becomes 69.
				this.drawOutline(this.messageX + button.x, button.y, (this.messageX + button.x) + button.width, button.y + button.height, 1.0f, packRgb(0, 0, 0), packRgb(highlighted ? this.colorR + 125 : this.colorR, this.colorG, this.colorB),
						packRgb(25, 25, 25));
				this.drawString(this.minecraft.fontRenderer, "§f" + button.label, this.messageX + button.x + button.width / 2, button.y + button.height / 2 - this.minecraft.fontRenderer.fontHeight / 2, 0);
				bottomY = Math.max(button.y + button.height, bottomY);
			}
		}

		int nodusX = this.width / 2 - 137; // nodusloc
		int nodusY = 30;
		
		// Half-transparent backing behind the buttons, 100 pixels in from each side, ending 10
		// below the last button.
		this.drawOutlinedRect(this.messageX + 100, 75, this.messageX + ((this.width - 100)), 10 + bottomY, 1.0f, packArgb(0, 0, 0, 125), packArgb(25, 25, 25, 125));
		// Sits width+500 left of the button panel; height grows 20 per line, e.g. 3 lines end at
		// y=155.
		this.drawOutlinedRect(this.messageX - (this.width + 500), 75, (this.messageX - (this.width + 500)) + ((this.width - 100)), 95 + (this.messageLines.size() * 20), 1.0f, packArgb(0, 0, 0, 125), packArgb(25, 25, 25, 125));

		GL11.glPushMatrix();
		// With the 2x scale every coordinate is halved, so line i lands at unscaled y 90+20i.
		GL11.glScalef(2.0f, 2.0f, 2.0f);
		for (int i = 0; i != this.messageLines.size(); i++)
		{
			// 5 - countdown/20 shows 5 for countdown 0 to 19 and 0 from 100 on.
			this.drawString(this.minecraft.fontRenderer, "§f" + this.messageLines.get(i).replace("%a", "§e" + (5 - (this.countdown / 20)) + " seconds§f"), (this.messageX - (this.width + 500) + (this.width / 2) - 50) / 2, (90 + (i * 20)) / 2, 0);
		}
		GL11.glPopMatrix();

		// Draw title on top.
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		this.minecraft.getTextureManager().bindTexture(GuiMainMenu.WIDGETS);
		// Two 155x44 halves placed side by side, 310 wide from 137 left of centre, starting at
		// y=10.
		this.drawTexturedModalRect(nodusX + 0, nodusY - 20, 0, 0, 155, 44);
		this.drawTexturedModalRect(nodusX + 155, nodusY - 20, 0, 45, 155, 44);
		this.drawStringShadow(this.minecraft.fontRenderer, ClientMain.colors.primary + "Nodus " + "1.5.2", 2, this.height - 9, 0);
	}

	@Override
	public void updateScreen()
	{
		if (this.countdown != -1)
		{
			// Post-increment compares the old value, so this fires on the 102nd call, when the old
			// value is 101.
			if (this.countdown++ > 100)
			{
				// Back to -1 stops counting and re-enables actionPerformed; rebuilding covers the
				// update branch, which added no buttons.
				this.countdown = -1;
				int buttonW = this.width - 220;
				this.buttonList.clear();
				this.buttonList.add(new GuiButton(0, this.width / 2 - buttonW / 2, 85, buttonW, 15, "Multiplayer"));
				this.buttonList.add(new GuiButton(1, this.width / 2 - buttonW / 2, 105, buttonW, 15, "Singeplayer"));
				this.buttonList.add(new GuiButton(2, this.width / 2 - buttonW / 2, 125, buttonW, 15, "Options"));
				this.buttonList.add(new GuiButton(3, this.width / 2 - buttonW / 2, 145, buttonW, 15, "Switch to Default Menu"));
				this.buttonList.add(new GuiButton(4, this.width / 2 - buttonW / 2, 165, buttonW, 15, "IRC §e§l§o[NEW]"));
				this.buttonList.add(new GuiButton(5, this.width / 2 - buttonW / 2, 185, buttonW, 15, "Quit"));
				this.messageExpiring = true;
			}
		}
	}

	@Override
	public void mouseClicked(int x, int y, int button)
	{
		super.mouseClicked(x, y, button);
	}

	@Override
	public void actionPerformed(GuiButton button)
	{
		if (this.countdown != -1)
		{
			return;
		}
		if (button.id == 0)
		{
			this.minecraft.displayGuiScreen(new GuiMultiplayer(this));
		}
		else if (button.id == 1)
		{
			this.minecraft.displayGuiScreen(new GuiSelectWorld(this));
		}
		else if (button.id == 2)
		{
			this.minecraft.displayGuiScreen(new GuiOptions(this, this.minecraft.gameSettings));
		}
		else if (button.id == 3)
		{
			// Stores a single "false" under the mainmenu key, then opens the stock title screen.
			ArrayList<String> vals = new ArrayList<String>();
			vals.add("false");
			Settings.set(ConfigKeys.get("mainmenu"), vals);
			this.minecraft.displayGuiScreen(new GuiMainMenu());
		}
		else if (button.id == 4)
		{
			this.minecraft.displayGuiScreen(new IrcScreen());
		}
		else if (button.id == 5)
		{
			this.minecraft.shutdown();
		}
	}

	/**
	 * Each component is masked to 8 bits, so out-of-range values wrap instead of spilling into the
	 * next channel; packArgb(0,0,0,255) is 0xFF000000.
	 */
	public static int packArgb(int r, int g, int b, int a)
	{
		return ((a & 0xFF) << 24) | ((r & 0xFF) << 16) | ((g & 0xFF) << 8) | ((b & 0xFF) << 0);
	}

	public static int packRgb(int r, int g, int b)
	{
		return packArgb(r, g, b, 255);
	}

	/**
	 * Passes color2 and color3 to prepareOutline, then strokes the four edges in color1 unpacked
	 * as ARGB, with texturing off for the lines and back on afterwards.
	 */
	public void drawOutline(int x, int y, int x2, int y2, float width, int color1, int color2, int color3)
	{
		this.prepareOutline(x, y, x2, y2, color2, color3);

		int color = color1;

		float alpha = (float) (color >> 24 & 255) / 255.0F;
		float red = (float) (color >> 16 & 255) / 255.0F;
		float green = (float) (color >> 8 & 255) / 255.0F;
		float blue = (float) (color & 255) / 255.0F;

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glPushMatrix();
		GL11.glColor4f(red, green, blue, alpha);
		GL11.glLineWidth(width);
		// GL_LINES joins vertices in pairs: left edge, right edge, top edge, bottom edge.
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex2d(x, y);
		GL11.glVertex2d(x, (y2));
		GL11.glVertex2d((x2), (y2));
		GL11.glVertex2d((x2), y);
		GL11.glVertex2d(x, y);
		GL11.glVertex2d((x2), y);
		GL11.glVertex2d(x, (y2));
		GL11.glVertex2d((x2), (y2));
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
	}

	/**
	 * Like drawOutline, but the fill is a plain drawRect in color2 and the edges use color.
	 */
	public static void drawOutlinedRect(int x, int y, int x2, int y2, float width, int color, int color2)
	{
		NodusMainMenu.drawRect(x, y, x2, y2, color2);

		int color1 = color;

		float alpha = (float) (color1 >> 24 & 255) / 255.0F;
		float red = (float) (color1 >> 16 & 255) / 255.0F;
		float green = (float) (color1 >> 8 & 255) / 255.0F;
		float blue = (float) (color1 & 255) / 255.0F;

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_LINE_SMOOTH);
		GL11.glPushMatrix();
		GL11.glColor4f(red, green, blue, alpha);
		GL11.glLineWidth(width);
		GL11.glBegin(GL11.GL_LINES);
		GL11.glVertex2d(x, y);
		GL11.glVertex2d(x, (y2));
		GL11.glVertex2d((x2), (y2));
		GL11.glVertex2d((x2), y);
		GL11.glVertex2d(x, y);
		GL11.glVertex2d((x2), y);
		GL11.glVertex2d(x, (y2));
		GL11.glVertex2d((x2), (y2));
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_LINE_SMOOTH);
	}
}
