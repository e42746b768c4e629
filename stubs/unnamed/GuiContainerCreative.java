package unnamed;

/**
 * Stand-in for the engine's creative inventory screen, which the inventory screen switches to in
 * creative mode: the player's own panel, with no item tabs here.
 */
public class GuiContainerCreative extends AbstractPotionGui
{
	public GuiContainerCreative(EntityPlayer player)
	{
		super(player.defaultAbility);
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		minecraft.getTextureManager().bindTexture(inventoryTexture);
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
