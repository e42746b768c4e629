package unnamed;

/**
 * Stand-in for the engine's item renderer: dropped items and item icons in screens. No item
 * textures ship with the game, so it draws nothing.
 */
public class RenderItem extends Render
{
	/** Set while an item is drawn inside an item frame. */
	public static boolean renderingItem;

	public RenderItem()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	/** An item's icon in a screen; the game's icons are not shipped, so nothing is drawn. */
	public void renderItemIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
	}
}
