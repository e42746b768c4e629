/*
 * Runs an anvil screen: two input slots and a result slot, followed by the player's inventory. A
 * change to the inputs calls updateRepairOutput. It works on a copy of the first input and repairs
 * it with units of the second input, merges the second's durability and enchantments into it, or
 * only renames it. It then stores the level cost, which listeners receive as property 0.
 * Shift-click transfer and the reach check rely on the fixed slot indices set up in the
 * constructor.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * Container for the two-slot "Repair" inventory plus one output slot. It recomputes the output and
 * its cost whenever either input changes.
 */
public class ContainerRepair extends ContainerMenu
{
    public EntryContainer outputSlot;
    public EntryContainer inputSlots;
    public World theWorld;
    public int posX;
    public int posY;
    public int z;
    /**
     * The total level cost of the current result, 0 when nothing can be produced; the receiving
     * side also sets it from property 0.
     */
    public int maximumCost;
    /**
     * The number of second-input items the unit-repair loop used; it is 0 unless that path ran.
     */
    public int stackSizeToBeUsedInRepair;
    /**
     * The name to give the result. Null or blank, both blank to StringUtils.isBlank, means any
     * custom name is cleared.
     */
    public String repairedItemName;
    public final EntityPlayer thePlayer;
    
    /**
     * Slot order sets every index used below: 0 and 1 are the inputs, 2 is the output, 3..29 are
     * the 27 main inventory slots and 30..38 are the nine hotbar slots.
     */
    public ContainerRepair(final InventoryPlayer playerInventory, final World world, final int x, final int y, final int z, final EntityPlayer player) {
        this.outputSlot = new ResultInventory();
        this.inputSlots = new InventoryRepair(this, "Repair", true, 2);
        this.theWorld = world;
        this.posX = x;
        this.posY = y;
        this.z = z;
        this.thePlayer = player;
        this.addSlot(new Slot(this.inputSlots, 0, 27, 47));
        this.addSlot(new Slot(this.inputSlots, 1, 76, 47));
        this.addSlot(new SlotRepair(this, this.outputSlot, 2, 134, 47, world, x, y, z));
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Main inventory slots start at inventory index 9. For example, row 2, column 8 is
                // index 35, drawn at x 152, y 120.
                this.addSlot(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            // Hotbar inventory indices 0 to 8 become container slots 30 to 38, in one row at y
            // 142.
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
    
    @Override
    public void onContainerChanged(final EntryContainer inventory) {
        super.onContainerChanged(inventory);
        // Only changes in the input inventory trigger a recompute. Changes to the output inventory
        // do not.
        if (inventory == this.inputSlots) {
            this.updateRepairOutput();
        }
    }
    
    /**
     * Here i is the rename cost, j the base cost (prior costs plus enchantment totals) and k the
     * cost of this operation. The stored cost is j + k, with 0 when there is no output.
     */
    public void updateRepairOutput() {
        final ItemStack itemstack = this.inputSlots.getStackInSlot(0);
        this.maximumCost = 0;
        int i = 0;
        int j = 0;
        int k = 0;
        // This branch clears the result but, like the early returns, does not call refreshOutputs.
        if (itemstack == null) {
            this.outputSlot.setInventorySlotContents(0, null);
            this.maximumCost = 0;
        }
        else {
            // All edits go to a copy, so the input stays unchanged until the result is taken.
            ItemStack itemstack2 = itemstack.copy();
            final ItemStack itemstack3 = this.inputSlots.getStackInSlot(1);
            final Map map = EnchantmentHelper.getEnchantments(itemstack2);
            // j starts as the sum of both inputs' stored prior costs, so 3 and 5 give 8.
            j += itemstack.getRepairCost() + ((itemstack3 == null) ? 0 : itemstack3.getRepairCost());
            this.stackSizeToBeUsedInRepair = 0;
            boolean flag = false;
            if (itemstack3 != null) {
                // When flag is set, enchantment cost weights are halved (minimum 1) and the
                // combine check at 87 is bypassed.
                flag = (itemstack3.itemID == Item.enchantedBook.itemID && Item.enchantedBook.getEnchantments(itemstack3).size() > 0);
                // getIsRepairable is asked about the original first input, not the copy being
                // edited.
                if (itemstack2.isItemStackDamageable() && Item.itemsList[itemstack2.itemID].getIsRepairable(itemstack, itemstack3)) {
                    // repair using units of the second item, a quarter of the max damage per unit
                    int repairAmount = Math.min(itemstack2.getDamage(), itemstack2.getMaxDamage() / 4);
                    // If there is nothing to repair, the output is cleared and the method returns
                    // early, so the later output and cost steps are skipped.
                    if (repairAmount <= 0) {
                        this.outputSlot.setInventorySlotContents(0, null);
                        this.maximumCost = 0;
                        return;
                    }
                    int j2;
                    // Each pass uses one unit of the second input, capped by its stack size, and
                    // recomputes the amount. For example, with max 100 and damage 60, the passes
                    // repair 25, 25 and 10, using three units.
                    for (j2 = 0; repairAmount > 0 && j2 < itemstack3.stackSize; repairAmount = Math.min(itemstack2.getDamage(), itemstack2.getMaxDamage() / 4), ++j2) {
                        final int l2 = itemstack2.getDamage() - repairAmount;
                        itemstack2.setItemDamage(l2);
                        // Each unit costs at least 1, plus one for each enchantment on the result.
                        // repairAmount / 100 only adds more once repairAmount reaches 200, which
                        // needs a max damage of 800 or more. Three units on an item with two
                        // enchantments cost 3 × (1 + 2) = 9.
                        k += Math.max(1, repairAmount / 100) + map.size();
                    }
                    // Units consumed are exposed through the static accessor below.
                    this.stackSizeToBeUsedInRepair = j2;
                }
                else {
                    // Combining needs the same item id and an item that passes the isItemStackDamageable
                    // check, unless flag is set.
                    if (!flag && (itemstack2.itemID != itemstack3.itemID || !itemstack2.isItemStackDamageable())) {
                        this.outputSlot.setInventorySlotContents(0, null);
                        this.maximumCost = 0;
                        return;
                    }
                    if (itemstack2.isItemStackDamageable() && !flag) {
                        // Remaining durability of both inputs plus 12% of max gives the new value.
                        // For example, with max 100, 30 left and 40 left, 40 + 12 gives 100 - 82 =
                        // 18, clamped at 0.
                        final int x = itemstack.getMaxDamage() - itemstack.getDamage();
                        int i2 = itemstack3.getMaxDamage() - itemstack3.getDamage();
                        i2 += itemstack2.getMaxDamage() * 12 / 100;
                        int y = itemstack2.getMaxDamage() - (x + i2);
                        if (y < 0) {
                            y = 0;
                        }
                        if (y < itemstack2.getItemDamage()) {
                            itemstack2.setItemDamage(y);
                            // This is charged only when the merge actually lowers the damage; an
                            // i2 of 52 costs 1.
                            k += Math.max(1, i2 / 100);
                        }
                    }
                    // merge the enchantments of the second item into the result
                    final Map map2 = EnchantmentHelper.getEnchantments(itemstack3);
                    for (final int integer2 : (Set<Integer>) map2.keySet()) {
                        // The second item's enchantments go into map one at a time, so a later one
                        // is checked against levels an earlier one added.
                        final Enchantment enchantment = Enchantment.ENCHANTMENTS_BY_ID[integer2];
                        // Equal levels go up by one, otherwise the higher level wins. For example,
                        // 2 and 2 give 3, and 1 and 3 give 3. j4 is the gain over the level
                        // already present.
                        final int k2 = map.containsKey(integer2) ? (Integer) map.get(integer2) : 0;
                        int l3 = (Integer) map2.get(integer2);
                        int i3;
                        if (k2 == l3) {
                            i3 = ++l3;
                        }
                        else {
                            i3 = Math.max(l3, k2);
                        }
                        l3 = i3;
                        // j4 is taken before the clamp below. An existing 3 and an incoming 3 give
                        // an l3 of 4 and a j4 of 1, even when the maximum is 3.
                        int j4 = l3 - k2;
                        // canApply is checked against the original first input.
                        boolean flag2 = enchantment.canApply(itemstack);
                        // Either condition forces the enchantment to apply whatever canApply
                        // returned.
                        if (this.thePlayer.abilities.isCreativeMode || itemstack.itemID == Item.enchantedBook.itemID) {
                            flag2 = true;
                        }
                        // Each existing enchantment that fails the compatibility check blocks the
                        // merge and adds j4 per conflict.
                        for (final int j5 : (Set<Integer>) map.keySet()) {
                            if (j5 != integer2 && !enchantment.canApplyTogether(Enchantment.ENCHANTMENTS_BY_ID[j5])) {
                                flag2 = false;
                                k += j4;
                            }
                        }
                        if (flag2) {
                            // Levels are clamped to the enchantment's maximum.
                            if (l3 > enchantment.getMaxLevel()) {
                                l3 = enchantment.getMaxLevel();
                            }
                            // map now holds the merged level, which the final cost loop and
                            // setEnchantments both read later.
                            map.put(integer2, l3);
                            int l4 = 0;
                            // Weight maps to a cost multiplier: 1 gives 8, 2 gives 4, 5 gives 2
                            // and 10 gives 1. Any other weight gives 0, which becomes 1 when flag
                            // is set.
                            switch (enchantment.getWeight()) {
                                case 1: {
                                    l4 = 8;
                                    break;
                                }
                                case 2: {
                                    l4 = 4;
                                    break;
                                }
                                case 5: {
                                    l4 = 2;
                                    break;
                                }
                                case 10: {
                                    l4 = 1;
                                    break;
                                }
                            }
                            if (flag) {
                                l4 = Math.max(1, l4 / 2);
                            }
                            // A weight 2 enchantment gaining 2 levels adds 4 × 2 = 8 to k, or 2 ×
                            // 2 = 4 when flag is set.
                            k += l4 * j4;
                        }
                    }
                }
            }
            // renaming cost
            if (StringUtils.isBlank(this.repairedItemName)) {
                // A blank name clears any existing custom name. This costs the same as a rename: 7
                // for items passing isItemStackDamageable, otherwise stack size times 5, so a stack of 3 costs
                // 15.
                if (itemstack.hasCustomName()) {
                    i = (itemstack.isItemStackDamageable() ? 7 : (itemstack.stackSize * 5));
                    k += i;
                    itemstack2.clearCustomName();
                }
            }
            else if (!this.repairedItemName.equals(itemstack.getDisplayName())) {
                i = (itemstack.isItemStackDamageable() ? 7 : (itemstack.stackSize * 5));
                k += i;
                if (itemstack.hasCustomName()) {
                    // Renaming an item that already passes hasDisplayName also raises the base cost by
                    // half the rename cost.
                    j += i / 2;
                }
                itemstack2.setDisplayName(this.repairedItemName);
            }
            // The nth enchantment adds n plus level times multiplier. For example, level 2 at ×4
            // then level 1 at ×8 adds 9, then 10.
            int i3 = 0;
            for (final int l5 : (Set<Integer>) map.keySet()) {
                final Enchantment enchantment2 = Enchantment.ENCHANTMENTS_BY_ID[l5];
                final int k3 = (Integer) map.get(l5);
                int i4 = 0;
                ++i3;
                switch (enchantment2.getWeight()) {
                    case 1: {
                        i4 = 8;
                        break;
                    }
                    case 2: {
                        i4 = 4;
                        break;
                    }
                    case 5: {
                        i4 = 2;
                        break;
                    }
                    case 10: {
                        i4 = 1;
                        break;
                    }
                }
                if (flag) {
                    i4 = Math.max(1, i4 / 2);
                }
                // This covers every enchantment on the result, including ones the first input
                // already had. It goes into j, so on its own it never makes k positive or produces
                // a result.
                j += i3 + k3 * i4;
            }
            if (flag) {
                // With an enchanted book as the second input, the whole base cost is halved, with
                // a minimum of 1, so 9 becomes 4.
                j = Math.max(1, j / 2);
            }
            this.maximumCost = j + k;
            // If this operation did nothing, there is no output, but the cost is still published.
            if (k <= 0) {
                itemstack2 = null;
            }
            // When renaming is the only cost, the total is capped at 39 so it stays under the
            // limit at 217.
            if (i == k && i > 0 && this.maximumCost >= 40) {
                this.maximumCost = 39;
            }
            // Totals of 40 or more give no output unless the player flag is set.
            if (this.maximumCost >= 40 && !this.thePlayer.abilities.isCreativeMode) {
                itemstack2 = null;
            }
            if (itemstack2 != null) {
                // The stored prior cost becomes the larger of the two inputs' values, less 9 if
                // the result passes hasDisplayName, clamped at 0, then plus 2. For example, inputs of 5
                // and 7 give 9.
                int i5 = itemstack2.getRepairCost();
                if (itemstack3 != null && i5 < itemstack3.getRepairCost()) {
                    i5 = itemstack3.getRepairCost();
                }
                if (itemstack2.hasCustomName()) {
                    i5 -= 9;
                }
                if (i5 < 0) {
                    i5 = 0;
                }
                i5 += 2;
                itemstack2.setRepairCost(i5);
                // Writes the merged map onto the result, so raised or added levels appear on it.
                EnchantmentHelper.setEnchantments(map, itemstack2);
            }
            // itemstack2 may be null here, which empties the result slot while maximumCost keeps
            // the value computed above.
            this.outputSlot.setInventorySlotContents(0, itemstack2);
            // Publishes the new output and cost. The early returns above skip this call.
            this.refreshOutputs();
        }
    }
    
    @Override
    public void addListener(final WorldListener listener) {
        super.addListener(listener);
        // New listeners receive the cost as property 0.
        listener.onSlotUpdate(this, 0, this.maximumCost);
    }
    
    @Override
    public void onDataChanged(final int id, final int data) {
        // Receiving side of property 0 sent above.
        if (id == 0) {
            this.maximumCost = data;
        }
    }
    
    @Override
    public void returnHeldStack(final EntityPlayer player) {
        super.returnHeldStack(player);
        // Both inputs are handed back to the player when the container closes, but only when the
        // world flag is false.
        if (!this.theWorld.isRemote) {
            for (int i = 0; i < this.inputSlots.getSizeInventory(); ++i) {
                final ItemStack itemstack = this.inputSlots.getStackInSlot(i);
                if (itemstack != null) {
                    player.dropItem(itemstack);
                }
            }
        }
    }
    
    @Override
    public boolean isUsableBy(final EntityPlayer player) {
        // Stays usable only while the block at x,y,z still matches, and the player's distance
        // measure to its centre is at most 64.
        return this.theWorld.getBlockId(this.posX, this.posY, this.z) == Block.anvil.blockID && player.getDistanceSqToPos(this.posX + 0.5, this.posY + 0.5, this.z + 0.5) <= 64.0;
    }
    
    /**
     * Shift-click move. Returning null stops the caller's repeat.
     */
    @Override
    public ItemStack getSlotStack(final EntityPlayer player, final int slot) {
        ItemStack itemstack = null;
        final Slot slot2 = (Slot)this.slots.get(slot);
        if (slot2 != null && slot2.hasStack()) {
            final ItemStack itemstack2 = slot2.getStack();
            itemstack = itemstack2.copy();
            if (slot == 2) {
                // The output goes to player slots 3..38, filled from the end.
                if (!this.insertStack(itemstack2, 3, 39, true)) {
                    return null;
                }
                // Runs only after the output has actually moved.
                slot2.checkCraft(itemstack2, itemstack);
            }
            else if (slot != 0 && slot != 1) {
                // Player slots move into the two inputs, 0..1.
                if (slot >= 3 && slot < 39 && !this.insertStack(itemstack2, 0, 2, false)) {
                    return null;
                }
            }
            else if (!this.insertStack(itemstack2, 3, 39, false)) {
                return null;
            }
            // The comparison with the copy taken earlier shows how much insertStack moved out of
            // itemstack2.
            if (itemstack2.stackSize == 0) {
                slot2.putStack(null);
            }
            else {
                slot2.markDirty();
            }
            // Returns null if nothing moved, which ends repeated transfers.
            if (itemstack2.stackSize == itemstack.stackSize) {
                return null;
            }
            slot2.onTake(player, itemstack2);
        }
        return itemstack;
    }
    
    /**
     * Updates the name on any existing output straight away, then recomputes so the cost matches.
     */
    public void updateItemName(final String s) {
        this.repairedItemName = s;
        if (this.getSlot(2).hasStack()) {
            final ItemStack itemstack = this.getSlot(2).getStack();
            if (StringUtils.isBlank(s)) {
                itemstack.clearCustomName();
            }
            else {
                itemstack.setDisplayName(this.repairedItemName);
            }
        }
        // The recompute applies the rename cost rules, which can clear the result again when the
        // total reaches 40 outside creative mode.
        this.updateRepairOutput();
    }
    
    /**
     * Static accessors expose private state to other classes.
     */
    static EntryContainer getRepairInputInventory(final ContainerRepair anvil) {
        return anvil.inputSlots;
    }
    
    static int getStackSizeUsedInRepair(final ContainerRepair anvil) {
        return anvil.stackSizeToBeUsedInRepair;
    }
}
