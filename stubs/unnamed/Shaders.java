package unnamed;

/**
 * Stand-in for the graphics add-on's shader support: shaders and shadows are never on here, so
 * blocks are drawn by the fixed pipeline in their own pass.
 */
public class Shaders
{
	public static final Shaders ACTIVE = new Shaders();
	public static final Shaders SHADOWS = new Shaders();
	public static final int PROGRAM_NONE = 0;
	public static final int PROGRAM_TERRAIN = 1;
	public static final int PROGRAM_STATE = 0;
	public static final int FACE_TYPE = 0;

	public boolean isEnabled()
	{
		return false;
	}

	public static int getProgram(int program)
	{
		return program;
	}

	public static void useProgram(int program, int state)
	{
	}

	public static void unuseProgram(int program)
	{
	}

	public static boolean shouldRenderBlock(Block block, int faceType, int renderPass)
	{
		return block.getRenderPass() == renderPass;
	}
}
