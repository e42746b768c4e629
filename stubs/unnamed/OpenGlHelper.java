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

	/** Sets the lightmap coordinates (block light, sky light) used for what is drawn next. */
	public static void setLightmapTextureCoords(int unit, float u, float v)
	{
		GL13.glMultiTexCoord2f(unit, u, v);
	}

	public static void setActiveTexture(int unit)
	{
		GL13.glActiveTexture(unit);
	}
}
