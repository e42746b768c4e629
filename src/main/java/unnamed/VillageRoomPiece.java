/*
 * A slot that accepts any item stack and keeps the container passed in at construction.
 */
package unnamed;

class VillageRoomPiece
	extends Slot
{

	VillageRoomPiece(EnchantContainer village1, EntryContainer manager, int piece1, int structure1, int orientation1)
	{
		super(manager, piece1, structure1, orientation1);
		village = village1;
	}

	@Override
	public boolean isItemValid(ItemStack stack)
	{
		return true;
	}

	final EnchantContainer village;
}
