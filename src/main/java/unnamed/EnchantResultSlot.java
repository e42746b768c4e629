package unnamed;

/**
 * Output slot that refuses placement and tallies the amount taken for onEnchant.
 */
public class EnchantResultSlot extends Slot {

	public EntityPlayer player;
	public final EntryContainer inventory;
	public int xpPending;

	public EnchantResultSlot(EntityPlayer player, EntryContainer inventory, EntryContainer container, int index, int x, int y) {
		super(container, index, x, y);
		this.player = player;
		this.inventory = inventory;
	}

	@Override
	public boolean mayPlace(ItemStack stack) {
		return false;
	}

	@Override
	public ItemStack remove(int amount) {
		if (hasItem()) {
			// The amount counted is capped by the slot kind's maxCount. It is credited and cleared
			// in onTakeStack.
			xpPending += Math.min(amount, getKindOfSlot().maxCount);
		}
		return super.remove(amount);
	}

	@Override
	public void onQuickCraft(ItemStack stack, int amount) {
		xpPending += amount;
		onTakeStack(stack);
	}

	@Override
	public void onTakeStack(ItemStack stack) {
		// The pending count is cleared afterwards, so the next take starts from zero.
		stack.onEnchant(player.level, player, xpPending);
		xpPending = 0;
		// Kinds not listed here award no stat.
		if (stack.kind == Block.ALT_KIND_1.kind) {
			player.awardStat(AchievementList.STAT_1, 1);
		} else if (stack.kind == Item.KIND_2.kind) {
			player.awardStat(AchievementList.STAT_2, 1);
		} else if (stack.kind == Block.ALT_KIND_3.kind) {
			player.awardStat(AchievementList.STAT_4, 1);
		} else if (stack.kind == Item.KIND_4.kind) {
			player.awardStat(AchievementList.STAT_5, 1);
		} else if (stack.kind == Item.KIND_5.kind) {
			player.awardStat(AchievementList.STAT_6, 1);
		} else if (stack.kind == Item.KIND_6.kind) {
			player.awardStat(AchievementList.STAT_7, 1);
		} else if (stack.kind == Item.KIND_7.kind) {
			player.awardStat(AchievementList.STAT_8, 1);
		} else if (stack.kind == Item.KIND_8.kind) {
			player.awardStat(AchievementList.STAT_9, 1);
		} else if (stack.kind == Block.ALT_KIND_9.kind) {
			player.awardStat(AchievementList.STAT_10, 1);
		} else if (stack.kind == Block.ALT_KIND_10.kind) {
			player.awardStat(AchievementList.STAT_3, 1);
		}
	}

	@Override
	public void onTake(EntityPlayer player, ItemStack stack) {
		onTakeStack(stack);
		// Consumes one item from every non-empty input slot.
		for (int i = 0; i < inventory.getContainerSize(); i++) {
			ItemStack copy = inventory.getItem(i);
			if (copy != null) {
				inventory.removeItem(i, 1);
				if (copy.getKind().isEnchantable()) {
					ItemStack damaged = new ItemStack(copy.getKind().getDamagedKind());
					// Leftover goes to the slot's player, back into the slot, or is dropped
					if (copy.getKind().canBreak(copy) && this.player.inventory.add(damaged)) {
						continue;
					}
					// The slot is empty once its last item was removed.
					if (inventory.getItem(i) == null) {
						inventory.setItem(i, damaged);
					} else {
						this.player.drop(damaged);
					}
				}
			}
		}
	}
}
