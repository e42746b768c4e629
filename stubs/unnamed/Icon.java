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

	int getIconWidth();

	int getIconHeight();

	String getIconName();
}
