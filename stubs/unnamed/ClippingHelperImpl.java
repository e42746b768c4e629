package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's view frustum set-up: getInstance reads the current projection and
 * modelview matrices and stores the six clipping planes (left, right, bottom, top, near, far),
 * each as a, b, c, d with a*x + b*y + c*z + d > 0 on the inside.
 */
public class ClippingHelperImpl extends FrustumCuller
{
	public static final ClippingHelperImpl instance = new ClippingHelperImpl();
	public final FloatBuffer projectionBuffer = GLAllocation.createDirectFloatBuffer(16);
	public final FloatBuffer modelviewBuffer = GLAllocation.createDirectFloatBuffer(16);

	public static FrustumCuller getInstance()
	{
		instance.init();
		return instance;
	}

	public void init()
	{
		projectionBuffer.clear();
		modelviewBuffer.clear();
		GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projectionBuffer);
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelviewBuffer);
		projectionBuffer.get(scratchA, 0, 16);
		modelviewBuffer.get(scratchB, 0, 16);
		// clip = projection * modelview, all column-major.
		for (int col = 0; col < 4; ++col)
		{
			for (int row = 0; row < 4; ++row)
			{
				float sum = 0.0F;
				for (int k = 0; k < 4; ++k)
				{
					sum += scratchA[k * 4 + row] * scratchB[col * 4 + k];
				}
				scratchC[col * 4 + row] = sum;
			}
		}
		// Plane 2i and 2i+1 are the fourth row plus and minus row i.
		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 4; ++j)
			{
				// The planes are not scaled to unit length here; the engine's helper divides each
				// by the length of its a, b, c, which keeps the inside test but changes distances.
				planes[i * 2][j] = scratchC[j * 4 + 3] + scratchC[j * 4 + i];
				planes[i * 2 + 1][j] = scratchC[j * 4 + 3] - scratchC[j * 4 + i];
			}
		}
	}
}
