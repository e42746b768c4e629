package unnamed;

/**
 * Stand-in for the Realms screens' confirm screen: the two lines with yes and no, the answer and
 * the id going back to the parent's confirmClicked.
 */
public class GuiScreenConfirmation extends GuiYesNo
{
	public final GuiScreenConfirmationType type;

	public GuiScreenConfirmation(GuiScreen parent, GuiScreenConfirmationType type, String line1, String line2, int id)
	{
		super(parent, line1, line2, id);
		this.type = type;
	}
}
