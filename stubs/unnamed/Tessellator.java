package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's vertex batcher: collects vertices with their colour, texture
 * coordinates and normal, and draws them in immediate mode on draw().
 */
public class Tessellator
{
	public static Tessellator instance = new Tessellator();

	public Tessellator()
	{
	}

	/** The size is a hint only: vertices are kept in a growing list. */
	public Tessellator(int bufferSize)
	{
	}

	private final List<double[]> vertices = new ArrayList<double[]>();
	private int drawMode;
	private boolean hasColor, hasTexture, hasNormal, colorDisabled;
	private int color = -1;
	private double u, v;
	private float normalX, normalY, normalZ;
	private double xOffset, yOffset, zOffset;

	public void startDrawingQuads()
	{
		startDrawing(GL11.GL_QUADS);
	}

	public void startDrawing(int mode)
	{
		vertices.clear();
		drawMode = mode;
		hasColor = hasTexture = hasNormal = colorDisabled = false;
	}

	/**
	 * Draws in immediate mode without checking that drawing was started, and leaves 2D texturing
	 * switched on once any vertex had UVs; the engine's Tessellator throws when it is not drawing
	 * and draws from vertex arrays.
	 */
	public int draw()
	{
		int count = vertices.size();
		if (hasTexture) GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBegin(drawMode);
		for (double[] p : vertices)
		{
			if (hasColor)
			{
				int c = (int) p[5];
				GL11.glColor4ub((byte) (c >> 16), (byte) (c >> 8), (byte) c, (byte) (c >>> 24));
			}
			if (hasTexture) GL11.glTexCoord2d(p[3], p[4]);
			if (hasNormal) GL11.glNormal3f((float) p[6], (float) p[7], (float) p[8]);
			GL11.glVertex3d(p[0], p[1], p[2]);
		}
		GL11.glEnd();
		vertices.clear();
		return count;
	}

	public void setTextureUV(double u, double v)
	{
		hasTexture = true;
		this.u = u;
		this.v = v;
	}

	public void addVertexWithUV(double x, double y, double z, double u, double v)
	{
		setTextureUV(u, v);
		addVertex(x, y, z);
	}

	public void addVertex(double x, double y, double z)
	{
		vertices.add(new double[] {x + xOffset, y + yOffset, z + zOffset, u, v, color, normalX, normalY, normalZ});
	}

	public void setColorOpaque_F(float r, float g, float b)
	{
		setColorRGBA((int) (r * 255), (int) (g * 255), (int) (b * 255), 255);
	}

	public void setColorRGBA_F(float r, float g, float b, float a)
	{
		setColorRGBA((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
	}

	public void setColor(int rgb, int alpha)
	{
		setColorRGBA(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, alpha);
	}

	public void setColorOpaque_I(int rgb)
	{
		setColorRGBA(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, 255);
	}

	public void setColorRGBA(int rgb, int alpha)
	{
		setColorRGBA(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, alpha);
	}

	public void setColorRGBA(int r, int g, int b, int a)
	{
		if (colorDisabled) return;
		hasColor = true;
		color = clamp(a) << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
	}

	public void disableColor()
	{
		colorDisabled = true;
	}

	public void setNormal(float x, float y, float z)
	{
		hasNormal = true;
		normalX = x;
		normalY = y;
		normalZ = z;
	}

	public void setTranslation(double x, double y, double z)
	{
		xOffset = x;
		yOffset = y;
		zOffset = z;
	}

	public void addTranslation(float x, float y, float z)
	{
		xOffset += x;
		yOffset += y;
		zOffset += z;
	}

	public void setOffsetEnabled(boolean enabled)
	{
	}

	/**
	 * Ignored here; the engine's Tessellator gives each vertex that follows these lightmap
	 * coordinates.
	 */
	public void setBrightness(int brightness)
	{
	}

	private static int clamp(int c)
	{
		return c < 0 ? 0 : c > 255 ? 255 : c;
	}
}
