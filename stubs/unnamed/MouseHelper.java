package unnamed;

import org.lwjgl.input.Mouse;

/**
 * Stand-in for the engine's mouse reader: how far the mouse moved since the last read.
 */
public class MouseHelper
{
	public int deltaX;
	public int deltaY;

	public void mouseXYChange()
	{
		deltaX = Mouse.getDX();
		deltaY = Mouse.getDY();
	}
}
