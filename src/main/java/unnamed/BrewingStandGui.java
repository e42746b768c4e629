package unnamed;

import org.lwjgl.opengl.GL11;

public class BrewingStandGui
  extends GuiContainer
{
  public static final ResourceLocation brewingStandTexture = new ResourceLocation("textures/gui/container/brewing_stand.png");
  public TileEntityBrewingStand tileEntity;
  
  public BrewingStandGui(InventoryPlayer playerInventory, TileEntityBrewingStand brewingStand)
  {
    super(new InventoryMenu(playerInventory, brewingStand));
    tileEntity = brewingStand;
  }
  
  @Override
  public void drawGuiContainerForegroundLayer(int parInt1, int parInt2)
  {
    String s = tileEntity.hasCustomName() ? tileEntity.getInvName() : Translator.translate(tileEntity.getInvName(), new Object[0]);
    fontRenderer.drawStringPlain(s, xSize / 2 - fontRenderer.getStringWidth(s) / 2, 6, 4210752);
    fontRenderer.drawStringPlain(Translator.translate("container.inventory", new Object[0]), 8, ySize - 96 + 2, 4210752);
  }
  
  @Override
  public void drawGuiContainerBackgroundLayer(float parFloat1, int parInt1, int parInt2)
  {
    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    minecraft.getTextureManager().bindTexture(brewingStandTexture);
    int k = (width - xSize) / 2;
    int l = (height - ySize) / 2;
    drawTexturedModalRect(k, l, 0, 0, xSize, ySize);
    int i1 = tileEntity.getBrewTime();
    if (i1 > 0)
    {
      int j1 = (int)(28.0F * (1.0F - i1 / 400.0F));
      if (j1 > 0) {
        drawTexturedModalRect(k + 97, l + 16, 176, 0, 9, j1);
      }
      int k1 = i1 / 2 % 7;
      switch (k1)
      {
      case 0: 
        j1 = 29;
        break;
      case 1: 
        j1 = 24;
        break;
      case 2: 
        j1 = 20;
        break;
      case 3: 
        j1 = 16;
        break;
      case 4: 
        j1 = 11;
        break;
      case 5: 
        j1 = 6;
        break;
      case 6: 
        j1 = 0;
      }
      if (j1 > 0) {
        drawTexturedModalRect(k + 65, l + 14 + 29 - j1, 185, 29 - j1, 12, j1);
      }
    }
  }
}
