/*
 * Receives a container's changes: its whole item list, a single slot's stack, or a numeric value.
 */
package unnamed;

import java.util.List;

public interface WorldListener {
	void onItemsChanged(ContainerMenu container, List items);

	void onSlotSet(ContainerMenu container, int slotIndex, ItemStack itemStack);

	void onSlotUpdate(ContainerMenu container, int id, int value);
}
