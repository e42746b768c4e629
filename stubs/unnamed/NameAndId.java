package unnamed;

/**
 * Stand-in for the interface NamedIdentifier implements. No file uses it through this type.
 */
public interface NameAndId
{
}
