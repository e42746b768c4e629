package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report detail "Mouse location": the scaled and the raw mouse
 * position.
 */
class CallableMouseLocation implements Callable
{
	final GameRenderer renderer;
	final int x;
	final int y;

	CallableMouseLocation(GameRenderer renderer, int x, int y)
	{
		this.renderer = renderer;
		this.x = x;
		this.y = y;
	}

	public Object call()
	{
		return String.format("Scaled: (%d, %d). Absolute: (%d, %d)", x, y, org.lwjgl.input.Mouse.getX(), org.lwjgl.input.Mouse.getY());
	}
}
