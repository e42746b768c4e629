package unnamed;

/**
 * Stand-in for the engine's entity size classes, picked from an entity's width.
 */
public enum EnumEntitySize
{
	SIZE_1, SIZE_2, SIZE_3, SIZE_4, SIZE_5, SIZE_6;

	/**
	 * A coordinate in 1/32 of a block, as sent to the players; every size floors it alike here.
	 */
	public int multiplyBy32AndRound(double value)
	{
		return MathHelper.floorDouble(value * 32.0D);
	}
}
