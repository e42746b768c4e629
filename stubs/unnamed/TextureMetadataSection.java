package unnamed;

/**
 * Stand-in for the engine's "texture" section of a texture's .mcmeta file: whether it is drawn
 * blurred and whether it is clamped at its edges.
 */
public class TextureMetadataSection implements MetadataSection
{
	public final boolean blur;
	public final boolean clamp;

	public TextureMetadataSection(boolean blur, boolean clamp)
	{
		this.blur = blur;
		this.clamp = clamp;
	}
}
