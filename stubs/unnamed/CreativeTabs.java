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
	public static final CreativeTabs tabMisc = new CreativeTabs("misc");
	public static final CreativeTabs tabCombat = new CreativeTabs("combat");
	// The first commit's thin plate block names its tab only so.
	public static final CreativeTabs DEFAULT = new CreativeTabs("default");

	public final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
	}

	/** A tab at a place in the creative inventory's row of tabs; the place is not kept here. */
	public CreativeTabs(int index, String label)
	{
		this(label);
	}

	/** The id of the item drawn on the tab; none here. */
	public int getTabIconItemIndex()
	{
		return 0;
	}
}
