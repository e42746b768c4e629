package unnamed;

import java.util.List;
import java.util.Random;

public class SaplingBlock
    extends AbstractFenceGateBlock {

    public SaplingBlock(int id, boolean flag) {
        super(id, flag, Material.DEFAULT_SIZE);
        setCreativeTab(CreativeTabs.BUILDING_BLOCKS);
    }

    public Icon getState(int meta, int renderLayer) {
        // Only the low three bits of renderLayer are passed, so 13 becomes 5.
        return Block.SAPLING.getState(meta, renderLayer & 7);
    }

    public int getDroppedItem(int id, Random rng, int flag) {
        return Block.LOG.DEFAULT;
    }

    public ItemStack createItem(int i) {
        return new ItemStack(Block.LOG.DEFAULT, 2, i & 7);
    }

    public String getName(int num) {
        // Out-of-range variants fall back to index 0, giving the oak name.
        if (num < 0 || num >= VARIANT_NAMES.length)
            num = 0;
        String str = (new StringBuilder()).append(super.getBaseName()).append(".").append(VARIANT_NAMES[num]).toString();
        return str;
    }

    public void getSubItems(int id, CreativeTabs tab, List subBlocks) {
        // Nothing is listed for the NONE id; otherwise metas 0–3 match the four variant names.
        if (id == Block.NONE.DEFAULT)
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
