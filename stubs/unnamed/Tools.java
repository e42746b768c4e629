package unnamed;

/**
 * Stand-in for the engine's kinds of harvesting tool, as a block names the one that harvests it.
 */
public enum Tools
{
	PICKAXE
}
