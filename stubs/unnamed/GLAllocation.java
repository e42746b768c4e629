package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's GL memory helper: direct buffers in native order and display list
 * ranges.
 */
public class GLAllocation
{
	public static ByteBuffer createDirectByteBuffer(int size)
	{
		return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
	}

	public static FloatBuffer createDirectFloatBuffer(int count)
	{
		return createDirectByteBuffer(count << 2).asFloatBuffer();
	}

	public static java.nio.IntBuffer createDirectIntBuffer(int count)
	{
		return createDirectByteBuffer(count << 2).asIntBuffer();
	}

	public static int generateDisplayLists(int count)
	{
		return GL11.glGenLists(count);
	}

	public static void deleteDisplayLists(int base, int count)
	{
		GL11.glDeleteLists(base, count);
	}
}
