package unnamed;

/**
 * Stand-in for the engine's square beacon-screen button that shows an icon from a texture. It is
 * drawn as a plain button; its hover text is drawn by the subclass.
 */
public class GuiBeaconButton extends GuiButton
{
	public final ResourceLocation iconTexture;
	public final int iconU;
	public final int iconV;

	public GuiBeaconButton(int id, int x, int y, ResourceLocation iconTexture, int iconU, int iconV)
	{
		super(id, x, y, 22, 22, "");
		this.iconTexture = iconTexture;
		this.iconU = iconU;
		this.iconV = iconV;
	}

	public void drawButtonForegroundLayer(int mouseX, int mouseY)
	{
	}
}
