package unnamed;

/**
 * Stand-in for the engine's named texture offset of a model: where a box's texture starts.
 */
public class TextureOffset
{
	public final int textureOffsetX;
	public final int textureOffsetY;

	public TextureOffset(int x, int y)
	{
		this.textureOffsetX = x;
		this.textureOffsetY = y;
	}
}
