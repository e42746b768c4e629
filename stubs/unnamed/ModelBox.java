package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's model box: one cuboid of a model part, given by its two corners, and
 * where its faces lie on the part's texture: from the texture offset, the top and bottom (width
 * by depth) side by side, below them the four sides (depth, width, depth, width wide, height
 * high) in one row.
 */
public class ModelBox
{
	public final float minX;
	public final float minY;
	public final float minZ;
	public final float maxX;
	public final float maxY;
	public final float maxZ;
	public final int width, height, depth;
	public int textureU, textureV;
	public boolean mirror;

	public ModelBox(float x, float y, float z, int width, int height, int depth, float grow)
	{
		this.minX = x - grow;
		this.minY = y - grow;
		this.minZ = z - grow;
		this.maxX = x + width + grow;
		this.maxY = y + height + grow;
		this.maxZ = z + depth + grow;
		this.width = width;
		this.height = height;
		this.depth = depth;
	}

	/** Draws the six faces, outward, at the scale, with the texture of the given size bound. */
	public void render(Tessellator t, float scale, float textureWidth, float textureHeight)
	{
		float x0 = minX * scale, y0 = minY * scale, z0 = minZ * scale;
		float x1 = maxX * scale, y1 = maxY * scale, z1 = maxZ * scale;
		int u = textureU, v = textureV, w = width, h = height, d = depth;
		t.startDrawingQuads();
		// Faces as {corner x, y, z} four times, counter-clockwise seen from outside, each with its texture rectangle and normal.
		face(t, new float[] {x0, y0, z0, x1, y0, z0, x1, y0, z1, x0, y0, z1}, 0, 2, u + d, v, u + d + w, v + d, textureWidth, textureHeight);
		face(t, new float[] {x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0}, 0, 2, u + d + w, v, u + d + w + w, v + d, textureWidth, textureHeight);
		face(t, new float[] {x1, y0, z0, x1, y1, z0, x1, y1, z1, x1, y0, z1}, 2, 1, u, v + d, u + d, v + d + h, textureWidth, textureHeight);
		face(t, new float[] {x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0}, 2, 1, u + d + w, v + d, u + d + w + d, v + d + h, textureWidth, textureHeight);
		face(t, new float[] {x0, y0, z0, x0, y1, z0, x1, y1, z0, x1, y0, z0}, 0, 1, u + d, v + d, u + d + w, v + d + h, textureWidth, textureHeight);
		face(t, new float[] {x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1}, 0, 1, u + d + w + d, v + d, u + d + w + d + w, v + d + h, textureWidth, textureHeight);
		t.draw();
	}

	/**
	 * One face: the texture's u runs along corner coordinate uAxis, its v along vAxis, from the
	 * box's least to its greatest value there (u the other way round when mirrored).
	 */
	private void face(Tessellator t, float[] c, int uAxis, int vAxis, int u0, int v0, int u1, int v1, float textureWidth, float textureHeight)
	{
		float[] min = {Math.min(c[0], c[6]), Math.min(c[1], c[7]), Math.min(c[2], c[8])};
		float[] max = {Math.max(c[0], c[6]), Math.max(c[1], c[7]), Math.max(c[2], c[8])};
		// The outward normal, from the first corner's two edges, lights the face.
		float ax = c[3] - c[0], ay = c[4] - c[1], az = c[5] - c[2], bx = c[9] - c[0], by = c[10] - c[1], bz = c[11] - c[2];
		t.setNormal(Math.signum(ay * bz - az * by), Math.signum(az * bx - ax * bz), Math.signum(ax * by - ay * bx));
		for (int i = 0; i < 12; i += 3)
		{
			boolean far = c[i + uAxis] == max[uAxis] && max[uAxis] != min[uAxis];
			float u = (mirror != far ? u1 : u0) / textureWidth;
			float v = (c[i + vAxis] == max[vAxis] && max[vAxis] != min[vAxis] ? v1 : v0) / textureHeight;
			t.addVertexWithUV(c[i], c[i + 1], c[i + 2], u, v);
		}
	}
}
