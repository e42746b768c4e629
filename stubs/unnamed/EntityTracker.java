package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the engine's server-side record of which players see which entities: an
 * EntityTrackerEntry for each entity that can be shown to a player, updated every tick, so that
 * the players in range are sent the entity's appearance, moves and leaving.
 */
public class EntityTracker
{
	public final WorldServer world;
	public final Map<Integer, EntityTrackerEntry> trackedEntities = new HashMap<Integer, EntityTrackerEntry>();

	public EntityTracker(WorldServer world)
	{
		this.world = world;
	}

	/**
	 * Players are seen from 512 blocks and sent every other tick, items and orbs from 64 blocks
	 * every second, hanging pictures from 160 blocks when they change, mobs from 80 blocks every
	 * third tick, other things from 64 blocks every half second. An entity that cannot be shown
	 * (no packet makes it) is not tracked.
	 */
	public void trackEntity(Entity entity)
	{
		EntityTrackerEntry entry;

		// No range is capped at the server's view distance here, and orbs get 64 blocks like
		// items, unlike the engine, which lowers every range to the view distance and tracks orbs
		// from 160 blocks.
		if (entity instanceof ServerPlayer)
		{
			entry = new EntityTrackerEntry(entity, 512, 2, false);
		}
		else if (entity instanceof EntityItem || entity instanceof ExperienceOrb)
		{
			entry = new EntityTrackerEntry(entity, 64, 20, true);
		}
		else if (entity instanceof HangingEntity)
		{
			entry = new EntityTrackerEntry(entity, 160, Integer.MAX_VALUE, false);
		}
		else if (entity instanceof LivingEntity)
		{
			entry = new EntityTrackerEntry(entity, 80, 3, true);
		}
		else
		{
			entry = new EntityTrackerEntry(entity, 64, 10, true);
		}

		try
		{
			entry.createAddPacket();
		}
		catch (IllegalArgumentException e)
		{
			return;
		}
		// A second entry for the same id silently replaces the first here, unlike the engine,
		// which refuses an entity that is already tracked with an error.
		trackedEntities.put(Integer.valueOf(entity.entityId), entry);
		entry.updateTrackers(world.playerEntities);

		if (entity instanceof ServerPlayer)
		{
			for (EntityTrackerEntry other : trackedEntities.values())
			{
				if (other != entry)
				{
					other.updateTracker((ServerPlayer) entity);
				}
			}
		}
	}

	public void untrackEntity(Entity entity)
	{
		if (entity instanceof ServerPlayer)
		{
			for (EntityTrackerEntry entry : trackedEntities.values())
			{
				entry.stopTracking((ServerPlayer) entity);
			}
		}
		EntityTrackerEntry entry = trackedEntities.remove(Integer.valueOf(entity.entityId));

		if (entry != null)
		{
			entry.destroyForAll();
		}
	}

	/** Every entry is updated; a player who moved far is checked against every other entry. */
	public void updateTrackedEntities()
	{
		List moved = new ArrayList();

		for (EntityTrackerEntry entry : new ArrayList<EntityTrackerEntry>(trackedEntities.values()))
		{
			entry.update(world.playerEntities);

			if (entry.updated && entry.entity instanceof ServerPlayer)
			{
				moved.add(entry.entity);
			}
		}

		for (Object player : moved)
		{
			for (EntityTrackerEntry entry : trackedEntities.values())
			{
				if (entry.entity != player)
				{
					entry.updateTracker((ServerPlayer) player);
				}
			}
		}
	}

	public void sendToAllTracking(Entity entity, PacketType packet)
	{
		EntityTrackerEntry entry = trackedEntities.get(Integer.valueOf(entity.entityId));

		if (entry != null)
		{
			entry.broadcastToTracked(packet);
		}
	}

	public void sendToAllAssociatedPlayers(Entity entity, PacketType packet)
	{
		EntityTrackerEntry entry = trackedEntities.get(Integer.valueOf(entity.entityId));

		if (entry != null)
		{
			entry.broadcast(packet);
		}
	}

	/** The chunk was sent to the player: the entities in it may now be shown to it. */
	public void updateVisibility(EntityPlayer player, Chunk chunk)
	{
		for (EntityTrackerEntry entry : trackedEntities.values())
		{
			if (entry.entity != player && entry.entity.chunkCoordX == chunk.chunkX && entry.entity.chunkCoordZ == chunk.chunkZ)
			{
				entry.updateTracker((ServerPlayer) player);
			}
		}
	}
}
