package unnamed;

/*
 * A button showing the icon of one table entry together with a tier.
 */
class TierButton extends GuiBeaconButton
{
	/*
	 * Index of the entry this button represents.
	 */
	public final int type;
	/*
	 * Tier of this button.
	 */
	public final int tier;
	/*
	 * owning object
	 */
	final GuiBeacon owner;

	/**
	 * type must be a valid index into the shared table, or the array access throws. The icon comes
	 * from an 8-wide grid of 18-pixel cells starting at y 198; for example, icon index 10 gives x
	 * 36, y 216.
	 */
	public TierButton(GuiBeacon owner, int id, int x, int y, int type, int tier)
	{
		super(id, x, y, GuiContainer.inventoryTexture, 
				0 + Potion.potionTypes[type].getStatusIconIndex() % 8 * 18,
				198 + Potion.potionTypes[type].getStatusIconIndex() / 8 * 18);

		this.owner = owner;
		this.type = type;
		this.tier = tier;
	}


	/**
	 * Draws the name of this button's entry at the mouse position.
	 */
	@Override
	public void drawButtonForegroundLayer(int mouseX, int mouseY)
	{
		/*
		 * Looks up the translated name of the entry.
		 */
		String name = Translator.translate(Potion.potionTypes[type].getName());

		/*
		 * Appends the Roman numeral II.
		 */
		if ((tier >= 3) && (type != Potion.regeneration.id))
		{
			// The suffix is added only for tier 3 and above, and never for the one excluded entry.
			name += " II";
		}

		/*
		 * Hand off to the owner to draw the name.
		 */
		owner.drawCreativeTabHoveringText(name, mouseX, mouseY);
	}
}
