package unnamed;

import java.util.Random;

/**
 * Weighted loot choice. The weight goes to the superclass, and the stack template and count range
 * are kept here.
 */
public class LootEntry extends WeightedRandomItem
{
    public ItemStack stack;
    public int minCount, maxCount;
    public LootEntry(int type, int damage, int min, int max, int weight)
    {
        super(weight);
        // The template always starts at a count of one. The rolled amount is applied to each stack
        // taken from it when filling.
        stack = new ItemStack(type,1,damage);
        minCount = min;
        maxCount = max;
    }
    public LootEntry(ItemStack stack, int min, int max, int weight)
    {
        super(weight);
        this.stack = stack;
        minCount = min;
        maxCount = max;
    }
    public static void fillChest(Random par1Random, LootEntry[] entries, EntryContainer par2IInventory, int rolls)
    {
        for (int roll = 0; roll < rolls; ++roll)
        {
            LootEntry item = (LootEntry)WeightedRandom.getRandomItem(par1Random, entries);
            // The count is uniform over min..max inclusive. For example, min 2 and max 4 gives 2
            // plus nextInt(3), so 2, 3 or 4. Requires max >= min, or nextInt throws.
            int var5 = item.minCount + par1Random.nextInt(item.maxCount - item.minCount + 1);
            ItemStack var6;
            // When the template's value is below the rolled count, the count is split into that
            // many single-count stacks, each placed at its own random slot.
            if(item.stack.getMaxStackSize() < var5){
                for(int num = 0; num < var5; num++){
                    var6 = item.stack.copy();
                    var6.stackSize = 1;
                    // Slots are drawn independently, so placements in one fill can pick the same
                    // index.
                    par2IInventory.setInventorySlotContents(par1Random.nextInt(par2IInventory.getSizeInventory()), var6);
                }
            }else{
                var6 = item.stack.copy();
                var6.stackSize = var5;
                par2IInventory.setInventorySlotContents(par1Random.nextInt(par2IInventory.getSizeInventory()), var6);
            }
            
        }
    }
    /**
     * Same logic as fillChest for the other inventory type. Keep the two bodies in step.
     */
    public static void fillContainer(Random par1Random, LootEntry[] entries, TileEntityDispenser par2IInventory, int rolls)
    {
        for (int roll = 0; roll < rolls; ++roll)
        {
            LootEntry item = (LootEntry)WeightedRandom.getRandomItem(par1Random, entries);
            int var5 = item.minCount + par1Random.nextInt(item.maxCount - item.minCount + 1);
            ItemStack var6;
            if(item.stack.getMaxStackSize() < var5){
                for(int num = 0; num < var5; num++){
                    var6 = item.stack.copy();
                    var6.stackSize = 1;
                    par2IInventory.setInventorySlotContents(par1Random.nextInt(par2IInventory.getSizeInventory()), var6);
                }
            }else{
                var6 = item.stack.copy();
                var6.stackSize = var5;
                par2IInventory.setInventorySlotContents(par1Random.nextInt(par2IInventory.getSizeInventory()), var6);
            }
            
        }
    }
    public static LootEntry[] concatEntries(LootEntry[] entries, LootEntry... items)
    {
        // Returns a new array with entries first, then items. Neither input array is changed.
        LootEntry[] ret = new LootEntry[entries.length + items.length];
        int index = 0;
        for(int i = 0; i < entries.length; i++)ret[index++] = entries[i];
        for(LootEntry i : items)ret[index++] = i;
        return ret;
    }
}
