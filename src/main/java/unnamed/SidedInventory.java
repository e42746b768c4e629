/*
 * Extends EntryContainer with per-side slot lists and insert and extract checks.
 */
package unnamed;

public interface SidedInventory extends EntryContainer {
	int[] getSlotsForFace( int side );

	boolean canInsertItem(int slot, ItemStack itemStack, int side);

	boolean canExtractItem(int slot, ItemStack itemStack, int side);
}
