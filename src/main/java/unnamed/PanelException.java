/*
 * A checked exception that carries no message or cause.
 */
package unnamed;

/**
 * Thrown by a window's drawing when the window is hidden (its option is off) or has nothing to
 * draw; the caller then skips the window and its buttons.
 */
public class PanelException extends Exception
{
	public PanelException()
	{
	}
}
