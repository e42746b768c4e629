package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's chest screen: the chest menu, as tall as the chest has rows, under
 * the chest's name.
 */
public class GuiChest extends GuiContainer
{
	public static final ResourceLocation chestTexture = new ResourceLocation("textures/gui/container/generic_54.png");
	public final EntryContainer chestInventory;

	public GuiChest(InventoryPlayer inventory, EntryContainer chestInventory)
	{
		super(new ContainerChest(inventory, chestInventory));
		this.chestInventory = chestInventory;
		ySize = 114 + chestInventory.getSizeInventory() / 9 * 18;
	}

	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		String name = chestInventory.hasCustomName() ? chestInventory.getInvName() : Translator.translate(chestInventory.getInvName());
		fontRenderer.drawStringPlain(name, 8, 6, 4210752);
		fontRenderer.drawStringPlain(Translator.translate("container.inventory"), 8, ySize - 96 + 2, 4210752);
	}

	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.getTextureManager().bindTexture(chestTexture);
		// Copies one block from the texture's top, where the engine draws the chest rows and then
		// the inventory part from lower in the texture; with fewer than six rows this lower area
		// shows more chest rows.
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
