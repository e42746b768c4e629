package unnamed;

/**
 * Stand-in for the engine's game modes, by id.
 */
public enum EnumGameType
{
	NOT_SET(-1), SURVIVAL(0), CREATIVE(1), ADVENTURE(2);

	public final int id;

	EnumGameType(int id)
	{
		this.id = id;
	}

	public int getID()
	{
		return id;
	}

	public static EnumGameType getByID(int id)
	{
		for (EnumGameType type : values())
		{
			if (type.id == id) return type;
		}
		return SURVIVAL;
	}
}
