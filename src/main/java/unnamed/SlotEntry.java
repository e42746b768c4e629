package unnamed;

/**
 * Pairs a slot with an index. The container is fixed at construction.
 */
class SlotEntry {
	
	
	public TRP_664347786760848715137649445572 slot;
	
	public int index;
	
	final TRP_424663737574494170664966476541 container;

	public SlotEntry(TRP_424663737574494170664966476541 paramContainer, int paramInt, TRP_664347786760848715137649445572 paramSlot) {
		container = paramContainer;
		index = paramInt;
		slot = paramSlot;
	}
}
