package unnamed;

/**
 * Stand-in for the owner type that CacheEntry names; nothing in the project shows its members,
 * so it has none.
 */
public class Sector
{
}
