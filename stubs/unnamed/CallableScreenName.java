package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report detail "Screen name": the class of the open screen.
 */
class CallableScreenName implements Callable
{
	final GameRenderer renderer;

	CallableScreenName(GameRenderer renderer)
	{
		this.renderer = renderer;
	}

	public Object call()
	{
		return GameRenderer.getMinecraft(renderer).currentScreen.getClass().getCanonicalName();
	}
}
