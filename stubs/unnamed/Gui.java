package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's GUI drawing base (rectangles, gradients, text and textured quads).
 */
public class Gui
{
	public static final ResourceLocation BACKGROUND = new ResourceLocation("textures/gui/options_background.png");
	public static final ResourceLocation STAT_ICONS = new ResourceLocation("textures/gui/stat_icons.png");
	public float zLevel;

	public static void drawRect(int x, int y, int x2, int y2, int color)
	{
		if (x < x2) { int t = x; x = x2; x2 = t; }
		if (y < y2) { int t = y; y = y2; y2 = t; }
		Tessellator tessellator = Tessellator.instance;
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, (color >> 24 & 255) / 255F);
		tessellator.startDrawingQuads();
		tessellator.addVertex(x, y2, 0);
		tessellator.addVertex(x2, y2, 0);
		tessellator.addVertex(x2, y, 0);
		tessellator.addVertex(x, y, 0);
		tessellator.draw();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	public void drawGradientRect(int x, int y, int x2, int y2, int top, int bottom)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		tessellator.setColorRGBA(top >> 16 & 255, top >> 8 & 255, top & 255, top >>> 24);
		tessellator.addVertex(x2, y, zLevel);
		tessellator.addVertex(x, y, zLevel);
		tessellator.setColorRGBA(bottom >> 16 & 255, bottom >> 8 & 255, bottom & 255, bottom >>> 24);
		tessellator.addVertex(x, y2, zLevel);
		tessellator.addVertex(x2, y2, zLevel);
		tessellator.draw();
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/** Fills the box from the top colour to the bottom one, under an outline drawn afterwards. */
	public void prepareOutline(int x, int y, int x2, int y2, int top, int bottom)
	{
		drawGradientRect(x, y, x2, y2, top, bottom);
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color)
	{
		font.drawStringShadow(text, x - font.getStringWidth(text) / 2, y, color);
	}

	public void drawString(FontRenderer font, String text, int x, int y, int color)
	{
		font.drawStringShadow(text, x, y, color);
	}

	public void drawStringShadow(FontRenderer font, String text, int x, int y, int color)
	{
		font.drawStringShadow(text, x, y, color);
	}

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height)
	{
		float f = 1F / 256F;
		Tessellator tessellator = Tessellator.instance;
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(x, y + height, zLevel, u * f, (v + height) * f);
		tessellator.addVertexWithUV(x + width, y + height, zLevel, (u + width) * f, (v + height) * f);
		tessellator.addVertexWithUV(x + width, y, zLevel, (u + width) * f, v * f);
		tessellator.addVertexWithUV(x, y, zLevel, u * f, v * f);
		tessellator.draw();
	}
}
