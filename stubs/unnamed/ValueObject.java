package unnamed;

/**
 * Stand-in for the Realms service client's base of its parsed replies.
 */
public class ValueObject
{
}
