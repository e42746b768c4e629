/*
 * A small textured toggle button that draws one 12 by 19 region of the merchant texture, chosen by
 * whether it is enabled, hovered and checked. checked is fixed when the button is built.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

class GuiButtonMerchant extends GuiButton
{

	/*
	 * Properties
	 */
	public final boolean checked;



	public GuiButtonMerchant(int id, int x, int y, boolean checked)
	{
		// Fixed 12 by 19 size with no label.
		super(id, x, y, 12, 19, "");
		this.checked = checked;
	}



	@Override
	public void drawButton(Minecraft mc, int mouseX, int mouseY)
	{
		if (this.visible)
		{
			mc.getTextureManager().bindTexture(GuiMerchant.getGuiTexture());

			// A white, fully opaque colour keeps an earlier tint from colouring the texture.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// Hover uses half-open bounds, so the pixel at x + width is already outside.
			boolean hovering = mouseX >= this.x
					&& mouseY >= this.y
					&& mouseX < this.x + this.width
					&& mouseY < this.y + this.height;
			int texX = 0;
			int texY = 176;

			if (!this.enabled)
			{
				// Normal draws at 176, hovered at 176 + 12 = 188, disabled at 176 + 24 = 200.
				texY += this.width * 2;
			}
			else if (hovering)
			{
				texY += this.width;
			}

			if (!this.checked)
			{
				// Unchecked shifts the other texture coordinate by the height, 19.
				texX += this.height;
			}

			this.drawTexturedModalRect(this.x, this.y, texY,
					texX, this.width, this.height);
		}
	}

}
