/*
 * Keeps only the GuiAccountList screen passed to its constructor, in a public field.
 */
package unnamed;

/**
 * The account list's info panel, made anew each time the list lays itself out.
 */
public class AccountInfoPanel
{

	public GuiAccountList screen;



	public AccountInfoPanel(GuiAccountList screen)
	{
		this.screen = screen;
	}

}
