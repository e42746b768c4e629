package unnamed;

/*
 * A button showing the icon of one table entry together with a tier.
 */
class TierButton extends TRP_504463457854456846487423685858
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
	final TRP_50735417171440665074634461757 owner;

	/**
	 * type must be a valid index into the shared table, or the array access throws. The icon comes
	 * from an 8-wide grid of 18-pixel cells starting at y 198; for example, icon index 10 gives x
	 * 36, y 216.
	 */
	public TierButton(TRP_50735417171440665074634461757 owner, int id, int x, int y, int type, int tier)
	{
		super(id, x, y, TRP_72766652606175715678597478441.Field_456417641596774525075369577371, 
				0 + TRP_60757762527467570965716142794.Field_862717164656068565294464412[type].Func_7653466370721476176657155487661() % 8 * 18,
				198 + TRP_60757762527467570965716142794.Field_862717164656068565294464412[type].Func_7653466370721476176657155487661() / 8 * 18);

		this.owner = owner;
		this.type = type;
		this.tier = tier;
	}


	/**
	 * Draws the name of this button's entry at the mouse position.
	 */
	@Override
	public void Func_67078564162527356786427341945(int mouseX, int mouseY)
	{
		/*
		 * Looks up the translated name of the entry.
		 */
		String name = TRP_74574444448628071466353415441.Func_5672475946948792796177976576(TRP_60757762527467570965716142794.Field_862717164656068565294464412[type].Func_75775052164557535058634774247());

		/*
		 * Appends the Roman numeral II.
		 */
		if ((tier >= 3) && (type != TRP_60757762527467570965716142794.Field_736451754363447116554722724764.Field_69595576701706777567856868664))
		{
			// The suffix is added only for tier 3 and above, and never for the one excluded entry.
			name += " II";
		}

		/*
		 * Hand off to the owner to draw the name.
		 */
		owner.Func_6551350657966526846685873471(name, mouseX, mouseY);
	}
}
