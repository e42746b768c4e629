package unnamed;

/**
 * Stand-in for the engine's enchanting table screen: the first-commit enchanting menu (the item's
 * slot) with the three levels it offers as buttons; a button enchants the item at its level
 * through the player controller.
 */
public class GuiEnchantment extends GuiContainer
{
	public GuiEnchantment(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		super(new EnchantContainer(inventory, world, x, y, z));
	}

	@Override
	public void initGui()
	{
		super.initGui();
		buttonList.clear();
		for (int i = 0; i < 3; ++i)
		{
			buttonList.add(new GuiButton(i, guiLeft + 60, guiTop + 14 + 19 * i, 108, 19, ""));
		}
	}

	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		int[] levels = ((EnchantContainer) inventorySlots).levels;
		for (int i = 0; i < 3; ++i)
		{
			GuiButton button = (GuiButton) buttonList.get(i);
			button.label = levels[i] > 0 ? String.valueOf(levels[i]) : "";
			// Enabled whenever a level is offered; the engine also greys out levels above the
			// player's experience level unless in creative.
			button.enabled = levels[i] > 0;
		}
	}

	@Override
	public void actionPerformed(GuiButton button)
	{
		minecraft.playerController.enchantItem(inventorySlots.counter, button.id);
	}
}
