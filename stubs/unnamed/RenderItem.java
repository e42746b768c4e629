package unnamed;

/**
 * Stand-in for the engine's item renderer, as screens use it (item icons). No item textures ship
 * with the game, so it draws nothing. It does not extend Render while the entity renderer
 * registry (RenderManager) is out of the build.
 */
public class RenderItem
{
	/** Set while an item is drawn inside an item frame. */
	public static boolean renderingItem;

	public RenderItem()
	{
	}

	/** An item's icon in a screen; the game's icons are not shipped, so nothing is drawn. */
	public void renderItemIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
	}
}
