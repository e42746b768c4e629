package unnamed;

/**
 * Stand-in for the engine's kinds of things a pressure plate reacts to.
 */
public enum EnumMobType
{
	everything,
	mobs,
	players
}
