package unnamed;

/**
 * Stand-in for the engine's attribute map kept where the world is simulated.
 */
public class ServersideAttributeMap extends BaseAttributeMap
{
	/** The attributes changed since they were last sent; changes are not kept here. */
	public final java.util.Set changedAttributes = new java.util.HashSet();

	public java.util.Set getAttributeInstanceSet()
	{
		return changedAttributes;
	}

	/** The attributes the players are told of: none here. */
	public java.util.Collection getWatchedAttributes()
	{
		return java.util.Collections.emptyList();
	}
}
