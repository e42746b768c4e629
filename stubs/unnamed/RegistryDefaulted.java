package unnamed;

/**
 * Stand-in for the engine's registry that answers a default value for keys it does not hold.
 */
public class RegistryDefaulted extends ObjectMap
{
	public final Object defaultObject;

	public RegistryDefaulted(Object defaultObject)
	{
		this.defaultObject = defaultObject;
	}

	@Override
	public Object getObject(Object key)
	{
		Object value = super.getObject(key);
		return value == null ? defaultObject : value;
	}
}
