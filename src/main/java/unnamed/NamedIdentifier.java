/*
 * Immutable pair of a name and an integer id, exposed through the NameAndId getters.
 */
package unnamed;

public class NamedIdentifier implements NameAndId
{

	public final String name;

	public final int id;

	public NamedIdentifier(String name, int id)
	{
		this.name = name;
		this.id = id;
	}

	public String getName()
	{
		return name;
	}

	public int getId()
	{
		return id;
	}

}
