package unnamed;

/**
 * Stand-in for the engine's model box: one cuboid of a model part, given by its two corners.
 */
public class ModelBox
{
	public final float minX;
	public final float minY;
	public final float minZ;
	public final float maxX;
	public final float maxY;
	public final float maxZ;

	public ModelBox(float x, float y, float z, int width, int height, int depth, float grow)
	{
		this.minX = x - grow;
		this.minY = y - grow;
		this.minZ = z - grow;
		this.maxX = x + width + grow;
		this.maxY = y + height + grow;
		this.maxZ = z + depth + grow;
	}
}
