package unnamed;

/**
 * Stand-in for the engine's mouse smoothing filter: the input is collected, and each call hands
 * out the given share of what has not been handed out yet, so the output trails the input.
 */
public class MouseFilter
{
	public float pending;

	public float smooth(float input, float factor)
	{
		pending += input;
		float out = pending * factor;
		pending -= out;
		return out;
	}
}
