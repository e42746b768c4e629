package unnamed;

/**
 * Stand-in for the engine's link prompt: a yes/no question showing the link, answered to the
 * parent screen under the given id.
 */
public class GuiConfirmOpenLink extends GuiYesNo
{
	public GuiConfirmOpenLink(GuiScreen parent, String link, int id, boolean trusted)
	{
		// The trusted flag is ignored here; the engine uses it to add a warning.
		super(parent, "Open this link?", link, id);
	}
}
