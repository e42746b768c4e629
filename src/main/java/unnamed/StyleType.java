package unnamed;

/**
 * Creative tab whose icon is the Item.MATERIAL item ID.
 */
final class StyleType extends CreativeTabs
{
	StyleType(int index, String label)
    {
        super(index, label);
    }

    @Override
    public int getTabIconItemIndex()
    {
    	return Item.MATERIAL.itemID;
    }
}
