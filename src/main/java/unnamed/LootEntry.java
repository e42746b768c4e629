/*
 * Weighted loot table entry that fills an inventory with random items. Each roll picks an entry by
 * weight, draws a count between the entry's min and max, and places copies of its template stack
 * in random slots. fillChest and fillContainer share the same logic and differ only in the
 * inventory type they accept.
 */
package unnamed;

import java.util.Random;

public class LootEntry extends WeightedRandomItem
{
    public ItemStack stack;
    public int minCount, maxCount;
    public LootEntry(int type, int damage, int min, int max, int weight)
    {
        super(weight);
        // Template stack holds one item of the given id and damage; the real count is set on a
        // copy when loot is placed.
        stack = new ItemStack(type,1,damage);
        minCount = min;
        maxCount = max;
    }
    public LootEntry(ItemStack stack, int min, int max, int weight)
    {
        super(weight);
        // The given stack is kept as the template and only copies of it go into inventories.
        this.stack = stack;
        minCount = min;
        maxCount = max;
    }
    public static void fillChest(Random random, LootEntry[] entries, EntryContainer inventory, int rolls)
    {
        for (int roll = 0; roll < rolls; ++roll)
        {
            LootEntry item = (LootEntry)WeightedRandom.getRandomItem(random, entries);
            // Count is inclusive of both ends: with min 2 and max 5, nextInt(4) yields 0 to 3,
            // giving 2 to 5. max must be at least min, or nextInt receives zero or less and
            // throws.
            int count = item.minCount + random.nextInt(item.maxCount - item.minCount + 1);
            ItemStack slotStack;
            // If the count is larger than one stack may hold, each item is placed alone in its own
            // random slot; otherwise a single stack of that count goes into one random slot. Slots
            // are picked independently, so the same slot can be chosen more than once.
            if(item.stack.getMaxStackSize() < count){
                for(int num = 0; num < count; num++){
                    slotStack = item.stack.copy();
                    slotStack.stackSize = 1;
                    inventory.setInventorySlotContents(random.nextInt(inventory.getSizeInventory()), slotStack);
                }
            }else{
                slotStack = item.stack.copy();
                slotStack.stackSize = count;
                inventory.setInventorySlotContents(random.nextInt(inventory.getSizeInventory()), slotStack);
            }
            
        }
    }
    /**
     * Same per-roll logic as fillChest, but it writes into a dispenser tile entity.
     */
    public static void fillContainer(Random random, LootEntry[] entries, TileEntityDispenser inventory, int rolls)
    {
        for (int roll = 0; roll < rolls; ++roll)
        {
            LootEntry item = (LootEntry)WeightedRandom.getRandomItem(random, entries);
            int count = item.minCount + random.nextInt(item.maxCount - item.minCount + 1);
            ItemStack slotStack;
            if(item.stack.getMaxStackSize() < count){
                for(int num = 0; num < count; num++){
                    slotStack = item.stack.copy();
                    slotStack.stackSize = 1;
                    inventory.setInventorySlotContents(random.nextInt(inventory.getSizeInventory()), slotStack);
                }
            }else{
                slotStack = item.stack.copy();
                slotStack.stackSize = count;
                inventory.setInventorySlotContents(random.nextInt(inventory.getSizeInventory()), slotStack);
            }
            
        }
    }
    /**
     * Returns a new array with the original entries first, then the extra ones in order; for
     * example, 3 entries plus 2 items give 5.
     */
    public static LootEntry[] concatEntries(LootEntry[] entries, LootEntry... items)
    {
        LootEntry[] ret = new LootEntry[entries.length + items.length];
        int index = 0;
        for(int i = 0; i < entries.length; i++)ret[index++] = entries[i];
        for(LootEntry i : items)ret[index++] = i;
        return ret;
    }
}
