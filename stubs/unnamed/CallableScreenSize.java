package unnamed;

import java.util.concurrent.Callable;

/**
 * Stand-in for the engine's crash report detail "Screen size": the scaled and the window size
 * and the scale factor.
 */
class CallableScreenSize implements Callable
{
	final GameRenderer renderer;
	final ScaledResolution resolution;

	CallableScreenSize(GameRenderer renderer, ScaledResolution resolution)
	{
		this.renderer = renderer;
		this.resolution = resolution;
	}

	public Object call()
	{
		Minecraft mc = GameRenderer.getMinecraft(renderer);
		return String.format("Scaled: (%d, %d). Absolute: (%d, %d). Scale factor of %d", resolution.getWidth(), resolution.getHeight(), mc.displayWidth, mc.displayHeight, resolution.getScaleFactor());
	}
}
