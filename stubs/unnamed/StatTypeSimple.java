package unnamed;

/**
 * Stand-in for the engine's plain statistic format: the count as a whole number with digit
 * grouping.
 */
class StatTypeSimple implements UnlocalizedNameProvider
{
	public String format(int value)
	{
		return Stat.getIntegerFormat().format((long) value);
	}
}
