/*
 * A one-method callback: whatever implements it reloads its own state when a command asks.
 */
package unnamed;

/**
 * Something a command reloads when it runs (see EditorCommand).
 */
public interface CommandHost
{
	void reload();
}
