package unnamed;

/**
 * Stand-in for the graphics add-on's reflected method of another mod loader's class. That loader
 * is never present here, so no such method exists.
 */
public class ReflectorMethod
{
	public final ClassReference owner;
	public final String name;

	public ReflectorMethod(ClassReference owner, String name)
	{
		this.owner = owner;
		this.name = name;
	}

	public boolean exists()
	{
		return false;
	}
}
