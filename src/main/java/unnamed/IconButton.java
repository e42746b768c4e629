/*
 * A fixed 20 by 20 button with an empty label that draws its sprite from the widgets texture and
 * switches to a different frame while the mouse is over it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class IconButton extends GuiButton {

	public IconButton(int xPosition, int yPosition, int id) {
		super(xPosition, yPosition, id, 20, 20, "");
	}

	@Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (this.visible) {
            mc.getTextureManager().bindTexture(WIDGETS);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            boolean selected = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
            // The hover frame sits one button height lower in the texture, so 106 becomes 126.
            int texOffset = 106;

            if (selected) {
                texOffset += this.height;
            }

            this.drawTexturedModalRect(this.x, this.y, 0, texOffset, this.width, this.height);
        }
    }
}
