package unnamed;

/**
 * Pairs a slot with an index. The container is fixed at construction.
 */
class SlotEntry {
	
	
	public EntityAIBase slot;
	
	public int index;
	
	final EntityAITasks container;

	public SlotEntry(EntityAITasks paramContainer, int paramInt, EntityAIBase paramSlot) {
		container = paramContainer;
		index = paramInt;
		slot = paramSlot;
	}
}
