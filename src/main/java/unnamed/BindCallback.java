/*
 * Declares callbacks for a key binding being added, removed or changed.
 */
package unnamed;

public interface BindCallback {
	void onKeyAdded(String keyName);

	void onKeyRemoved(String keyName);

	void onKeyChanged(int actionKey);
}
