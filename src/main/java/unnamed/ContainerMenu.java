/*
 * Holds an ordered list of slots over one or more inventories, turns a player's click actions into
 * item moves between those slots and the player's cursor stack, and reports changed slots to
 * registered listeners. handleClick is the entry point and dispatches on the action type. Action
 * type 5 drives a three-stage drag that collects slots in dragSlots and then splits the cursor
 * stack across them. cachedStacks runs parallel to slots and holds a copy of each slot's last
 * reported stack, so refreshOutputs tells listeners only about real changes. Slots must be added
 * through addSlot so that both lists keep the same indices.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ContainerMenu {
   /**
    * Parallel to slots: entry i is a copy of slot i's stack as last sent to listeners, or null.
    */
   public List cachedStacks = new ArrayList();
   public List slots = new ArrayList();
   public int counter;
   /**
    * Counter handed out by nextSequence; because it is a short, it wraps from 32767 to -32768.
    */
   public short sequence;
   /**
    * Mode chosen at the start of a drag: 0 splits the cursor stack evenly and 1 puts one item in
    * each slot; it stays -1 until a drag begins.
    */
   public int dragMode = -1;
   /**
    * 0 when no drag is underway and 1 while slots are being collected; handleClick sets it from
    * the click's button data.
    */
   public int dragStage;
   /**
    * Slots collected during drag stage 1; because this is a set, dragging over the same slot twice
    * adds it only once.
    */
   public final Set dragSlots = new HashSet();
   public List listeners = new ArrayList();
   /**
    * Players listed here get false from isEnabledFor.
    */
   public Set disabledPlayers = new HashSet();

   /**
    * Records the slot's index in pendingUpdates and appends a null cache entry, which keeps
    * cachedStacks index-aligned with slots. The null entry means the first refreshOutputs reports
    * any non-empty slot.
    */
   public Slot addSlot(Slot slot) {
      slot.pendingUpdates = this.slots.size();
      this.slots.add(slot);
      this.cachedStacks.add((Object)null);
      return slot;
   }

   public void addListener(WorldListener listener) {
      // A listener may be registered only once, and a second add throws. A new listener first
      // receives every slot's stack, then refreshOutputs sends any pending changes to all
      // listeners.
      if (this.listeners.contains(listener)) {
         throw new IllegalArgumentException("Listener already listening");
      } else {
         this.listeners.add(listener);
         listener.onItemsChanged(this, this.getStacks());
         this.refreshOutputs();
      }
   }

   public void removeListener(WorldListener listener) {
      this.listeners.remove(listener);
   }

   public List getStacks() {
      ArrayList result = new ArrayList();

      // Builds a new list of the slots' current stacks in slot order, with null entries for empty
      // slots.
      for(int i = 0; i < this.slots.size(); ++i) {
         result.add(((Slot)this.slots.get(i)).getStack());
      }

      return result;
   }

   public void refreshOutputs() {
      // Each slot whose stack differs from its cached copy is re-cached and sent to every
      // listener. A copy is stored rather than the stack itself, because the slot's stack may
      // later be changed in place and the comparison must still see the difference.
      for(int i = 0; i < this.slots.size(); ++i) {
         ItemStack stack = ((Slot)this.slots.get(i)).getStack();
         if (!ItemStack.areItemStacksEqual((ItemStack)this.cachedStacks.get(i), stack)) {
            ItemStack copy = stack == null ? null : stack.copy();
            this.cachedStacks.set(i, copy);
            for(int j = 0; j < this.listeners.size(); ++j) {
               ((WorldListener)this.listeners.get(j)).onSlotSet(this, i, copy);
            }
         }
      }

   }

   /**
    * A click on one of the container's own buttons (an enchanting option); true when it did
    * something. Containers without buttons do nothing.
    */
   public boolean enchantItem(EntityPlayer player, int index) {
      return false;
   }

   public Slot findAcceptingSlot(EntryContainer inventory, int index) {
      // Returns the first slot, in list order, whose isHere matches the inventory and index, or
      // null when none does.
      for(int i = 0; i < this.slots.size(); ++i) {
         Slot slot = (Slot)this.slots.get(i);
         if (slot.isHere(inventory, index)) {
            return slot;
         }
      }

      return null;
   }

   public Slot getSlot(int index) {
      // Indexes the list directly, so an index outside 0 to size - 1 throws
      // IndexOutOfBoundsException.
      return (Slot)this.slots.get(index);
   }

   public ItemStack getSlotStack(EntityPlayer player, int index) {
      Slot slot = (Slot)this.slots.get(index);
      return slot != null ? slot.getStack() : null;
   }

   /**
    * A plain click on a filled slot, or a type 1 click on a filled slot the player may take from,
    * returns a copy of that slot's stack from before the click; every other action returns null.
    */
   public ItemStack handleClick(int slotIndex, int button, int actionType, EntityPlayer player) {
      ItemStack result = null;
      InventoryPlayer inventory = player.inventory;
      int i;
      if (actionType == 5) {
         // dragging: button packs the drag stage (low two bits) and the drag mode (next two bits)
         i = this.dragStage;
         this.dragStage = getDragStage(button);
         // A stage change is accepted only from 1 to 2 or when the stage repeats; anything else,
         // such as a jump from 0 to 2, abandons the drag. An empty cursor also abandons it.
         if ((i != 1 || this.dragStage != 2) && i != this.dragStage) {
            this.resetDrag();
         } else if (inventory.getHeld() == null) {
            this.resetDrag();
         } else if (this.dragStage == 0) {
            // Stage 0 begins a drag: an invalid mode resets the drag, and a valid one moves to
            // stage 1 with an empty slot set.
            this.dragMode = getDragMode(button);
            if (isValidDragMode(this.dragMode)) {
               this.dragStage = 1;
               this.dragSlots.clear();
            } else {
               this.resetDrag();
            }
         } else if (this.dragStage == 1) {
            // A slot joins the drag only if it can take the held item and the held stack has more
            // items than slots collected so far, so 3 held items allow at most 3 slots.
            Slot slot = slotIndex >= 0 && slotIndex < this.slots.size() ? (Slot)this.slots.get(slotIndex) : null;
            if (slot != null && canAcceptStack(slot, inventory.getHeld(), true) && slot.isItemValid(inventory.getHeld()) && inventory.getHeld().stackSize > this.dragSlots.size() && this.canDragInto(slot)) {
               this.dragSlots.add(slot);
            }
         } else if (this.dragStage == 2) {
            // Stage 2 ends the drag: each collected slot that can still take the item gets its
            // share, and the cursor keeps what is left.
            if (!this.dragSlots.isEmpty()) {
               ItemStack draggedStack = inventory.getHeld().copy();
               int remaining = inventory.getHeld().stackSize;

               for(Slot slot2 : (Set<Slot>)this.dragSlots) {
                  if (slot2 != null && canAcceptStack(slot2, inventory.getHeld(), true) && slot2.isItemValid(inventory.getHeld()) && inventory.getHeld().stackSize >= this.dragSlots.size() && this.canDragInto(slot2)) {
                     ItemStack copy = draggedStack.copy();
                     int count = slot2.hasStack() ? slot2.getStack().stackSize : 0;
                     // Worked example for mode 0: 10 held over 3 slots gives floor(10/3) = 3 per
                     // slot. A slot already holding 2 is set to 5, and remaining drops by 5 - 2 =
                     // 3.
                     applyDragDistribution(this.dragSlots, this.dragMode, copy, count);
                     // The share is capped by both the item's and the slot's maximum, and
                     // remaining drops only by what the slot actually gained.
                     if (copy.stackSize > copy.getMaxStackSize()) {
                        copy.stackSize = copy.getMaxStackSize();
                     }

                     if (copy.stackSize > slot2.getMaxStackSize()) {
                        copy.stackSize = slot2.getMaxStackSize();
                     }

                     remaining -= copy.stackSize - count;
                     slot2.putStack(copy);
                  }
               }

               // Whatever was not placed goes back to the cursor; if nothing is left, the cursor
               // is emptied.
               draggedStack.stackSize = remaining;
               if (draggedStack.stackSize <= 0) {
                  draggedStack = null;
               }

               inventory.setHeld(draggedStack);
            }

            // The drag ends here whether or not any slot was collected.
            this.resetDrag();
         } else {
            this.resetDrag();
         }
      } else if (this.dragStage != 0) {
         this.resetDrag();
      } else {
         ItemStack slotStack;
         Slot slot;
         ItemStack currentStack;
         if ((actionType == 0 || actionType == 1) && (button == 0 || button == 1)) {
            // Slot index -999 drops from the cursor: button 0 drops the whole stack, and button 1
            // drops a single item and clears the cursor once it runs out.
            if (slotIndex == -999) {
               if (inventory.getHeld() != null && slotIndex == -999) {
                  if (button == 0) {
                     player.dropItem(inventory.getHeld());
                     inventory.setHeld((ItemStack)null);
                  }

                  if (button == 1) {
                     player.dropItem(inventory.getHeld().splitStack(1));
                     if (inventory.getHeld().stackSize == 0) {
                        inventory.setHeld((ItemStack)null);
                     }
                  }
               }
            } else if (actionType == 1) {
               // Action type 1 hands the click to shiftClick only after checking that the slot can
               // be taken from and still holds the same item id.
               if (slotIndex < 0 || slotIndex >= this.slots.size()) {
                  return null;
               }

               slot = (Slot)this.slots.get(slotIndex);
               if (slot != null && slot.canTakeItems(player)) {
                  slotStack = this.getSlotStack(player, slotIndex);
                  if (slotStack != null) {
                     i = slotStack.itemID;
                     result = slotStack.copy();
                     if (slot != null && slot.getStack() != null && slot.getStack().itemID == i) {
                        this.shiftClick(slotIndex, button, true, player);
                     }
                  }
               }
            } else {
               if (slotIndex < 0 || slotIndex >= this.slots.size()) {
                  return null;
               }

               slot = (Slot)this.slots.get(slotIndex);
               if (slot != null) {
                  currentStack = slot.getStack();
                  ItemStack cursorStack = inventory.getHeld();
                  if (currentStack != null) {
                     result = currentStack.copy();
                  }

                  // Empty slot: button 0 places the whole cursor stack and button 1 a single item,
                  // capped at the slot's maximum.
                  if (currentStack == null) {
                     if (cursorStack != null && slot.isItemValid(cursorStack)) {
                        i = button == 0 ? cursorStack.stackSize : 1;
                        if (i > slot.getMaxStackSize()) {
                           i = slot.getMaxStackSize();
                        }

                        if (cursorStack.stackSize >= i) {
                           slot.putStack(cursorStack.splitStack(i));
                        }

                        if (cursorStack.stackSize == 0) {
                           inventory.setHeld((ItemStack)null);
                        }
                     }
                  } else if (slot.canTakeItems(player)) {
                     // Empty cursor: button 0 picks up the whole stack and button 1 half rounded
                     // up, so 7 in the slot gives 4 to the cursor and leaves 3.
                     if (cursorStack == null) {
                        i = button == 0 ? currentStack.stackSize : (currentStack.stackSize + 1) / 2;
                        ItemStack pickedUp = slot.takeStack(i);
                        inventory.setHeld(pickedUp);
                        if (currentStack.stackSize == 0) {
                           slot.putStack((ItemStack)null);
                        }

                        slot.onTake(player, inventory.getHeld());
                     } else if (slot.isItemValid(cursorStack)) {
                        // Same item, damage and tags: moves up to the button's amount from the
                        // cursor into the slot, bounded by the room under both the slot's and the
                        // item's maximum. With 60 in the slot, 10 on the cursor and a maximum of
                        // 64, only 4 move.
                        if (currentStack.itemID == cursorStack.itemID && currentStack.getItemDamage() == cursorStack.getItemDamage() && ItemStack.areItemStackTagsEqual(currentStack, cursorStack)) {
                           i = button == 0 ? cursorStack.stackSize : 1;
                           if (i > slot.getMaxStackSize() - currentStack.stackSize) {
                              i = slot.getMaxStackSize() - currentStack.stackSize;
                           }

                           if (i > cursorStack.getMaxStackSize() - currentStack.stackSize) {
                              i = cursorStack.getMaxStackSize() - currentStack.stackSize;
                           }

                           cursorStack.splitStack(i);
                           if (cursorStack.stackSize == 0) {
                              inventory.setHeld((ItemStack)null);
                           }

                           currentStack.stackSize += i;
                        } else if (cursorStack.stackSize <= slot.getMaxStackSize()) {
                           slot.putStack(cursorStack);
                           inventory.setHeld(currentStack);
                        }
                     } else if (currentStack.itemID == cursorStack.itemID && cursorStack.getMaxStackSize() > 1 && (!currentStack.getHasSubtypes() || currentStack.getItemDamage() == cursorStack.getItemDamage()) && ItemStack.areItemStackTagsEqual(currentStack, cursorStack)) {
                        i = currentStack.stackSize;
                        if (i > 0 && i + cursorStack.stackSize <= cursorStack.getMaxStackSize()) {
                           cursorStack.stackSize += i;
                           ItemStack taken = slot.takeStack(i);
                           if (taken.stackSize == 0) {
                              slot.putStack((ItemStack)null);
                           }

                           slot.onTake(player, inventory.getHeld());
                        }
                     }
                  }

                  // Marked dirty after any plain click on an existing slot, even one that moved
                  // nothing.
                  slot.markDirty();
               }
            }
         } else if (actionType == 2 && button >= 0 && button < 9 && slotIndex >= 0 && slotIndex < this.slots.size()) {
            slot = (Slot)this.slots.get(slotIndex);
            if (slot.canTakeItems(player)) {
               slotStack = inventory.getStackInSlot(button);
               // The swap is direct when that player slot is empty, or when the clicked slot
               // belongs to the player's inventory and accepts its stack. Otherwise a free player
               // slot is needed to move the player's stack aside.
               boolean isStackOk = !(slotStack != null && (slot.inventory != inventory || !slot.isItemValid(slotStack)));
               int emptySlot = -1;
               if (!isStackOk) {
                  emptySlot = inventory.getFirstEmptyStack();
                  isStackOk |= emptySlot > -1;
               }

               if (slot.hasStack() && isStackOk) {
                  currentStack = slot.getStack();
                  // The player slot receives a copy of the clicked slot's stack. The clicked slot
                  // then takes the player's old stack when allowed, or is emptied after that stack
                  // is moved elsewhere in the player's inventory.
                  inventory.setInventorySlotContents(button, currentStack.copy());
                  if (slot.inventory == inventory && slot.isItemValid(slotStack) || slotStack == null) {
                     slot.takeStack(currentStack.stackSize);
                     slot.putStack(slotStack);
                     slot.onTake(player, currentStack);
                  } else if (emptySlot > -1) {
                     inventory.addItemStackToInventory(slotStack);
                     slot.takeStack(currentStack.stackSize);
                     slot.putStack((ItemStack)null);
                     slot.onTake(player, currentStack);
                  }
               } else if (!slot.hasStack() && slotStack != null && slot.isItemValid(slotStack)) {
                  inventory.setInventorySlotContents(button, (ItemStack)null);
                  slot.putStack(slotStack);
               }
            }
         } else if (actionType == 3 && player.abilities.isCreativeMode && inventory.getHeld() == null && slotIndex >= 0 && slotIndex < this.slots.size()) {
            slot = (Slot)this.slots.get(slotIndex);
            if (slot != null && slot.hasStack()) {
               slotStack = slot.getStack().copy();
               slotStack.stackSize = slotStack.getMaxStackSize();
               inventory.setHeld(slotStack);
            }
         } else if (actionType == 4 && inventory.getHeld() == null && slotIndex >= 0 && slotIndex < this.slots.size()) {
            slot = (Slot)this.slots.get(slotIndex);
            if (slot != null && slot.hasStack() && slot.canTakeItems(player)) {
               // Action type 4 drops one item with button 0 and the whole slot stack with any
               // other button; the cursor must be empty.
               slotStack = slot.takeStack(button == 0 ? 1 : slot.getStack().stackSize);
               slot.onTake(player, slotStack);
               player.dropItem(slotStack);
            }
         } else if (actionType == 6 && slotIndex >= 0 && slotIndex < this.slots.size()) {
            slot = (Slot)this.slots.get(slotIndex);
            currentStack = inventory.getHeld();
            // Action type 6 gathers matching items into the cursor stack, and only when the
            // clicked slot is empty or cannot be taken from. Button 0 scans slots from first to
            // last and any other button from last to first, stopping once the cursor stack reaches
            // its maximum.
            if (currentStack != null && (slot == null || !slot.hasStack() || !slot.canTakeItems(player))) {
               int start = button == 0 ? 0 : this.slots.size() - 1;
               int step = button == 0 ? 1 : -1;

               // first pass skips full stacks, second pass takes from them too
               for(int pass = 0; pass < 2; ++pass) {
                  for(int j = start; j >= 0 && j < this.slots.size() && currentStack.stackSize < currentStack.getMaxStackSize(); j += step) {
                     Slot slot3 = (Slot)this.slots.get(j);
                     if (slot3.hasStack() && canAcceptStack(slot3, currentStack, true) && slot3.canTakeItems(player) && this.canTransferTo(currentStack, slot3) && (pass != 0 || slot3.getStack().stackSize != slot3.getStack().getMaxStackSize())) {
                        // Takes no more than the cursor has room for: with 50 held, a maximum of
                        // 64 and 20 in the slot, 14 move.
                        int clickAmount = Math.min(currentStack.getMaxStackSize() - currentStack.stackSize, slot3.getStack().stackSize);
                        ItemStack taken = slot3.takeStack(clickAmount);
                        currentStack.stackSize += clickAmount;
                        if (taken.stackSize <= 0) {
                           slot3.putStack((ItemStack)null);
                        }

                        slot3.onTake(player, taken);
                     }
                  }
               }
            }

            // Type 6 is the only click action that calls refreshOutputs itself.
            this.refreshOutputs();
         }
      }

      return result;
   }

   /**
    * Filter used by the type 6 gather; the base menu allows every slot.
    */
   public boolean canTransferTo(ItemStack held, Slot slot) {
      return true;
   }

   public void shiftClick(int index, int button, boolean flag, EntityPlayer player) {
      this.handleClick(index, button, 1, player);
   }

   /**
    * Drops whatever the cursor holds and clears it; an empty cursor does nothing.
    */
   public void returnHeldStack(EntityPlayer player) {
      InventoryPlayer inventory = player.inventory;
      if (inventory.getHeld() != null) {
         player.dropItem(inventory.getHeld());
         inventory.setHeld((ItemStack)null);
      }

   }

   /**
    * Any change in a watched container triggers a full comparison against the cached stacks.
    */
   public void onContainerChanged(EntryContainer container) {
      this.refreshOutputs();
   }

   public void setSlotStack(int slot, ItemStack stack) {
      this.getSlot(slot).putStack(stack);
   }

   /**
    * Puts stacks[i] into slot i for each array index. An array longer than the slot list throws
    * IndexOutOfBoundsException, and a shorter one leaves later slots as they are.
    */
   public void setStacks(ItemStack[] stacks) {
      for(int i = 0; i < stacks.length; ++i) {
         this.getSlot(i).putStack(stacks[i]);
      }

   }

   public void onDataChanged(int id, int data) {
   }

   /**
    * Pre-increments, so the first call returns 1.
    */
   public short nextSequence(InventoryPlayer playerInventory) {
      ++this.sequence;
      return this.sequence;
   }

   public boolean isEnabledFor(EntityPlayer player) {
      return !this.disabledPlayers.contains(player);
   }

   /**
    * Enabling removes the player from disabledPlayers and disabling adds them; repeating the same
    * call changes nothing further.
    */
   public void setEnabledFor(EntityPlayer player, boolean enabled) {
      if (enabled) {
         this.disabledPlayers.remove(player);
      } else {
         this.disabledPlayers.add(player);
      }

   }

   public abstract boolean isUsableBy(EntityPlayer player);

   /**
    * Moves stack into slots start (inclusive) to end (exclusive), walking backwards from end - 1
    * when reverse is set. Stackable, undamaged stacks first top up matching slot stacks, and any
    * remainder then goes whole into the first empty slot found. The stack's own size shrinks as it
    * moves, and the result is true when any items moved.
    */
   public boolean insertStack(ItemStack stack, int start, int end, boolean reverse) {
      boolean inserted = false;
      int i = start;
      if (reverse) {
         i = end - 1;
      }

      Slot slot;
      ItemStack slotStack;
      if (stack.isStackableAndUndamaged()) {
         while(stack.stackSize > 0 && (!reverse && i < end || reverse && i >= start)) {
            slot = (Slot)this.slots.get(i);
            slotStack = slot.getStack();
            if (slotStack != null && slotStack.itemID == stack.itemID && (!stack.getHasSubtypes() || stack.getItemDamage() == slotStack.getItemDamage()) && ItemStack.areItemStackTagsEqual(stack, slotStack)) {
               // Example with a maximum of 64: offering 40 to a slot holding 50 fills the slot to
               // 64 and leaves 26 to place.
               int n = slotStack.stackSize + stack.stackSize;
               if (n <= stack.getMaxStackSize()) {
                  stack.stackSize = 0;
                  slotStack.stackSize = n;
                  slot.markDirty();
                  inserted = true;
               } else if (slotStack.stackSize < stack.getMaxStackSize()) {
                  stack.stackSize -= stack.getMaxStackSize() - slotStack.stackSize;
                  slotStack.stackSize = stack.getMaxStackSize();
                  slot.markDirty();
                  inserted = true;
               }
            }

            if (reverse) {
               --i;
            } else {
               ++i;
            }
         }
      }

      if (stack.stackSize > 0) {
         if (reverse) {
            i = end - 1;
         } else {
            i = start;
         }

         while(true) {
            // Ends once the index leaves the range in the walking direction.
            if (reverse || i >= end) {
               if (!reverse || i < start) {
                  break;
               }
            }

            slot = (Slot)this.slots.get(i);
            slotStack = slot.getStack();
            if (slotStack == null) {
               // The remainder is copied into the slot and the caller's stack is set to zero.
               slot.putStack(stack.copy());
               slot.markDirty();
               stack.stackSize = 0;
               inserted = true;
               break;
            }

            if (reverse) {
               --i;
            } else {
               ++i;
            }
         }
      }

      return inserted;
   }

   /**
    * Button data packs the stage in bits 0-1 and the mode in bits 2-3: packDragData(2, 1) gives 2
    * | 4 = 6, from which getDragStage reads 2 and getDragMode reads 1.
    */
   public static int getDragStage(int data) {
      return data & 3;
   }

   public static int getDragMode(int data) {
      return data >> 2 & 3;
   }

   public static int packDragData(int stage, int mode) {
      return stage & 3 | (mode & 3) << 2;
   }

   /**
    * Only modes 0 (even split) and 1 (one per slot) are handled by applyDragDistribution.
    */
   public static boolean isValidDragMode(int mode) {
      return mode == 0 || mode == 1;
   }

   public void resetDrag() {
      this.dragStage = 0;
      this.dragSlots.clear();
   }

   /**
    * True for a null or empty slot, or for a slot whose stack matches in item, damage and tags and
    * has room. With includeEmpty set, the added count is taken as zero, so a matching slot holding
    * exactly its maximum still passes; otherwise the whole stack's size must fit.
    */
   public static boolean canAcceptStack(Slot slot, ItemStack stack, boolean includeEmpty) {
      boolean canInsert = slot == null || !slot.hasStack();
      if (slot != null && slot.hasStack() && stack != null && stack.isSameItemWithDamage(slot.getStack()) && ItemStack.areItemStackTagsEqual(slot.getStack(), stack)) {
         int i = includeEmpty ? 0 : stack.stackSize;
         canInsert |= slot.getStack().stackSize + i <= stack.getMaxStackSize();
      }

      return canInsert;
   }

   /**
    * Sets targetStack to one slot's share and then adds what the slot already held. Mode 0 divides
    * by the number of collected slots, mode 1 gives one, and any other mode leaves the size
    * unchanged before the addition.
    */
   public static void applyDragDistribution(Set slots, int mode, ItemStack targetStack, int initialCount) {
      switch(mode) {
      case 0:
         targetStack.stackSize = MathHelper.floorFloat((float)targetStack.stackSize / (float)slots.size());
         break;
      case 1:
         targetStack.stackSize = 1;
      }

      targetStack.stackSize += initialCount;
   }

   public boolean canDragInto(Slot slot) {
      return true;
   }

   /**
    * Maps how full an inventory is to a value from 0 to 15 when no stack exceeds its limit. Each
    * filled slot adds its size divided by the smaller of the inventory and item limits; the sum is
    * averaged over all slots, scaled by 14 and floored, plus 1 when any slot is filled. Five slots
    * with one holding 32 of 64 give floor(0.1 * 14) + 1 = 2.
    */
   public static int comparatorSignal(EntryContainer inventory) {
      if (inventory == null) {
         return 0;
      } else {
         int filledSlots = 0;
         float fullness = 0.0F;

         for(int i = 0; i < inventory.getSizeInventory(); ++i) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack != null) {
               fullness += (float)stack.stackSize / (float)Math.min(inventory.getInventoryStackLimit(), stack.getMaxStackSize());
               ++filledSlots;
            }
         }

         fullness /= (float)inventory.getSizeInventory();
         return MathHelper.floorFloat(fullness * 14.0F) + (filledSlots > 0 ? 1 : 0);
      }
   }
}
