/*
 * Shows one block's item icon in an 18 by 18 widget and, when clicked, adds or removes that
 * block's id in the shared ClientMain.xrayBlocks collection. Drawing reads the selected flag to
 * choose between a tinted background in the secondary colour from ClientMain.colors and a
 * transparent one. A click sets the flag from whether the id was already in the collection. If the
 * xray module is enabled, the click also reloads the world renderers so the change shows.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Toggle button for one block. After a click, the selected flag always matches whether block.blockID is
 * in ClientMain.xrayBlocks.
 */
public class BlockButton extends Widget {
	public RenderItem previewRenderer = new RenderItem();
	
	public boolean selected;
	public Block block;

	public BlockButton(Minecraft context, Block block, int x, int y, boolean selected) {
		this(context, block, x, y);
		// The flag given here is not checked against ClientMain.xrayBlocks; the first click sets
		// it to match the collection.
		setSelected(selected);
	}
	
	public BlockButton(Minecraft context, Block block, int x, int y) {
		super(block.getName(), x, y, 18, 18);
		setBlock(block);
		String name = block.getName();
		// For a block named Stone with id 1, the label becomes "[Stone 1]".
		label = "[" + name + " " + block.blockID + "]";
		setX(x);
		setY(y);
	}
	
	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public Block getBlock() {
		return block;
	}

	public void setBlock(Block block) {
		this.block = block;
	}

	@Override
	public void drawComponent(int mouseX, int mouseY, float delta) {
		// Each float channel is scaled by 255 and masked to one byte, so a channel of 1.0 gives
		// 0xFF under alpha 0x7D.
		ColorCode color = ClientMain.colors.secondary;
		// Selected buttons get a translucent background in the x-ray colour
		drawRect(x, y, x + width, y + height, isSelected() ? 0x7D000000 | (((int)(color.getRed() * 255F) & 0xFF) << 16) | (((int)(color.getGreen() * 255F) & 0xFF) << 8) | (((int)(color.getBlue() * 255F) & 0xFF) << 0) : 0x0);
		
		GL11.glPushMatrix();
		{
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			RenderHelper.setupInventoryLighting();
			// The icon sits one pixel inside the box. Depth test and rescaled normals are enabled
			// only around this call, and lighting is turned off again after it.
			previewRenderer.renderItemIntoGUI(context.fontRenderer, context.getTextureManager(), new ItemStack(block), getX() + 1, getY() + 1);
			RenderHelper.disableLighting();
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		}
		GL11.glPopMatrix();
	}
	
	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int button) {
		// The hit area is shifted one pixel left and trimmed at the right and bottom; for x=10 and
		// width=18 it covers mouseX 9 to 26.
		boolean hovered = x - 1 <= mouseX && y <= mouseY && x + width - 2 >= mouseX && y + height - 1 >= mouseY;
		
		if (hovered) {
			// This flip is overwritten just below, so the final flag depends only on collection
			// membership.
			setSelected(!isSelected());
			
			if (ClientMain.xrayBlocks.getValues().contains(block.blockID)) {
				ClientMain.xrayBlocks.remove(block.blockID);
				setSelected(false);
			} else {
				ClientMain.xrayBlocks.add(block.blockID);
				setSelected(true);
			}
			
			if (ModuleList.xray.isEnabled()) {
				context.renderGlobal.loadRenderers();
			}
		}
		
		// Reports whether the click landed on this button.
		return hovered;
	}
}
