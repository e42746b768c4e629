/*
 * Holds one int-keyed mapping of a chained hash table: the key, its value, a hash passed in at
 * construction, and a link to the next entry in the same chain. Equality compares key and value.
 * Hashing uses only the key, through IntHashMap.getHash. Neither looks at the link.
 */
package unnamed;

class HashEntry {
    HashEntry(int entryHash, int entryKey, Object entryValue, HashEntry nextEntry) {
        this.value = entryValue;
        this.next = nextEntry;
        this.key = entryKey;
        this.hash = entryHash;
    }

    public final int getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Keys compare by numeric value; values count as equal when they are the same reference, both
     * null, or equal by equals.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof HashEntry)) {
            return false;
        }
        HashEntry otherEntry = (HashEntry) other;
        Integer thisKey = Integer.valueOf(getKey());
        Integer otherKey = Integer.valueOf(otherEntry.getKey());
        if ((thisKey == otherKey) || ((thisKey != null) && (thisKey.equals(otherKey)))) {
            Object thisValue = getValue();
            Object otherValue = otherEntry.getValue();
            if ((thisValue == otherValue) || ((thisValue != null) && (thisValue.equals(otherValue)))) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return IntHashMap.getHash(this.key);
    }

    public final String toString() {
        return getKey() + "=" + getValue();
    }

    final int key;
    Object value;
    HashEntry next;
    final int hash;
}
