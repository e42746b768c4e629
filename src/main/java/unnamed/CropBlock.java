/*
 * Crop block with four growth-stage icons whose seed and harvest item are both carrots.
 * registerIcons fills stageIcons from the texture name, and getIcon reads that array, so
 * registration must run before any icon lookup.
 */
package unnamed;

public class CropBlock extends BlockCrops
{
    public Icon[] stageIcons;
    public CropBlock(int id)
    {
        super(id);
    }

    @Override
    public Icon getIcon(int side, int meta)
    {
        // Growth meta 0 to 6 maps to icons 0 to 2 by halving, and meta 7 or more uses icon 3. Meta
        // 6 is lowered to 5 because 6 >> 1 would give 3: 6 becomes 5, and 5 >> 1 is 2.
        if(meta < 7){
            if(meta == 6){
                meta = 5;
            }
            return stageIcons[meta >> 1];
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
    public void registerIcons(IconRegister iconRegister)
    {
        stageIcons = new Icon[4];
        for (int i = 0; i < stageIcons.length; ++i)
        {
            // Icon names run from the texture name plus "_stage_0" up to "_stage_3".
            stageIcons[i] = iconRegister.getBlockByName(getTextureName() + "_stage_" + i);
        }
    }
}
