package unnamed;

/**
 * Adds nothing to IdEntryBase; it only passes the id up.
 */
public class Item extends Item {
	public Item(int id) {
		super(id);
	}
}
