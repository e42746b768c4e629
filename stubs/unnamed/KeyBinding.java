package unnamed;

/**
 * Stand-in for the engine's key binding: a described action and the key code it is on (negative
 * codes are mouse buttons, button b as b - 100).
 */
public class KeyBinding
{
	public final String description;
	public int id;

	public KeyBinding(String description, int id)
	{
		this.description = description;
		this.id = id;
	}
}
