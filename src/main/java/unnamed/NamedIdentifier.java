package unnamed;

/**
 * An immutable pairing of a name and an id.
 */
public class NamedIdentifier implements TRP_487458446560795361626494364550
{

	public final String name;

	public final int id;

	public NamedIdentifier(String name, int id)
	{
		this.name = name;
		this.id = id;
	}

	public String Func_504944464950550446062595443873()
	{
		return name;
	}

	public int Func_625256651075165673962715345()
	{
		return id;
	}

}
