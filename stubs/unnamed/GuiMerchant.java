/*
 * The page buttons step currentRecipeIndex, and updateScreen bounds it by the merchant's offers.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's trading screen: a container screen over a merchant's trade slots
 * (PlayerContainer) with two page buttons (GuiButtonMerchant) that step through the merchant's
 * offers, each step setting the offer the slots trade by. The title is the merchant's name (a
 * villager's, where it has none).
 * Closing it ends the trade of the player's open container.
 */
public class GuiMerchant extends GuiContainer
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/villager.png");
	public final IMerchant merchant;
	public final String title;
	public GuiButtonMerchant nextButton;
	public GuiButtonMerchant previousButton;
	public int currentRecipeIndex;

	public GuiMerchant(InventoryPlayer inventory, IMerchant merchant, World world, String title)
	{
		super(new PlayerContainer(inventory, merchant, world));
		this.merchant = merchant;
		this.title = title != null ? title : "";
	}

	public static ResourceLocation getGuiTexture()
	{
		return TEXTURE;
	}

	@Override
	public void initGui()
	{
		super.initGui();
		buttonList.clear();
		buttonList.add(nextButton = new GuiButtonMerchant(1, guiLeft + 147, guiTop + 23, true));
		buttonList.add(previousButton = new GuiButtonMerchant(2, guiLeft + 17, guiTop + 23, false));
		nextButton.enabled = false;
		previousButton.enabled = false;
	}

	@Override
	public void updateScreen()
	{
		super.updateScreen();
		RecipeList offers = merchant.getTradeList();

		if (offers != null)
		{
			nextButton.enabled = currentRecipeIndex < offers.size() - 1;
			previousButton.enabled = currentRecipeIndex > 0;
		}
	}

	@Override
	public void actionPerformed(GuiButton button)
	{
		// The game's screen also sends the chosen offer to the server (MC|TrSel); here only the
		// local container is told.
		if (button == nextButton)
		{
			++currentRecipeIndex;
		}
		else if (button == previousButton)
		{
			--currentRecipeIndex;
		}
		((PlayerContainer) inventorySlots).clearCraftingSlot(currentRecipeIndex);
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		String name = title.length() > 0 ? title : Translator.translate("entity.Villager.name");
		fontRenderer.drawStringPlain(name, xSize / 2 - fontRenderer.getStringWidth(name) / 2, 6, 0x404040);
		fontRenderer.drawStringPlain(Translator.translate("container.inventory"), 8, ySize - 94, 0x404040);
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.getTextureManager().bindTexture(TEXTURE);
		// The game's screen also draws the current offer's items; this stub draws only the
		// background.
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}

	/** The screen's own slots give back what lies in them, and the player's open trade ends. */
	@Override
	public void onGuiClosed()
	{
		EntityPlayer player = minecraft.thePlayer;
		inventorySlots.returnHeldStack(player);

		if (player.currentAbility != player.defaultAbility)
		{
			player.currentAbility.returnHeldStack(player);
			player.resetAbility();
		}
	}
}
