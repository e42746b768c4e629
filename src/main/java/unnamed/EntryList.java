package unnamed;

public class EntryList extends ScrollList {

	/**
	 * Whatever the ScrollList constructor puts in, the list starts empty.
	 */
	public EntryList(int width) {
		super(width);
		this.entries.clear();
	}
	
}
