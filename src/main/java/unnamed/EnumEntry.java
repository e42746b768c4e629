/*
 * EnumBase subtype whose two-argument constructor always passes false for shortKey.
 */
package unnamed;

public class EnumEntry extends EnumBase {
	public EnumEntry(String key, int ordinal) {
		super(key, false, ordinal);
	}

	public EnumEntry(String key, boolean shortKey, int ordinal) {
		super(key, shortKey, ordinal);
	}
}
