/*
 * Immutable pairing of a chunk coordinate with its NBT compound.
 */
package unnamed;

class Entry {
	public final ChunkCoordIntPair key;
	public final NBTTagCompound value;

	public Entry(ChunkCoordIntPair key, NBTTagCompound value) {
		this.key = key;
		this.value = value;
	}
}
