package unnamed;

/**
 * Stand-in for the engine's attribute with a lowest and a highest value: values are clamped into
 * that range.
 */
public class RangedAttribute extends BaseEntry
{
	public final double minimumValue;
	public final double maximumValue;

	public RangedAttribute(String name, double defaultValue, double minimumValue, double maximumValue)
	{
		super(name, defaultValue);
		this.minimumValue = minimumValue;
		this.maximumValue = maximumValue;
	}

	public double transform(double value)
	{
		return value < minimumValue ? minimumValue : (value > maximumValue ? maximumValue : value);
	}
}
