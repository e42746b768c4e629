package unnamed;

/**
 * Stand-in for the engine's entity size classes, picked from an entity's width.
 */
public enum EnumEntitySize
{
	SIZE_1, SIZE_2, SIZE_3, SIZE_4, SIZE_5, SIZE_6;
}
