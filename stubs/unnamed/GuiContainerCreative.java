package unnamed;

/**
 * Stand-in for the engine's creative inventory screen, which the inventory screen switches to in
 * creative mode: the player's own panel, with no item tabs here.
 */
public class GuiContainerCreative extends AbstractPotionGui
{
	// The grid of 5 rows of 9 cells the creative container shows its items in.
	private static final Inventory inventory = new Inventory("tmp", true, 45);

	public static Inventory getInstance()
	{
		return inventory;
	}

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
