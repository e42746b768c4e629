package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's hopper screen: the hopper menu (a hopper block's or cart's five slots)
 * under the hopper's name.
 */
public class GuiHopper extends GuiContainer
{
	public static final ResourceLocation hopperTexture = new ResourceLocation("textures/gui/container/hopper.png");
	public final EntryContainer hopperInventory;

	public GuiHopper(InventoryPlayer inventory, EntryContainer hopperInventory)
	{
		super(new ContainerHopper(inventory, hopperInventory));
		this.hopperInventory = hopperInventory;
		ySize = 133;
	}

	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		String name = hopperInventory.hasCustomName() ? hopperInventory.getInvName() : Translator.translate(hopperInventory.getInvName());
		fontRenderer.drawStringPlain(name, 8, 6, 4210752);
		fontRenderer.drawStringPlain(Translator.translate("container.inventory"), 8, ySize - 96 + 2, 4210752);
	}

	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.getTextureManager().bindTexture(hopperTexture);
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
