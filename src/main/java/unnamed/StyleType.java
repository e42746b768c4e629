package unnamed;

final class StyleType extends CreativeTabs
{
	StyleType(int par1, String par2Str)
    {
        super(par1, par2Str);
    }

    @Override
    public int getTabIconItemIndex()
    {
    	// Ignores the constructor id and always returns Constants.MATERIAL.id.
    	return Item.MATERIAL.itemID;
    }
}
