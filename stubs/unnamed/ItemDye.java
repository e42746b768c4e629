package unnamed;

/**
 * Stand-in for the engine's dye item: here only the names its sixteen colours give their icons,
 * which the coloured blocks add to their own icon names (named by number here).
 */
public class ItemDye extends Item
{
	public static final String[] dyeIconNames = new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};

	public ItemDye(int index)
	{
		super(index);
	}
}
