package unnamed;

/**
 * Pairs a key with its compound tag. Neither field changes once the entry is built.
 */
class Entry {
	public final Key key;
	public final NBTTagCompound value;

	public Entry(Key key, NBTTagCompound value) {
		this.key = key;
		this.value = value;
	}
}
