package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's screen button.
 */
public class GuiButton extends Gui
{
	public static final ResourceLocation WIDGETS = new ResourceLocation("textures/gui/widgets.png");
	public int id;
	public int x;
	public int y;
	public int width;
	public int height;
	public String label;
	public boolean enabled = true;
	public boolean visible = true;

	public GuiButton(int id, int x, int y, String label)
	{
		this(id, x, y, 200, 20, label);
	}

	public GuiButton(int id, int x, int y, int width, int height, String label)
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.label = label;
	}

	public boolean isMouseOver(int mouseX, int mouseY)
	{
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY)
	{
		if (!visible)
		{
			return;
		}
		boolean hovered = isMouseOver(mouseX, mouseY);
		// Drawn as a filled rectangle whose colour marks disabled, hovered or plain, where the
		// engine draws the button's pieces from the widgets texture.
		drawRect(x, y, x + width, y + height, !enabled ? 0xFF303030 : hovered ? 0xFF7080C0 : 0xFF606060);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		drawCenteredString(mc.fontRenderer, label, x + width / 2, y + (height - 8) / 2, !enabled ? 0xA0A0A0 : hovered ? 0xFFFFA0 : 0xE0E0E0);
	}

	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY)
	{
		return enabled && visible && isMouseOver(mouseX, mouseY);
	}

	public void mouseReleased(int mouseX, int mouseY)
	{
	}
}
