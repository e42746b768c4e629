/*
 * Makes ValueMap lookups return the fixed default given at construction whenever the stored value
 * is null.
 */
package unnamed;

/**
 * A ValueMap that handles default values
 */
public class DefaultValueMap extends ValueMap 
{
	public final Object defaultValue;
	
	public DefaultValueMap(Object o)
	{
		defaultValue = o;
	}

	@Override
	public Object get(Object o)
	{
		Object value = super.get(o);
		
		return value == null ? defaultValue : value;
	}

}
