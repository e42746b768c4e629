/*
 * Holds a fixed width and a mutable raw list of entries that starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of entries of a given width.
 */
public class ScrollList {

	public final int width;
	public final List entries = new ArrayList();

	public ScrollList(int width) {
		this.width = width;
	}

}
