package unnamed;

/**
 * Stand-in for the engine's creative inventory tabs; items are only marked with one.
 */
public class CreativeTabs
{
	public static final CreativeTabs tabBlock = new CreativeTabs("buildingBlocks");
	public static final CreativeTabs tabTools = new CreativeTabs("tools");
	public static final CreativeTabs tabTransport = new CreativeTabs("transportation");
	public static final CreativeTabs tabDecorations = new CreativeTabs("decorations");
	public static final CreativeTabs tabRedstone = new CreativeTabs("redstone");

	public final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
	}
}
