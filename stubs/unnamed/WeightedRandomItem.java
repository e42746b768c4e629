/*
 * Keeps one choice's weight.
 */
package unnamed;

/**
 * Stand-in for the engine's entry of a weighted random choice.
 */
public class WeightedRandomItem
{
	public int itemWeight;

	public WeightedRandomItem(int weight)
	{
		this.itemWeight = weight;
	}
}
