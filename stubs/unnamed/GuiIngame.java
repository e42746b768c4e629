package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's in-game HUD: the crosshair and hotbar, the sleep fade, the scoreboard's
 * sidebar, the chat overlay and the mod's pinned windows, drawn over the world in scaled screen units. Its update counter counts ticks; chat lines fade by it.
 */
public class GuiIngame extends Gui
{
	public final Minecraft mc;
	public final GuiNewChat chatGui;
	public int updateCounter;

	public GuiIngame(Minecraft mc)
	{
		this.mc = mc;
		this.chatGui = new GuiNewChat(mc);
	}

	public void renderGameOverlay(float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		ScaledResolution scaled = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
		int width = scaled.getWidth();
		int height = scaled.getHeight();
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, scaled.getScaledWidthD(), scaled.getScaledHeightD(), 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_FOG);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Crosshair and hotbar are flat rectangles with the stack squares, and no health, food,
		// armour or experience bars are drawn, all of which the engine draws from its icon
		// textures.
		if (!hasScreen && mc.gameSettings.thirdPersonView == 0)
		{
			int x = width / 2;
			int y = height / 2;
			drawRect(x - 4, y, x + 5, y + 1, 0xC0FFFFFF);
			drawRect(x, y - 4, x + 1, y, 0xC0FFFFFF);
			drawRect(x, y + 1, x + 1, y + 5, 0xC0FFFFFF);
			// The hotbar: the player's first nine slots, the selected one lit.
			for (int i = 0; i < 9; ++i)
			{
				int slotX = width / 2 - 89 + i * 20;
				drawRect(slotX - 1, height - 21, slotX + 17, height - 3, i == mc.thePlayer.inventory.currentItem ? 0xC0FFFFFF : 0x80000000);
				GuiContainer.drawStack(mc.fontRenderer, mc.thePlayer.inventory.getStackInSlot(i), slotX, height - 20);
			}
		}
		drawSleepFade(width, height);
		ScoreObjective sidebar = mc.world == null ? null : mc.world.getScoreboard().getDisplayObjective(1);
		if (sidebar != null)
		{
			renderScoreboard(sidebar, height, width);
		}
		GL11.glPushMatrix();
		GL11.glTranslatef(0.0F, (float) (height - 48), 0.0F);
		chatGui.drawChat(updateCounter);
		GL11.glPopMatrix();
		// The mod's pinned windows stay over the game while no screen is open.
		for (int i = ClientMain.guiContainers.size() - 1; !hasScreen && i != -1; i--)
		{
			Widget window = ClientMain.guiContainers.get(i);
			if (window.pinned)
			{
				window.draw(mouseX, mouseY, partialTicks);
			}
		}
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/** While the player sleeps the screen darkens, as far as his sleep timer has come (the first-commit getSleepTimer, 0 to 100). */
	public void drawSleepFade(int width, int height)
	{
		int timer = mc.thePlayer.getSleepTimer();
		if (timer > 0)
		{
			// Past 100 the fade here is (110 - timer) / 100, so 0.05 at 105, and its peak alpha is
			// 204; the engine fades back as 1 - (timer - 100) / 10, so 0.5 at 105, with a peak of
			// 220.
			float fade = (timer > 100 ? 110 - timer : timer) / 100.0F;
			drawRect(0, 0, width, height, (int) (fade * 204.0F) << 24 | 0x101020);
		}
	}

	/**
	 * The sidebar at the screen's right, halfway down: the objective's display name over each
	 * player's score (the highest first, at most 15), the name at the left and the score in red at
	 * the right.
	 */
	public void renderScoreboard(ScoreObjective objective, int height, int width)
	{
		Scoreboard scoreboard = objective.getOwner();
		List scores = new ArrayList(scoreboard.getScoresForObjective(objective));
		// Over 15 scores the list is cut to its first 15, where the engine's sidebar draws nothing
		// at all.
		scores = scores.subList(0, Math.min(15, scores.size()));
		FontRenderer font = mc.fontRenderer;
		int boxWidth = font.getStringWidth(objective.getValue());
		for (Object each : scores)
		{
			Score score = (Score) each;
			boxWidth = Math.max(boxWidth, font.getStringWidth(Element.decorate(scoreboard.getPlayerTeam(score.getPlayerName()), score.getPlayerName()) + ": " + score.getScore()));
		}
		int right = width - 3;
		int left = right - boxWidth;
		int top = height / 2 - (scores.size() + 1) * font.fontHeight / 2;
		drawRect(left - 2, top - 1, right + 2, top + font.fontHeight, 0x60000000);
		font.drawStringPlain(objective.getValue(), left + (boxWidth - font.getStringWidth(objective.getValue())) / 2, top, 0xFFFFFF);
		for (int i = 0; i < scores.size(); ++i)
		{
			Score score = (Score) scores.get(i);
			String points = String.valueOf(score.getScore());
			int y = top + (i + 1) * font.fontHeight;
			drawRect(left - 2, y, right + 2, y + font.fontHeight, 0x50000000);
			font.drawStringPlain(Element.decorate(scoreboard.getPlayerTeam(score.getPlayerName()), score.getPlayerName()), left, y, 0xFFFFFF);
			font.drawStringPlain(points, right - font.getStringWidth(points), y, 0xFF5555);
		}
	}

	/**
	 * Called once a tick while a world is open.
	 */
	public void updateTick()
	{
		++updateCounter;
	}

	public GuiNewChat getChatGUI()
	{
		return chatGui;
	}

	public int getUpdateCounter()
	{
		return updateCounter;
	}
}
