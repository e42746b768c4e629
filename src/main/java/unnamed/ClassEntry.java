/*
 * Pairs a class with a weight for weighted random selection and a minimum and maximum value.
 */
package unnamed;

public class ClassEntry extends WeightedRandomItem {
	public Class entryClass;
	public int minValue;
	public int maxValue;

	public ClassEntry(Class entryClass, int weight, int minValue, int maxValue) {
		super(weight);
		this.entryClass = entryClass;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}
}
