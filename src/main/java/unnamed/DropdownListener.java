/*
 * Callback taking the chosen option id and the button it came from.
 */
package unnamed;

/**
 * A window whose list rows (drop-down buttons) report the option chosen on them.
 */
public interface DropdownListener
{
	void onOptionSelected(int id, DropdownButton button);
}
