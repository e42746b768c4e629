package unnamed;

/**
 * Stand-in for the engine's animation frame entry: a frame index and its own display time, or -1
 * for the animation's shared frame time.
 */
public class AnimationFrame
{
	private final int id;
	private final int size;

	public AnimationFrame(int id, int size)
	{
		this.id = id;
		this.size = size;
	}

	public int getId()
	{
		return id;
	}

	public int getSize()
	{
		return size;
	}

	public boolean isFixed()
	{
		return size == -1;
	}
}
