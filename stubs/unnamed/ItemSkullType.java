package unnamed;

/**
 * Stand-in for the engine's mob head item, as far as its names by head type go (type 1 is the
 * wither's, type 3 the one that carries an owner's name).
 */
public class ItemSkullType
{
	public static final String[] skullTypes = {"skeleton", "wither", "zombie", "char", "creeper"};
}
