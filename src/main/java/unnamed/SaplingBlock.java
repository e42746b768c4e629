/*
 * Wooden slab-like block that looks like planks and drops single wooden slabs. Metadata 0 to 3
 * selects the oak, spruce, birch and jungle variants for naming and for the creative list.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SaplingBlock
    extends AbstractFenceGateBlock {

    public SaplingBlock(int id, boolean flag) {
        super(id, flag, Material.wood);
        setCreativeTab(CreativeTabs.tabBlock);
    }

    public Icon getIcon(int meta, int renderLayer) {
        // renderLayer & 7 keeps the low three bits, so 9 is passed on as 1.
        return Block.planks.getIcon(meta, renderLayer & 7);
    }

    public int idDropped(int id, Random rng, int flag) {
        return Block.woodSingleSlab.blockID;
    }

    public ItemStack createStackedBlock(int i) {
        // Yields two single slabs and keeps the low three meta bits as the variant.
        return new ItemStack(Block.woodSingleSlab.blockID, 2, i & 7);
    }

    public String getVariantName(int num) {
        if (num < 0 || num >= VARIANT_NAMES.length)
            num = 0;
        String str = (new StringBuilder()).append(super.getUnlocalizedName()).append(".").append(VARIANT_NAMES[num]).toString();
        return str;
    }

    public void getSubBlocks(int id, CreativeTabs tab, List subBlocks) {
        // Nothing is listed for the double slab id; otherwise metas 0–3 match the four variant names.
        if (id == Block.woodDoubleSlab.blockID)
            return;
        for (int l = 0; l < 4; l++)
            subBlocks.add(new ItemStack(id, 1, l));

    }

    public void registerIcons(IconRegister iconreg) {
    }

    public static final String VARIANT_NAMES[] = {
        "oak", "spruce", "birch", "jungle"
    };
}
