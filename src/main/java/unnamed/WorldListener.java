package unnamed;

import java.util.List;

/**
 * Callbacks for changes to a container's whole item list, a single slot, or a tracked value.
 */
public interface WorldListener {
	void onItemsChanged(Container container, List items);

	void onSlotSet(Container container, int slotIndex, ItemStack itemStack);

	void onSlotUpdate(Container container, int id, int value);
}
