package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's list of a world's villages. Villages are not discovered from doors
 * here, so the list stays as it is given.
 */
public class VillageCollection
{
	public World world;
	public final List villages = new ArrayList();

	public VillageCollection(World world)
	{
		this.world = world;
	}

	/**
	 * Asks for the village list to be brought up to date around a point; nothing is scanned here.
	 */
	public void refreshVillages(int x, int y, int z)
	{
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
