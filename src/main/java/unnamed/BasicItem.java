package unnamed;

public class Item extends Item {

	public Item(int i) {
		super(i);
	}
	
	/**
	 * The same icon index is returned for every value of i.
	 */
	public int getIconIndex(int i)
	{
		return 7;
	}

}
