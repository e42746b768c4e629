package unnamed;

/**
 * Stand-in for the graphics add-on's texture helper: the block icons its Config compares
 * against, set when the block textures are registered.
 */
public class TextureUtils
{
	public static Icon iconGrassTop;
	public static Icon iconGrassSideSnowed;
	public static Icon iconSnow;
	public static Icon iconMyceliumSide;
	public static Icon iconMyceliumTop;

	/**
	 * Called once by the entity renderer. No pack reload changes the add-on's textures here, so
	 * nothing needs telling.
	 */
	public static void registerResourceListener()
	{
	}
}
