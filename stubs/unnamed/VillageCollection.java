package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the engine's list of a world's villages. Villages are found from their wooden
 * doors: a refresh around a point takes in each door near it (its inside is the side less open to
 * the sky) into the nearest village within 32 blocks, or into a new one. Each tick every village
 * ages its doors (a door not seen again for a while leaves) and counts its people; a village
 * without doors goes.
 */
public class VillageCollection
{
	public World world;
	public final List villages = new ArrayList();
	public int tickCounter;

	public VillageCollection(World world)
	{
		this.world = world;
	}

	/**
	 * The engine's village list is saved with the world, is marked changed every 400 ticks, and
	 * looks for doors around villagers on its own each tick; this one saves nothing and finds
	 * doors only when refreshVillages is called.
	 */
	public void tick()
	{
		++tickCounter;

		for (Iterator iterator = villages.iterator(); iterator.hasNext();)
		{
			Village village = (Village) iterator.next();
			village.tick(tickCounter);

			if (village.hasNoDoors())
			{
				iterator.remove();
			}
		}
	}

	/**
	 * Brings the village list up to date around a point: the doors within 16 blocks across and 4
	 * up or down.
	 */
	public void refreshVillages(int x, int y, int z)
	{
		for (int px = x - 16; px <= x + 16; ++px)
		{
			for (int py = y - 4; py <= y + 4; ++py)
			{
				for (int pz = z - 16; pz <= z + 16; ++pz)
				{
					if (world.getBlockId(px, py, pz) == Block.doorWood.blockID && world.getBlockId(px, py - 1, pz) != Block.doorWood.blockID)
					{
						addDoor(px, py, pz);
					}
				}
			}
		}
	}

	private void addDoor(int x, int y, int z)
	{
		for (int i = 0; i < villages.size(); ++i)
		{
			VillageDoorInfo known = ((Village) villages.get(i)).getDoorAt(x, y, z);

			if (known != null)
			{
				known.ts = tickCounter;
				return;
			}
		}
		int west = openToSky(x, y, z, -1, 0), east = openToSky(x, y, z, 1, 0);
		int north = openToSky(x, y, z, 0, -1), south = openToSky(x, y, z, 0, 1);
		VillageDoorInfo door;

		if (west != east)
		{
			door = new VillageDoorInfo(x, y, z, west < east ? -1 : 1, 0, tickCounter);
		}
		else if (north != south)
		{
			door = new VillageDoorInfo(x, y, z, 0, north < south ? -1 : 1, tickCounter);
		}
		else
		{
			return;
		}
		Village village = getNearestVillage(x, y, z, 32);

		if (village == null)
		{
			village = new Village(world);
			villages.add(village);
		}
		village.addDoor(door);
	}

	/** How many of the five places out from the door on the side see the sky. */
	private int openToSky(int x, int y, int z, int dx, int dz)
	{
		int count = 0;

		for (int i = 1; i <= 5; ++i)
		{
			if (world.canSeeSky(x + dx * i, y, z + dz * i))
			{
				++count;
			}
		}
		return count;
	}

	/**
	 * The village whose center is nearest the point, among those the point lies within (their
	 * radius plus the given distance); null if none.
	 */
	public Village getNearestVillage(int x, int y, int z, int distance)
	{
		Village nearest = null;
		float nearestSq = Float.MAX_VALUE;

		for (int i = 0; i < villages.size(); ++i)
		{
			Village village = (Village) villages.get(i);
			float distanceSq = village.getCenter().distanceSq(x, y, z);

			if (distanceSq < nearestSq)
			{
				float reach = (float) (distance + village.getRadius());

				if (distanceSq <= reach * reach)
				{
					nearest = village;
					nearestSq = distanceSq;
				}
			}
		}
		return nearest;
	}
}
