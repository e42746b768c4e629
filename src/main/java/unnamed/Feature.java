package unnamed;

public abstract class Feature
{

	/**
	 * The name of this feature
	 */
	public final String name;

	/**
	 * Whether or not this feature is enabled
	 */
	public boolean enabled;

	/**
	 *
	 * Creates a new instance of this feature and accepts the name of this feature.
	 */
	public Feature(String name)
	{
		this.name = name;
	}

	/**
	 * Runs code when this feature is enabled
	 * You can test if this feature is enabled here at any time using {@link Feature#isEnabled()}
	 *
	 */
	public abstract void onEnable(NBTTagCompound client);

	/**
	 * Runs code when this feature is disabled
	 *
	 */
	public abstract void onDisable(NBTTagCompound client);

	/**
	 * Enables this feature
	 */
	public void enable()
	{
		setEnabled(true);
	}

	/**
	 * Sets the state of this feature
	 *
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	/**
	 * @return Returns whether or not this feature is enabled
	 */
	public boolean isEnabled()
	{
		return enabled;
	}
	
}
