package unnamed;

/**
 * Stand-in for the Realms service client's backup of a realm's world.
 */
public class Backup extends ValueObject
{
	public String downloadLink;
}
