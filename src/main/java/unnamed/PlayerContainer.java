/*
 * Builds the container for a merchant trade screen. It has two input slots and a result slot
 * backed by an InventoryMerchant, followed by the player's 27 main slots and 9 hotbar slots. Only
 * the merchant's current customer can use it. getSlotStack moves a shift-clicked stack between
 * these slot groups. returnHeldStack clears the merchant's customer and drops what is left in the
 * two input slots.
 */
package unnamed;

public class PlayerContainer extends ContainerMenu {

	public IMerchant player;
	public InventoryMerchant craftMatrix;
	public final  World world;

	public PlayerContainer(InventoryPlayer inventory, IMerchant player, World world) {
		this.player = player;
		
		this.world = world;
		craftMatrix = new InventoryMerchant( inventory.player, player );

		int x;
		int y;
		// Container slots 0 and 1 are the inputs, 2 is the result, 3 to 29 are the main inventory
		// and 30 to 38 the hotbar. The index ranges in getSlotStack depend on this order.
		for(x = 0; x < 2; ++x) {
			this.addSlot(new Slot(craftMatrix, x, 36 + 26 * x, 53));
		}

		this.addSlot(new SlotMerchantResult(inventory.player, player, craftMatrix, 2, 120, 53));

		for(x = 0; x < 3; ++x) {
			for(y = 0; y < 9; ++y) {
				this.addSlot(new Slot(inventory, y + x * 9 + 9, 8 + y * 18, 84 + x * 18));
			}
		}

		for(x = 0; x < 9; ++x) {
			this.addSlot(new Slot(inventory, x, 8 + x * 18, 142));
		}

	}

	public InventoryMerchant getCraftMatrix() {
		return craftMatrix;
	}

	@Override
	public void addListener(WorldListener listener) {
		super.addListener(listener);
	}

	@Override
	public void refreshOutputs() {
		super.refreshOutputs();
	}

	@Override
	public void onContainerChanged(EntryContainer inventory) {
		craftMatrix.clear();
		super.onContainerChanged(inventory);
	}

	public void clearCraftingSlot(int index) {
		craftMatrix.clearSlot(index);
	}

	@Override
	public void onDataChanged(int id, int value) {
	}

	@Override
	public boolean isUsableBy(EntityPlayer entity) {
		if(player.getCustomer() == entity) {
			return true;
		}
		return false;
	}

	@Override
	public ItemStack getSlotStack(EntityPlayer entity, int index) {
		ItemStack result = null;
		Slot slot = (Slot)this.slots.get(index);
		if(slot != null && slot.hasStack()) {
			ItemStack stack = slot.getStack();
			result = stack.copy();
			// The result and input stacks go to any player slot from 3 to 38. A main-inventory
			// stack goes to the hotbar, and a hotbar stack goes to the main inventory.
			if(index == 2) {
				if(!this.insertStack(stack, 3, 39, true)) {
					return null;
				}

				slot.checkCraft(stack, result);
			} else if(index != 0 && index != 1) {
				if(index >= 3 && index < 30) {
					if(!this.insertStack(stack, 30, 39, false)) {
						return null;
					}
				} else if(index >= 30 && index < 39 && !this.insertStack(stack, 3, 30, false)) {
					return null;
				}
			} else if(!this.insertStack(stack, 3, 39, false)) {
				return null;
			}

			if(stack.stackSize == 0) {
				slot.putStack(null);
			} else {
				slot.markDirty();
			}

			// Equal sizes mean nothing moved, so null is returned and onTake is skipped.
			if(stack.stackSize == result.stackSize) {
				return null;
			}

			slot.onTake(entity, stack);
		}
		return result;
	}
	
	@Override
	public void returnHeldStack( EntityPlayer entity ) {
		super.returnHeldStack( entity );
		this.player.setCustomer(null);
		super.returnHeldStack(entity);
		// The input stacks are dropped only where world.isRemote is false.
		if(!world.isRemote) {
			ItemStack itemstack = this.craftMatrix.getStackInSlot(0);
			if(itemstack != null) {
				entity.dropItem(itemstack);
			}
			
			ItemStack itemStack2 = this.craftMatrix.getStackInSlot(1);
			if(itemStack2 != null) {
				entity.dropItem(itemStack2);
			}
		}
	}
	
}
