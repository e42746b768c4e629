package unnamed;

/**
 * Stand-in for the engine's 150-pixel-wide button.
 */
public class GuiSmallButton extends GuiButton
{
	public GuiSmallButton(int id, int x, int y, String label)
	{
		super(id, x, y, 150, 20, label);
	}
}
