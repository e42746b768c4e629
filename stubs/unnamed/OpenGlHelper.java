package unnamed;

import org.lwjgl.opengl.GL13;

/**
 * Stand-in for the engine's GL helper: the two texture units (the default one and the one the
 * lightmap is bound on) and switching between them.
 */
public class OpenGlHelper
{
	public static final int defaultTexUnit = GL13.GL_TEXTURE0;
	public static final int lightmapTexUnit = GL13.GL_TEXTURE1;

	public static void setActiveTexture(int unit)
	{
		GL13.glActiveTexture(unit);
	}
}
