package unnamed;

/**
 * Stand-in for the engine's texture icon (a sprite in a texture atlas): where it lies in the
 * atlas, as texture coordinates.
 */
public interface Icon
{
	float getMinU();

	float getMaxU();

	float getMinV();

	float getMaxV();

	/** The u coordinate a given part (0 to 16) of the way across the icon. */
	float getInterpolatedU(double u);

	/** The v coordinate a given part (0 to 16) of the way down the icon. */
	float getInterpolatedV(double v);

	int getIconWidth();

	int getIconHeight();

	String getIconName();
}
