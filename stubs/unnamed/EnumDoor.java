package unnamed;

/**
 * Stand-in for the engine's kinds of doorway of a stronghold room: a plain opening or a wooden
 * door.
 */
public enum EnumDoor
{
	/**
	 * The engine also has iron-bar and iron-door doorways.
	 */
	OPENING,
	WOOD_DOOR
}
