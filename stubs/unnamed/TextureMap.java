package unnamed;

/**
 * Stand-in for the engine's texture atlas: the location the block textures are bound by.
 */
public class TextureMap
{
	public static final ResourceLocation locationBlocksTexture = new ResourceLocation("textures/atlas/blocks.png");
	public static final ResourceLocation locationItemsTexture = new ResourceLocation("textures/atlas/items.png");
}
