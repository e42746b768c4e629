package unnamed;

/**
 * Stand-in for the Realms screens' base of a screen that opens another to pick a value and gets
 * the pick (or null) back.
 */
public abstract class ScreenWithCallback extends GuiScreen
{
	public abstract void setSelectedTemplate(Object template);
}
