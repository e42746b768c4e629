/*
 * A wood planks block with four variants chosen by metadata 0 to 3. Each variant has its own
 * texture, named from the block's texture name plus "_" and the variant name.
 */
package unnamed;

import java.util.List;

public class PlanksBlock extends Block {

    public static final String[] VARIANT_NAMES = {"oak", "spruce", "birch", "jungle"};
    public Icon[] variants;

    public PlanksBlock(int id) {
        super(id, Material.wood);
        this.setCreativeTab(CreativeTabs.tabBlock);
    }

    @Override
    public Icon getIcon(int side, int meta) {
        // Metadata outside the array falls back to the first variant, and registerIcons must have
        // run first.
        if (meta < 0 || meta >= this.variants.length) {
            meta = 0;
        }
        return this.variants[meta];
    }

    @Override
    public int damageDropped(int i) {
        // Returning the metadata keeps the variant on the dropped item.
        return i;
    }

    @Override
    public void getSubBlocks(int itemId, CreativeTabs tab, List list) {
        list.add(new ItemStack(itemId, 1, 0));
        list.add(new ItemStack(itemId, 1, 1));
        list.add(new ItemStack(itemId, 1, 2));
        list.add(new ItemStack(itemId, 1, 3));
    }

    @Override
    public void registerIcons(IconRegister register) {
        this.variants = new Icon[PlanksBlock.VARIANT_NAMES.length];

        for (int i = 0; i < this.variants.length; i++) {
            this.variants[i] = register.getBlockByName(this.getTextureName() + "_" + PlanksBlock.VARIANT_NAMES[i]);
        }
    }

}
