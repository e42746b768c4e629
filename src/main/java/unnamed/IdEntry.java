/*
 * Item subclass that only passes its numeric id to Item's constructor.
 */
package unnamed;

public class IdEntry extends Item {
	public IdEntry(int id) {
		super(id);
	}
}
