package unnamed;

/**
 * Stand-in for the engine's renderer of dropped items. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderItem extends Render
{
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
