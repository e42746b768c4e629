/*
 * Stores a setting's raw string along with its boolean, int and double readings.
 */
package unnamed;

class ConfigValue
{
	public String stringValue;
	public boolean booleanValue;
	public int intValue;
	public double doubleValue;

	
	public ConfigValue(String value)
	{
		this.setValue(value);
	}

	
	public void setValue(String value)
	{
		this.stringValue = value;
		// True only for "true", ignoring case.
		this.booleanValue = Boolean.parseBoolean(value);

		try
		{
			// A failed parse keeps the previous number, which is zero after construction.
			this.intValue = Integer.parseInt(value);
		}
		catch(NumberFormatException e)
		{
			;
		}

		try
		{
			this.doubleValue = Double.parseDouble(value);
		}
		catch(NumberFormatException e)
		{
			;
		}
	}

	
	public String getStringValue()
	{
		return this.stringValue;
	}

	
	public boolean getBooleanValue()
	{
		return this.booleanValue;
	}
}
