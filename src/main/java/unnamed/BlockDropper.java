/*
 * Dispenser variant that moves one item from a chosen slot into the inventory in front of it. If
 * there is no inventory there, the slot's stack goes to a plain BowUseBehavior instead. Its icons
 * reuse the furnace side and top textures plus its own two front textures, and every stack gets
 * the same default behaviour.
 */
package unnamed;

public class BlockDropper extends DispenserBlock {
    /**
     * One instance made with the block, shared by getDispenseBehavior and by dispenseItem's
     * no-target path.
     */
    public final IBehaviorDispenseItem defaultBehavior = new BowUseBehavior();

    public BlockDropper(int i) {
        super(i);
    }

    public void registerIcons(IconRegister register) {
        // Side and top faces take the furnace textures, not this block's texture name.
        blockIcon = register.getBlockByName("furnace_side");
        topIcon = register.getBlockByName("furnace_top");
        // For a texture name "x" this registers "x_front_horizontal" and "x_front_vertical".
        frontHorizontalIcon = register.getBlockByName((new StringBuilder()).append(getTextureName()).append("_front_horizontal").toString());
        frontVerticalIcon = register.getBlockByName((new StringBuilder()).append(getTextureName()).append("_front_vertical").toString());
    }

    /**
     * Returns the DispenseBehavior for this container.
     */
    public IBehaviorDispenseItem getDispenseBehavior(ItemStack itemstack) {
        // Every stack gets the same default behavior; the argument is ignored.
        return defaultBehavior;
    }

    /**
     * Returns a new instance of a block's tile entity class.
     */
    public TileEntity createTileEntity(World world) {
        return new TileEntityDropper();
    }

    public void dispenseItem(World world, int x, int y, int z) {
        BlockSourceImpl blocksource = new BlockSourceImpl(world, x, y, z);
        // The value from getMaterial is cast straight to TileEntityDispenser; a tile entity of
        // another type would throw here.
        TileEntityDispenser tileentitydispenser = (TileEntityDispenser) blocksource.getMaterial();
        // Without a dispenser tile entity the call does nothing.
        if (tileentitydispenser != null) {
            int i = tileentitydispenser.getDispenseSlot();
            // A negative slot means nothing can be dispensed, so effect 1001 is played instead.
            if (i >= 0) {
                ItemStack stackinslot = tileentitydispenser.getStackInSlot(i);
                // The low three bits of the metadata select the facing, indexing the Direction
                // offset tables.
                int j = world.getBlockMetadata(x, y, z) & 7;
                // The target is the block one step along the facing. The opposite facing is passed
                // as the side the item enters from.
                EntryContainer position = Hopper.getInventoryAt(world, x + Facing.X_OFFSETS[j], y + Facing.Y_OFFSETS[j], z + Facing.Z_OFFSETS[j]);
                ItemStack newItemStack;
                if (position != null) {
                    // When insertIntoInventory returns null, the slot's stack is decremented and an
                    // emptied stack becomes null.
                    if (Hopper.insertIntoInventory(position, stackinslot.copy().splitStack(1), Facing.OPPOSITES[j]) == null) {
                        // Example: a slot holding 5 is written back as 4, and a slot holding 1 is
                        // written back as null.
                        newItemStack = stackinslot.copy();
                        --newItemStack.stackSize;
                        if (newItemStack.stackSize == 0) {
                            newItemStack = null;
                        }
                    }
                    else {
                        // A non-null result writes the slot back with its count unchanged.
                        newItemStack = stackinslot.copy();
                    }
                }
                else {
                    // With no target, the default behavior returns what remains; a zero-size
                    // remainder is stored as null.
                    newItemStack = defaultBehavior.onItemRightClick(blocksource, stackinslot);
                    if (newItemStack != null && newItemStack.stackSize == 0) {
                        newItemStack = null;
                    }
                }
                // The slot is written back on every dispense attempt, even if its stack is
                // unchanged.
                tileentitydispenser.setInventorySlotContents(i, newItemStack);
            }
            else {
                world.playAuxSFX(1001, x, y, z, 0);
            }
        }
    }
}
