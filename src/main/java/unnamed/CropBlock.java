package unnamed;

public class CropBlock extends BlockCrops
{
    public Icon[] stageIcons;
    public CropBlock(int id)
    {
        super(id);
    }

    @Override
    public Icon getIcon(int par1, int par2)
    {
        // Metadata 0-1 maps to icon 0, 2-3 to icon 1, 4-6 to icon 2, and 7 or above to icon 3. Six
        // is folded to 5 so it stays on icon 2. Negative values index out of range.
        if(par2 < 7){
            if(par2 == 6){
                par2 = 5;
            }
            return stageIcons[par2 >> 1];
        }
        return stageIcons[3];
    }
    @Override
    public int getSeedItem(){
        return Item.carrot.itemID;
    }
    @Override
    public int getCropItem(){
        return Item.carrot.itemID;
    }

    @Override
    public void registerIcons(IconRegister par1IconRegister)
    {
        // Four icons, named with "_stage_0" to "_stage_3", match indexes 0..3 used above. The
        // array is null until this runs.
        stageIcons = new Icon[4];
        for (int i = 0; i < stageIcons.length; ++i)
        {
            stageIcons[i] = par1IconRegister.getBlockByName(getTextureName() + "_stage_" + i);
        }
    }
}
