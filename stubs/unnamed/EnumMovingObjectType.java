package unnamed;

/**
 * Stand-in for the engine's kinds of ray trace hit: a block or an entity.
 */
public enum EnumMovingObjectType
{
	TILE, ENTITY;
}
