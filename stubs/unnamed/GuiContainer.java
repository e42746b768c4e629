package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's container screen base: centres a panel of xSize by ySize, draws the
 * subclass's background layer, the buttons, then its foreground layer relative to the panel, and
 * closes on Escape or the inventory key. Slots and their items are neither drawn nor clicked here.
 */
public abstract class GuiContainer extends GuiScreen
{
	public static final ResourceLocation inventoryTexture = new ResourceLocation("textures/gui/container/inventory.png");
	public ContainerMenu inventorySlots;
	public int xSize = 176;
	public int ySize = 166;
	public int guiLeft;
	public int guiTop;

	public GuiContainer(ContainerMenu container)
	{
		inventorySlots = container;
	}

	@Override
	public void initGui()
	{
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		super.drawScreen(mouseX, mouseY, partialTicks);
		GL11.glPushMatrix();
		GL11.glTranslatef(guiLeft, guiTop, 0.0F);
		drawGuiContainerForegroundLayer(mouseX, mouseY);
		GL11.glPopMatrix();
	}

	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {}

	public abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	@Override
	public void keyTyped(char c, int key)
	{
		super.keyTyped(c, key == minecraft.gameSettings.keyBindInventory.id ? 1 : key);
	}

	@Override
	public boolean doesGuiPauseGame()
	{
		return false;
	}
}
