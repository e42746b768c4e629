/*
 * Draggable window that shows the player's block coordinates and compass facing, sized to fit its
 * text each frame. Every draw, key and mouse path first checks flag 2 of ModuleList.gui. When the
 * flag is off, drawing throws PanelException and input is ignored. The pin ToggleButton is the
 * source of pinned, which is copied from it on each draw.
 */
package unnamed;

public class CoordWidget extends Window {
	
	public ToggleButton pin;

	public CoordWidget(int x, int y, boolean pin) {
		// Height 14 fits one line of text plus the 5-pixel top offset used when drawing.
		super("Coord", x, y, 0, 14);

		setX(x);
		setY(y);
		pinned = pin;
		
		this.setHeight(14);
		this.getChildren().add(this.pin = new ToggleButton(this, "Pin", this.getWidth() - 10, 4, pin));
	}

	@Override
	public void drawComponent(int mouseX, int mouseY, float partialTicks)
			throws PanelException {
		if(!ModuleList.gui.getFlag(2))
			throw new PanelException();
		
		// Re-reads the toggle every frame, so pinned follows the button rather than the
		// constructor argument.
		pinned = this.pin.isToggled();
		
		// facing quadrant from the player's yaw
		double angle = MathHelper.floorDouble(context.thePlayer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3;
		
		String text = "";
		
		text += ClientMain.colors.secondary;

		text += "X: " + (int) context.thePlayer.posX + " ";
		text += "Y: " + (int) context.thePlayer.posY + " ";
		text += "Z: " + (int) context.thePlayer.posZ + " | ";
		// Quadrant 0..3 maps to South, West, North, East; for example yaw 90 gives floor(1.5)=1,
		// which is West, and yaw 180 gives floor(2.5)=2, which is North.
		text += angle == 2 ? "North" : (angle == 1 ? "West" : (angle == 0 ? "South" : "East"));
		
		// Width is recomputed from the current text, so the window grows and shrinks as the
		// coordinates change length.
		setWidth((context.fontRenderer.getStringWidth(text)) + 18);
		
		int color = 0x20FFFFFF;
		// The translucent white border spans from the window origin out to 3 pixels past its size.
		drawRect(x + getWidth() + 3, y + getHeight() + 3, getX(), getY(), color);
		
		color = 0x80000000;
		drawRect(x + getWidth() + 1, y + getHeight() + 1, getX() + 2, getY() + 2, color);
		
		color = 0x80000000;
		
		drawRect(x + getWidth() + 1, y + getHeight() + 1, getX() + 2, getY() + 2, color);

		drawString(context.fontRenderer, text, getX() + 5, getY() + 5, 0);
	}
	
	public void keyTyped(char parChar1, int parInt1) {
		if(!ModuleList.gui.getFlag(2))
			return;
		super.keyTyped(parChar1, parInt1);
	}
	
	public boolean mouseClicked(int parInt1, int parInt2, int parInt3) {
		if(!ModuleList.gui.getFlag(2))
			return false;
		return super.mouseClicked(parInt1, parInt2, parInt3);
	}

	public boolean handleMouse(int parInt1, int parInt2, int parInt3, int parInt4) {
		if(!ModuleList.gui.getFlag(2))
			return false;
		return super.handleMouse(parInt1, parInt2, parInt3, parInt4);
	}

}
