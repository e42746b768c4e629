/*
 * Furnace container screen that draws the furnace texture and then overlays a flame and an arrow
 * sized from the furnace's burn and cook progress. The constructor passes a ContainerFurnace to
 * the parent and keeps the furnace, which both draw methods read on each frame.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class FurnaceScreen extends GuiContainer {
	public static final ResourceLocation GUI_TEXTURE = new ResourceLocation("textures/gui/container/furnace.png");
	public TileEntityFurnace furnace;

	public FurnaceScreen(InventoryPlayer inventory, TileEntityFurnace furnace) {
		super(new ContainerFurnace(inventory, furnace));
		this.furnace = furnace;
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
		// A custom name is drawn as entered; otherwise getInvName() is treated as a translation key.
		String name = furnace.hasCustomName() ? furnace.getInvName() : Translator.translate(furnace.getInvName());
		// Centers the title horizontally: x is half the panel width minus half the text width.
		fontRenderer.drawStringPlain(name, xSize / 2 - fontRenderer.getStringWidth(name) / 2, 6, 0x404040);
		// Places the inventory label 94 pixels above the panel's bottom edge.
		fontRenderer.drawStringPlain(Translator.translate("container.inventory"), 8, ySize - 96 + 2, 0x404040);
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		minecraft.getTextureManager().bindTexture(GUI_TEXTURE);
		int x = (width - xSize) / 2;
		int y = (height - ySize) / 2;
		drawTexturedModalRect(x, y, 0, 0, xSize, ySize);
		if (furnace.isBurning()) {
			int scaledBurn = furnace.getBurnTimeRemainingScaled(12);
			// The flame texture is cut from the top as fuel runs out: with scaledBurn 12 it draws
			// from y+36 with source row 0 and height 14; with scaledBurn 3 it starts 9 pixels
			// lower.
			drawTexturedModalRect(x + 56, y + 36 + 12 - scaledBurn, 176, 12 - scaledBurn, 14, scaledBurn + 2);
		}
		// The arrow width is cook progress scaled to 24 plus 1, so it spans 1 to 25 pixels.
		drawTexturedModalRect(x + 79, y + 34, 176, 14, furnace.getCookProgressScaled(24) + 1, 16);
	}

}
