package unnamed;

/**
 * Class for adding a unique icon for a creative tab
 */
final class CustomCreativeTab extends CreativeTabs
{
	/**
	 * Index and label pass through unchanged; only the icon differs from the parent.
	 */
	CustomCreativeTab(int index, String label)
	{
		super(index, label);
	}

	@Override
	public int getTabIconItemIndex()
	{
		return Item.ITEM.itemID;
	}
}
