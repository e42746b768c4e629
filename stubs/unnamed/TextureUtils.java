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
}
