package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's crafting table screen: the first-commit crafting table menu (3x3 grid
 * and result) under its title.
 */
public class GuiCrafting extends GuiContainer
{
	public static final ResourceLocation craftingTableTexture = new ResourceLocation("textures/gui/container/crafting_table.png");

	public GuiCrafting(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		super(new ContainerWorkbench(inventory, world, x, y, z));
	}

	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		fontRenderer.drawStringPlain(Translator.translate("container.crafting"), 28, 6, 4210752);
		fontRenderer.drawStringPlain(Translator.translate("container.inventory"), 8, ySize - 96 + 2, 4210752);
	}

	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.getTextureManager().bindTexture(craftingTableTexture);
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
