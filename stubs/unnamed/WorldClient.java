package unnamed;

import java.util.List;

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

	/** With Day on, the sun stands at noon here, whatever the world's clock says. */
	public float getCelestialAngle(float partialTicks)
	{
		return ModuleList.day.isEnabled() ? 0.0F : super.getCelestialAngle(partialTicks);
	}

	/** With Weather on, no rain or snow falls and the sky stays clear here. */
	public float getRainStrength(float partialTicks)
	{
		return ModuleList.weather.isEnabled() ? 0.0F : super.getRainStrength(partialTicks);
	}

	/** With Water on, the top of water holds the player up once he is above it. */
	public List getCollidingBoundingBoxes(Entity entity, AxisAlignedBB box)
	{
		List list = super.getCollidingBoundingBoxes(entity, box);
		if (ModuleList.water.isEnabled() && entity == Minecraft.getMinecraft().thePlayer)
		{
			for (int x = MathHelper.floorDouble(box.minX); x <= MathHelper.floorDouble(box.maxX); ++x)
			{
				for (int y = MathHelper.floorDouble(box.minY); y <= MathHelper.floorDouble(box.maxY); ++y)
				{
					for (int z = MathHelper.floorDouble(box.minZ); z <= MathHelper.floorDouble(box.maxZ); ++z)
					{
						if (getBlockMaterial(x, y, z) == Material.water && entity.boundingBox.minY >= y + 1)
						{
							list.add(AxisAlignedBB.getBoundingBox(x, y, z, x + 1, y + 1, z + 1));
						}
					}
				}
			}
		}
		return list;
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
