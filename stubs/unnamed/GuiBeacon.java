package unnamed;

/**
 * Stand-in for the engine's beacon screen: the first-commit beacon menu (the payment slot and the
 * player's inventory) and, for each of the four tiers, a button per effect of that tier (the
 * first-commit tier button), usable once the beacon's pyramid reaches the tier. A click makes
 * the effect the beacon's primary one, or for the last tier its secondary one. Each button's
 * hover text is drawn as one line beside the mouse.
 */
public class GuiBeacon extends GuiContainer
{
	public static final Potion[][] effects = {{Potion.moveSpeed, Potion.digSpeed}, {Potion.resistance, Potion.jump}, {Potion.damageBoost}, {Potion.regeneration}};
	public final TileEntityBeacon beacon;

	public GuiBeacon(InventoryPlayer inventory, TileEntityBeacon beacon)
	{
		super(new FurnaceContainer(inventory, beacon));
		this.beacon = beacon;
		xSize = 230;
		ySize = 219;
	}

	public void initGui()
	{
		super.initGui();
		for (int tier = 0; tier < effects.length; ++tier)
		{
			for (int i = 0; i < effects[tier].length; ++i)
			{
				TierButton button = new TierButton(this, tier << 8 | effects[tier][i].id, guiLeft + 76 + i * 24 - effects[tier].length * 12, guiTop + 22 + tier * 25, effects[tier][i].id, tier);
				button.enabled = beacon.getLevels() > tier;
				buttonList.add(button);
			}
		}
	}

	public void actionPerformed(GuiButton button)
	{
		// The engine sends the choice to the server when its done button is pressed; here a click
		// sets the beacon's effect at once, on this side only.
		if (button.id >> 8 < 3)
		{
			beacon.setPrimaryEffect(button.id & 255);
		}
		else
		{
			beacon.setSecondaryEffect(button.id & 255);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		super.drawScreen(mouseX, mouseY, partialTicks);
		for (Object object : buttonList)
		{
			GuiButton button = (GuiButton) object;
			if (button instanceof GuiBeaconButton && button.isMouseOver(mouseX, mouseY))
			{
				((GuiBeaconButton) button).drawButtonForegroundLayer(mouseX, mouseY);
			}
		}
	}

	/**
	 * Empty here; the engine's draws the beacon screen's background texture.
	 */
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
	}

	public void drawCreativeTabHoveringText(String text, int mouseX, int mouseY)
	{
		drawString(fontRenderer, text, mouseX + 12, mouseY - 12, 0xFFFFFF);
	}
}
