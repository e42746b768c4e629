package unnamed;

/**
 * Stand-in for the engine's trading screen: only the place of its texture is asked for here.
 */
public class GuiMerchant
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/villager.png");

	public static ResourceLocation getGuiTexture()
	{
		return TEXTURE;
	}
}
