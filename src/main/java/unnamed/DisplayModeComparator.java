package unnamed;

import java.util.Comparator;

import org.lwjgl.opengl.DisplayMode;

/***
* Sorts display modes by width, then by height, largest first.
*/
public final class DisplayModeComparator implements Comparator
{

	/*
	 * Methods
	 */
	@Override
	public int compare(Object o1, Object o2)
	{
		DisplayMode mode1 = (DisplayMode) o1;
		DisplayMode mode2 = (DisplayMode) o2;

		if (mode1.getWidth() != mode2.getWidth())
		{
			// Reversed subtraction puts the larger width first; equal widths fall through to
			// height.
			return mode2.getWidth() - mode1.getWidth();
		}
		else if (mode1.getHeight() != mode2.getHeight())
		{
			return mode2.getHeight() - mode1.getHeight();
		}

		return 0;
	}

}
