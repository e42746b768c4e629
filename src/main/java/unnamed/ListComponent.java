package unnamed;

public class ListComponent extends ScrollList {

	/**
	 * Whatever the ScrollList constructor puts in, the list starts empty.
	 */
	public ListComponent(int width) {
		super(width);
		this.entries.clear();
	}
	
}
