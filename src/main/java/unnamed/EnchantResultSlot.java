/*
 * An output slot that rejects placed items; when its result is crafted or taken, it passes the
 * pending count to the stack's onCrafting, awards the stat matching the item, and uses up one item
 * from each occupied input slot. takeStack and onCraft add to xpPending, and onSlotChanged spends
 * it and resets it, so that call must come after the counts are added. An input item with a
 * container item leaves that item in the player's inventory, in its emptied slot, or on the
 * ground.
 */
package unnamed;

public class EnchantResultSlot extends Slot {

	public EntityPlayer player;
	public final EntryContainer inventory;
	/**
	 * Sum of the amounts taken and crafted since onSlotChanged last ran; that method sets it back
	 * to zero.
	 */
	public int xpPending;

	public EnchantResultSlot(EntityPlayer player, EntryContainer inventory, EntryContainer container, int index, int x, int y) {
		super(container, index, x, y);
		this.player = player;
		this.inventory = inventory;
	}

	@Override
	public boolean isItemValid(ItemStack stack) {
		return false;
	}

	@Override
	public ItemStack takeStack(int amount) {
		if (hasStack()) {
			// The amount counted is capped by the size of the stack in the slot. It is credited and cleared
			// in onTakeStack.
			xpPending += Math.min(amount, getStack().stackSize);
		}
		return super.takeStack(amount);
	}

	@Override
	public void onCraft(ItemStack stack, int amount) {
		xpPending += amount;
		onSlotChanged(stack);
	}

	@Override
	public void onSlotChanged(ItemStack stack) {
		stack.onCrafting(player.world, player, xpPending);
		xpPending = 0;
		if (stack.itemID == Block.ALT_KIND_1.blockID) {
			player.addStat(AchievementList.STAT_1, 1);
		} else if (stack.itemID == Item.KIND_2.itemID) {
			player.addStat(AchievementList.STAT_2, 1);
		} else if (stack.itemID == Block.ALT_KIND_3.blockID) {
			player.addStat(AchievementList.STAT_4, 1);
		} else if (stack.itemID == Item.KIND_4.itemID) {
			player.addStat(AchievementList.STAT_5, 1);
		} else if (stack.itemID == Item.KIND_5.itemID) {
			player.addStat(AchievementList.STAT_6, 1);
		} else if (stack.itemID == Item.KIND_6.itemID) {
			player.addStat(AchievementList.STAT_7, 1);
		} else if (stack.itemID == Item.KIND_7.itemID) {
			player.addStat(AchievementList.STAT_8, 1);
		} else if (stack.itemID == Item.KIND_8.itemID) {
			player.addStat(AchievementList.STAT_9, 1);
		} else if (stack.itemID == Block.ALT_KIND_9.blockID) {
			player.addStat(AchievementList.STAT_10, 1);
		} else if (stack.itemID == Block.ALT_KIND_10.blockID) {
			player.addStat(AchievementList.STAT_3, 1);
		}
	}

	@Override
	public void onTake(EntityPlayer player, ItemStack stack) {
		onSlotChanged(stack);
		for (int i = 0; i < inventory.getSizeInventory(); i++) {
			ItemStack copy = inventory.getStackInSlot(i);
			if (copy != null) {
				// Each occupied input slot loses exactly one item per call.
				inventory.decrStackSize(i, 1);
				if (copy.getItem().hasContainerItem()) {
					ItemStack damaged = new ItemStack(copy.getItem().getContainerItem());
					// Leftover goes to the slot's player, back into the slot, or is dropped
					if (copy.getItem().canBreak(copy) && this.player.inventory.addItemStackToInventory(damaged)) {
						continue;
					}
					// This is reached when canBreak is false or the player's inventory has no
					// room: the container item fills the slot only if the decrement emptied it, as
					// when a stack of 1 drops to null.
					if (inventory.getStackInSlot(i) == null) {
						inventory.setInventorySlotContents(i, damaged);
					} else {
						this.player.dropItem(damaged);
					}
				}
			}
		}
	}
}
