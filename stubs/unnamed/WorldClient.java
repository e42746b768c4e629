package unnamed;

/**
 * Stand-in for the engine's client-side world. In this stand-in the client and the single-player
 * server share one world, so it is the world itself.
 */
public class WorldClient extends World
{
	public WorldClient(WorldInfo worldInfo, WorldProvider provider)
	{
		super(worldInfo, provider);
	}

	/** The level's crash report section also counts and lists the loaded entities. */
	public CrashReportCategory addWorldInfoToCrashReport(CrashReport report)
	{
		CrashReportCategory category = super.addWorldInfoToCrashReport(report);
		category.addDetail("Loaded entities", new TotalCountCallable(this));
		return category;
	}

	static java.util.List getEntries(WorldClient world)
	{
		return world.loadedEntityList;
	}

	/**
	 * The single-player game leaves: the level data with the player, and every loaded chunk, are
	 * written to the save folder.
	 */
	public void sendQuittingDisconnectingPacket()
	{
		Minecraft minecraft = Minecraft.getMinecraft();
		NBTTagCompound player = null;
		if (minecraft.thePlayer != null)
		{
			player = new NBTTagCompound();
			minecraft.thePlayer.saveEntity(player);
		}
		minecraft.saveHandler.saveWorldInfo(worldInfo, player);
		chunkProvider.saveChunks(true, null);
		minecraft.saveHandler.flush();
	}
}
