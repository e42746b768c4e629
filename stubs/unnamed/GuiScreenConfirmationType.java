package unnamed;

/**
 * Stand-in for the Realms screens' kind of a confirm question.
 */
public enum GuiScreenConfirmationType
{
	Warning
}
