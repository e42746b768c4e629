/*
 * Maps each name-tag kind to one colour field of ClientMain.colors, and the red, green and blue
 * getters look that colour up again on every call.
 */
package unnamed;

/**
 * A kind of name tag and the colour setting its backdrop is drawn in. The colour is read from
 * ClientMain.colors each time, so a changed setting shows at once.
 */
public enum NameColor
{
	HIGHLIGHT, FRIEND, SPECIAL, DEFAULT, CREATURE, FLYING;

	public ColorCode getColorCode()
	{
		Colors colors = ClientMain.colors;
		// The kind names differ from the settings they read: HIGHLIGHT uses enemy, SPECIAL uses
		// sneaking, CREATURE uses mobPassive and FLYING uses mobAggressive.
		switch (this)
		{
			case HIGHLIGHT:
				return colors.enemy;
			case FRIEND:
				return colors.friend;
			case SPECIAL:
				return colors.sneaking;
			case CREATURE:
				return colors.mobPassive;
			case FLYING:
				return colors.mobAggressive;
			// Only DEFAULT reaches this branch, since every other constant has its own case.
			default:
				return colors.defaultColor;
		}
	}

	public float getRed()
	{
		return getColorCode().getRed();
	}

	public float getGreen()
	{
		return getColorCode().getGreen();
	}

	public float getBlue()
	{
		return getColorCode().getBlue();
	}
}
