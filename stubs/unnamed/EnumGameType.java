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

	public boolean isCreative()
	{
		return this == CREATIVE;
	}

	/**
	 * In adventure mode a player may not break blocks at will.
	 */
	public boolean isAdventure()
	{
		return this == ADVENTURE;
	}

	/**
	 * A creative player may fly and takes no damage; any other may not.
	 */
	public void configurePlayerCapabilities(PlayerCapabilities capabilities)
	{
		capabilities.isCreativeMode = this == CREATIVE;
		capabilities.allowFlying = this == CREATIVE;
		capabilities.disableDamage = this == CREATIVE;
		if (this != CREATIVE)
		{
			capabilities.flying = false;
		}
		capabilities.allowEdit = this != ADVENTURE;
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
