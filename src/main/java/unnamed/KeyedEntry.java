/*
 * An immutable entry whose equality, hash and ordering all depend on key alone, so two entries
 * with the same key but different name, label or enabled flag count as equal.
 */
package unnamed;

public class KeyedEntry implements Comparable{
	public final String key;
	public final String name;
	public final String label;
	public final boolean enabled;

	public KeyedEntry(String key, String name, String label, boolean enabled){
		this.key = key;
		this.name = name;
		this.label = label;
		this.enabled = enabled;
	}

	public String getKey(){
		return key;
	}

	public boolean isEnabled(){
		return enabled;	
	}

	@Override
	public String toString(){
		return String.format("%s (%s)", label, name);
	}

	@Override
	public boolean equals(Object otherObject){
		// Any object that is not a KeyedEntry is unequal; key must be non-null, or this throws.
		return this == otherObject ? true : !(otherObject instanceof KeyedEntry) ? false : key.equals(((KeyedEntry)otherObject).key);
	}

	@Override
	public int hashCode(){
		return key.hashCode();
	}

	public int compareByKey(KeyedEntry other){
		return key.compareTo(other.key);
	}

	@Override
	public int compareTo(Object other){
		// Passing anything but a KeyedEntry throws ClassCastException.
		return compareByKey((KeyedEntry)other);
	}
}
