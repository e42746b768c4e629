/*
 * Draws the dispenser's inventory screen. The constructor hands the base class a container built
 * from the player and dispenser inventories. The foreground pass writes the title and inventory
 * label, and the background pass draws the panel texture centred on screen.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class DispenserScreen extends GuiContainer {
  public static final ResourceLocation DISPENSER_GUI_TEXTURE = new ResourceLocation("textures/gui/container/dispenser.png");
  public TileEntityDispenser dispenser;

  public DispenserScreen(InventoryPlayer playerInventory, TileEntityDispenser dispenser) {
    super(new ContainerDispenser(playerInventory, dispenser));
    this.dispenser = dispenser;
  }

  public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
    // A custom name is shown as typed; otherwise the name is used as a translation key.
    String title = dispenser.hasCustomName() ? dispenser.getInvName() : Translator.translate(dispenser.getInvName());
    fontRenderer.drawStringPlain(title, xSize / 2 - fontRenderer.getStringWidth(title) / 2, 6, 4210752);
    fontRenderer.drawStringPlain(Translator.translate("container.inventory"), 8, ySize - 96 + 2, 4210752);
  }

  public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
    // Resets the colour to opaque white so an earlier colour does not tint the texture.
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    minecraft.getTextureManager().bindTexture(DISPENSER_GUI_TEXTURE);
    // For example, a width of 320 and an xSize of 176 give left = 72.
    int left = (width - xSize) / 2;
    int top = (height - ySize) / 2;
    drawTexturedModalRect(left, top, 0, 0, xSize, ySize);
  }
}
