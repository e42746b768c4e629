/*
 * An item whose icon index is always 7, whatever value is passed.
 */
package unnamed;

public class BasicItem extends Item {

	public BasicItem(int i) {
		super(i);
	}
	
	public int getIconIndex(int i)
	{
		return 7;
	}

}
