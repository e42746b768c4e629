/*
 * Potato crop: both seed and harvest are the potato item. registerIcons loads four stage icons
 * named after the texture with suffixes _stage_0 to _stage_3, and getIcon picks one by age. On the
 * server, a drop whose levelLight argument is at least 7 has an extra 1-in-50 chance of a
 * poisonous potato.
 */
package unnamed;

public class StagedBlock extends BlockCrops {

    public StagedBlock(int id) {
        super(id);
    }

    public Icon[] stages;

    /**
     * Ages 0–1 show stage 0, 2–3 stage 1, 4–6 stage 2 (6 is folded to 5 first), and 7 or more
     * stage 3.
     */
    public Icon getIcon(int blockSide, int cropAge) {
        if (cropAge < 7) {
            if (cropAge == 6) cropAge = 5;
            return stages[cropAge >> 1];
        } else {
            return stages[3];
        }
    }

    public int getSeedItem() {
        return Item.potato.itemID;
    }

    public int getCropItem() {
        return Item.potato.itemID;
    }

    public void dropBlockAsItemWithChance(World world, int x, int y, int z, int levelLight, float f1, int quality) {
        super.dropBlockAsItemWithChance(world, x, y, z, levelLight, f1, quality);
        // Returning on the client keeps the extra roll server-side only.
        if (world.isRemote) return;
        if (levelLight >= 7) {
            if (world.rand.nextInt(50) == 0) {
                dropStack(world, x, y, z, new ItemStack(Item.poisonousPotato));
            }
        }
    }

    public void registerIcons(IconRegister iconRegister) {
        stages = new Icon[4];
        for (int i = 0; i < stages.length; i++) {
            stages[i] = iconRegister.getBlockByName(getTextureName()+"_stage_"+i);
        }
    }
}
