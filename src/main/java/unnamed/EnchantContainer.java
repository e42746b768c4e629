/*
 * Backs an enchanting-table screen with one item slot, the player's 27 inventory slots and 9
 * hotbar slots, and three option levels kept in levels. When the item slot changes,
 * onContainerChanged counts bookshelves around the table on the server, derives the three levels
 * from that count, and pushes them to listeners through refreshOutputs. Clients receive the levels
 * through onDataChanged. enchantItem spends the chosen option's levels, applies enchantments, then
 * reruns onContainerChanged so the offers follow the changed item. getSlotStack moves stacks
 * between the item slot and the inventory, and returnHeldStack drops the item when the screen
 * closes.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EnchantContainer extends
        ContainerMenu

{

    /**
     * Inventory holding the item being enchanted; onContainerChanged compares the changed
     * inventory against this reference and reads its index 0.
     */
    public EntryContainer enchantSlot = new ScheduledTask(
            this, "Enchant", true, 1);
    public World world;
    /**
     * Table block coordinates: isUsableBy checks the block here, and the bookshelf scan is centred
     * on them.
     */
    public int x;
    public int y;
    public int z;
    /**
     * One random source feeds the cost rolls, the enchantment selection and a book's single pick,
     * so all three draw from the same sequence.
     */
    public Random rand = new Random();
    public long seed;
    /**
     * Required player levels for options 0 to 2; a value of 0 marks an option as unavailable,
     * which enchantItem refuses.
     */
    public int[] levels = new int[3];

    public EnchantContainer(InventoryPlayer
            InventoryPlayer, World world, int x, int y,
            int z)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;

        // Added first so it becomes container slot 0; getSlotStack's slots.get(0) and its range 1
        // to 37 depend on that order.
        addSlot(
                new VillageRoomPiece(
                        this, enchantSlot,
                        0, 25, 47));

        // Inventory indices 9 to 35 become container slots 1 to 27; for example row i=1, column
        // j=2 is inventory index 20, drawn at (44, 102).
        for (int i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                this.addSlot(
                        new Slot(InventoryPlayer,
                                j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Hotbar indices 0 to 8 become container slots 28 to 36, all on the row at y=142.
        for (int i = 0; i < 9; ++i)
        {
            this.addSlot(
                    new Slot(InventoryPlayer, i,
                            8 + i * 18, 142));
        }
    }

    /*
     * Sends the current enchantment levels to the added listener.
     */
    @Override
    public void addListener(
            WorldListener crafting)
    {
        super.addListener(crafting);
        // A new listener missed earlier refreshOutputs pushes, so it gets all three levels at
        // once, under ids 0 to 2 as onDataChanged expects.
        crafting.onSlotUpdate(this, 0,
                this.levels[0]);
        crafting.onSlotUpdate(this, 1,
                this.levels[1]);
        crafting.onSlotUpdate(this, 2,
                this.levels[2]);
    }

    /*
     * Pushes the enchantment levels to every listener.
     */
    @Override
    public void refreshOutputs()
    {
        super.refreshOutputs();

        // Runs after the base class's own updates and sends each listener the three levels under
        // ids 0 to 2.
        for (int i = 0; i < this.listeners
                .size(); ++i)
        {
            WorldListener crafter = (WorldListener) this.listeners
                    .get(i);
            crafter.onSlotUpdate(this, 0,
                    this.levels[0]);
            crafter.onSlotUpdate(this, 1,
                    this.levels[1]);
            crafter.onSlotUpdate(this, 2,
                    this.levels[2]);
        }
    }

    /*
     * Receives a level update for one of the three options.
     */
    @Override
    public void onDataChanged(int id, int value)
    {
        // Ids 0 to 2 are reserved for the three levels; any other id is passed to the base class.
        if (id >= 0 && id <= 2)
        {
            this.levels[id] = value;
        } else
        {
            super.onDataChanged(id, value);
        }
    }

    /*
     * Recomputes the enchantment levels from the surrounding blocks when the
     * item in the enchant slot changes.
     */
    @Override
    public void onContainerChanged(
            EntryContainer slot)
    {
        if (slot == this.enchantSlot)
        {
            ItemStack itemstack = slot
                    .getStackInSlot(0);

            // An empty or unsuitable item zeroes every offer, so enchantItem's levels[id] > 0
            // check refuses all three options.
            if (itemstack == null || !itemstack.isEnchantableAndUnenchanted())
            {
                for (int i = 0; i < 3; ++i)
                {
                    this.levels[i] = 0;
                }
                return;
            }

            this.seed = this.rand.nextLong();

            // Levels are computed only on the server; clients get them through listener updates
            // that arrive in onDataChanged.
            if (!this.world.isRemote)
            {
                int power = 0;

                // Visits the eight neighbours of the table, with i along z and j along x. A
                // neighbour counts only if it and the block above it are air, so a solid block
                // beside the table hides the shelves behind it.
                for (int i = -1; i <= 1; ++i)
                {
                    for (int j = -1; j <= 1; ++j)
                    {
                        if ((i != 0 || j != 0)
                                && this.world
                                        .isAirBlock(
                                                this.x + j, this.y, this.z + i)
                                && this.world
                                        .isAirBlock(
                                                this.x + j, this.y + 1,
                                                this.z + i))
                        {
                            // Checks two blocks out in the same direction, at table height and one
                            // above. For example, with air at (x+1, y, z) and (x+1, y+1, z), a
                            // bookshelf at (x+2, y, z) adds 1 through i=0, j=1.
                            if (this.world.getBlockId(
                                    this.x + j * 2, this.y, this.z + i * 2) == Block.bookShelf.blockID)
                            {
                                ++power;
                            }

                            if (this.world.getBlockId(
                                    this.x + j * 2, this.y + 1, this.z + i * 2) == Block.bookShelf.blockID)
                            {
                                ++power;
                            }

                            // A diagonal neighbour also checks the two positions beside its far
                            // corner, so it covers up to six shelves; the total can reach 4*2 +
                            // 4*6 = 32.
                            if (i != 0 && j != 0)
                            {
                                if (this.world
                                        .getBlockId(
                                                this.x + j * 2, this.y, this.z
                                                        + i) == Block.bookShelf.blockID)
                                {
                                    ++power;
                                }

                                if (this.world
                                        .getBlockId(
                                                this.x + j * 2, this.y + 1,
                                                this.z + i) == Block.bookShelf.blockID)
                                {
                                    ++power;
                                }

                                if (this.world
                                        .getBlockId(
                                                this.x + j, this.y, this.z + i
                                                        * 2) == Block.bookShelf.blockID)
                                {
                                    ++power;
                                }

                                if (this.world
                                        .getBlockId(
                                                this.x + j, this.y + 1, this.z
                                                        + i * 2) == Block.bookShelf.blockID)
                                {
                                    ++power;
                                }
                            }
                        }
                    }
                }

                // Each option index is rolled separately from the shared rand, using the same
                // shelf count and item.
                for (int i = 0; i < 3; ++i)
                {
                    this.levels[i] = EnchantmentHelper
                            .getEnchantmentCost(
                                    this.rand, i, power, itemstack);
                }

                // Only this server branch pushes the levels, and only after all three are set.
                this.refreshOutputs();
            }
        }
    }

    /*
     * Applies the chosen enchantment option to the item.
     */
    @Override
    public boolean enchantItem(
            EntityPlayer player, int id)
    {
        ItemStack itemstack = this.enchantSlot
                .getStackInSlot(0);

        // id must be 0 to 2 because it indexes levels. Creative players skip the level
        // requirement.
        if (this.levels[id] > 0 && itemstack != null
                && (player.experienceLevel >= this.levels[id] || player.abilities.isCreativeMode))
        {
            // On the client the checks pass and true is returned without touching the item; the
            // server does the actual enchanting.
            if (!this.world.isRemote)
            {
                List enchants = EnchantmentHelper
                        .selectEnchantments(
                                this.rand, itemstack, this.levels[id]);
                boolean isBook = itemstack.itemID == Item.book.itemID;

                // A null selection leaves both the item and the player unchanged, yet true is
                // still returned below.
                if (enchants != null)
                {
                    // Costs exactly the option's displayed level requirement.
                    player.addExperienceLevel(
                            -this.levels[id]);

                    if (isBook)
                    {
                        // The id is switched first, so the stack is already an enchanted book when
                        // enchantments are stored on it.
                        itemstack.itemID = Item.enchantedBook.itemID;
                    }

                    // A book receives only one randomly picked enchantment
                    int chosen = isBook ? this.rand.nextInt(enchants.size())
                            : -1;

                    for (int k = 0; k < enchants.size(); ++k)
                    {
                        EnchantmentData enchantData = (EnchantmentData) enchants
                                .get(k);

                        // A non-book item gets every selected entry. A book gets only the entry at
                        // the chosen index, stored through the enchanted book item rather than on
                        // the stack directly.
                        if (!isBook || k == chosen)
                        {
                            if (isBook)
                            {
                                Item.enchantedBook
                                        .addEnchantment(
                                                itemstack, enchantData);
                            } else
                            {
                                itemstack.addEnchantment(
                                        enchantData.enchantment,
                                        enchantData.enchantmentLevel);
                            }
                        }
                    }

                    // Recomputes the offers against the now-enchanted item, so the old levels are
                    // replaced.
                    this.onContainerChanged(this.enchantSlot);
                    return true;
                }
            }

            return true;
        } else
        {
            return false;
        }
    }

    /*
     * Gives back the item left in the enchant slot when closed.
     */
    @Override
    public void returnHeldStack(
            EntityPlayer player)
    {
        super.returnHeldStack(player);

        // Only the server drops the item, so it is handed back once.
        if (!this.world.isRemote)
        {
            ItemStack itemstack = this.enchantSlot
                    .getStackInSlot(0);

            if (itemstack != null)
            {
                player.dropItem(itemstack);
            }
        }
    }

    /*
     * Checks that the table block is still there and the player is in range.
     */
    @Override
    public boolean isUsableBy(
            EntityPlayer player)
    {
        // 64 is 8 squared: the table must still exist at x, y, z, and the player must be within 8
        // blocks of the block's centre.
        return this.world.getBlockId(
                this.x, this.y, this.z) != Block.enchantmentTable.blockID ? false
                : player.getDistanceSqToPos(
                        this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
    }

    /*
     * Moves a stack between the enchant slot and the player inventory.
     */
    @Override
    public ItemStack getSlotStack(
            EntityPlayer player, int slotID)
    {
        ItemStack itemstack = null;
        Slot slot = (Slot) this.slots
                .get(slotID);

        if (slot != null && slot.hasStack())
        {
            ItemStack itemstack1 = slot
                    .getStack();
            // Snapshot taken before the move; it is compared with the live stack afterwards to
            // detect whether anything moved, and it is what gets returned.
            itemstack = itemstack1.copy();

            if (slotID == 0)
            {
                // Moves from the item slot into the range 1 to 37, which covers the player's
                // container slots 1 to 36.
                if (!this.insertStack(
                        itemstack1, 1, 37, true))
                {
                    return null;
                }
            } else
            {
                // The item slot takes a single item, so the move is refused when that slot is
                // occupied or rejects this item.
                if (((Slot)
                        this.slots
                                .get(0)).hasStack()
                        || !((Slot)
                                this.slots
                                        .get(0)).isItemValid(itemstack1))
                {
                    return null;
                }

                // A single tagged item moves whole, keeping its tag data. Otherwise one item is
                // split off by id and damage: moving 5 books from slot 10 puts 1 book in slot 0
                // and leaves 4.
                if (itemstack1.hasTagCompound()
                        && itemstack1.stackSize == 1)
                {
                    ((Slot)
                            this.slots
                                    .get(0))
                                            .putStack(
                                                    itemstack1
                                                            .copy());
                    itemstack1.stackSize = 0;
                } else if (itemstack1.stackSize >= 1)
                {
                    ((Slot)
                            this.slots
                                    .get(0))
                                            .putStack(
                                                    new ItemStack(
                                                            itemstack1.itemID, 1,
                                                            itemstack1.getItemDamage()));
                    --itemstack1.stackSize;
                }
            }

            // An emptied source slot is cleared instead of keeping a zero-size stack.
            if (itemstack1.stackSize == 0)
            {
                slot.putStack(null);
            } else
            {
                slot.markDirty();
            }

            // An unchanged size means nothing moved, so null is returned and onTake is skipped. In
            // the 5-book example 4 differs from 5, so the copy of 5 is returned.
            if (itemstack1.stackSize == itemstack.stackSize)
            {
                return null;
            }

            slot.onTake(player,
                    itemstack1);
        }

        return itemstack;
    }
}
