package unnamed;

import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Stand-in for the engine's GL texture helpers: new texture names, and ARGB pixels into them.
 */
public class TextureUtil
{
	public static int nextId()
	{
		return GL11.glGenTextures();
	}

	public static void allocate(int id, int width, int height)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) null);
	}

	public static void upload(int id, int[] data, int width, int height)
	{
		IntBuffer buffer = BufferUtils.createIntBuffer(data.length);
		buffer.put(data).flip();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
	}

	/** Gives the texture the image's size and its ARGB pixels. */
	public static void uploadTextureImage(int id, java.awt.image.BufferedImage image)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		int[] data = image.getRGB(0, 0, width, height, null, 0, width);
		allocate(id, width, height);
		upload(id, data, width, height);
	}

	// What the atlas sprites and their mipmap levels ask of it.

	public static IntBuffer createImageBuffer(int width, int height)
	{
		return BufferUtils.createIntBuffer(width * height);
	}

	/** The smallest power of two not below the value. */
	public static int roundToPowerOfTwo(int value)
	{
		int result = 1;
		while (result < value)
		{
			result <<= 1;
		}
		return result;
	}

	/** Sets the bound texture's filters; mipmapped textures filter their smaller levels too. */
	public static void initTexture(int width, int height, int levels, boolean mipmap)
	{
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, mipmap ? GL11.GL_NEAREST_MIPMAP_LINEAR : GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
	}

	public static void bindTexture(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}

	/** Puts ARGB pixels of the given size at x, y of the bound texture. */
	public static void uploadTexture(int[] data, int width, int height, int x, int y, boolean blur, boolean clamp)
	{
		// The blur and clamp arguments are ignored here; the engine sets the bound texture's
		// filters and wrapping from them.
		IntBuffer buffer = createImageBuffer(width, height);
		buffer.put(data).flip();
		GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, x, y, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
	}
}
