package unnamed;

/**
 * Stand-in for the engine's outcome of a player trying to sleep.
 */
public enum EnumStatus
{
	OK, NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM, NOT_SAFE;
}
