package unnamed;

/**
 * Stand-in for the engine's store of players' saved data.
 */
public interface IPlayerFileData
{
	void writePlayerData(EntityPlayer player);

	NBTTagCompound readPlayerData(EntityPlayer player);
}
