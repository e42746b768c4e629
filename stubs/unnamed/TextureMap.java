package unnamed;

/**
 * Stand-in for the engine's texture atlas: the locations the block and item textures are bound
 * by, and the atlas's sprites by name (none are stitched here).
 */
public class TextureMap
{
	public final java.util.Map<String, TextureAtlasSprite> sprites = new java.util.HashMap<String, TextureAtlasSprite>();

	public TextureAtlasSprite getAtlasSprite(String name)
	{
		return sprites.get(name);
	}

	public static final ResourceLocation locationBlocksTexture = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation locationItemsTexture = new ResourceLocation("textures/atlas/items.png");
}
