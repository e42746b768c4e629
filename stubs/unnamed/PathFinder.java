package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Stand-in for the engine's path finder: a plain best-first search over the block places where
 * the entity fits (no block in its box stops movement) and can stand (solid ground under it, or
 * water). From a place it steps to the four sides, up one block, or down as far as three; wooden
 * doors are passed where it may go through doors, water where it doesn't avoid water, lava never.
 * The path leads to the target, else to the place nearest the target that the search reached
 * within the range.
 */
public class PathFinder
{
	/** How many places one search looks at, at most. */
	private static final int MAX_PLACES = 1500;
	private static final int[][] SIDES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

	public final World world;
	public final boolean passDoors;
	public final boolean avoidsWater;
	public final int sizeXZ;
	public final int sizeY;

	public PathFinder(World world, Entity entity, boolean passDoors, boolean avoidsWater)
	{
		this.world = world;
		this.passDoors = passDoors;
		this.avoidsWater = avoidsWater;
		sizeXZ = (int) (entity.width + 1.0F);
		// With a whole-number height the box is one block shorter than the engine's, which takes
		// floor(height + 1): a height of 2.0 gives 2 here and 3 there.
		sizeY = MathHelper.ceil(entity.height);
	}

	/** A place met by the search: how many steps from the start, and the place it came from. */
	private static class Node
	{
		final int x, y, z, steps;
		final double estimate;
		final Node from;

		Node(int x, int y, int z, int steps, double toTarget, Node from)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.steps = steps;
			this.estimate = steps + toTarget;
			this.from = from;
		}
	}

	private static long key(int x, int y, int z)
	{
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
	}

	public Path createPath(Entity entity, int targetX, int targetY, int targetZ, float range)
	{
		int startX = MathHelper.floorDouble(entity.boundingBox.minX);
		// The height is floored here; the engine takes floor(minY + 0.5), so an entity standing on
		// a slab top at 64.5 starts at 64 here and at 65 there.
		int startY = MathHelper.floorDouble(entity.boundingBox.minY);
		int startZ = MathHelper.floorDouble(entity.boundingBox.minZ);
		PriorityQueue<Node> open = new PriorityQueue<Node>(64, (a, b) -> Double.compare(a.estimate, b.estimate));
		Map<Long, Node> seen = new HashMap<Long, Node>();
		Node start = new Node(startX, startY, startZ, 0, distance(startX, startY, startZ, targetX, targetY, targetZ), null);
		Node nearest = start;
		open.add(start);
		seen.put(key(startX, startY, startZ), start);

		while (!open.isEmpty() && seen.size() < MAX_PLACES)
		{
			Node node = open.poll();
			double toTarget = node.estimate - node.steps;

			if (toTarget < nearest.estimate - nearest.steps)
			{
				nearest = node;
			}
			if (toTarget == 0.0D)
			{
				break;
			}
			for (int[] side : SIDES)
			{
				int x = node.x + side[0];
				int z = node.z + side[1];
				int y = nextY(node, x, z);

				if (y == Integer.MIN_VALUE || (x - startX) * (x - startX) + (z - startZ) * (z - startZ) > range * range || seen.containsKey(key(x, y, z)))
				{
					continue;
				}
				Node next = new Node(x, y, z, node.steps + 1, distance(x, y, z, targetX, targetY, targetZ), node);
				seen.put(key(x, y, z), next);
				open.add(next);
			}
		}
		if (nearest == start)
		{
			return null;
		}
		List<PathPoint> points = new ArrayList<PathPoint>();

		for (Node node = nearest; node != null; node = node.from)
		{
			points.add(0, new PathPoint(node.x, node.y, node.z));
		}
		return new Path(points.toArray(new PathPoint[points.size()]));
	}

	private static double distance(int x, int y, int z, int targetX, int targetY, int targetZ)
	{
		return Math.sqrt((double) ((x - targetX) * (x - targetX) + (y - targetY) * (y - targetY) + (z - targetZ) * (z - targetZ)));
	}

	/** The height the entity reaches stepping from the node to column x, z; MIN_VALUE when it can't. */
	private int nextY(Node node, int x, int z)
	{
		if (fits(x, node.y, z))
		{
			for (int y = node.y; y >= node.y - 3 && fits(x, y, z); --y)
			{
				if (canStand(x, y, z))
				{
					return y;
				}
			}
			return Integer.MIN_VALUE;
		}
		return fits(node.x, node.y + 1, node.z) && fits(x, node.y + 1, z) && canStand(x, node.y + 1, z) ? node.y + 1 : Integer.MIN_VALUE;
	}

	/** Whether no block in the entity's box at the place stops it. */
	public boolean fits(int x, int y, int z)
	{
		for (int bx = x; bx < x + sizeXZ; ++bx)
		{
			for (int by = y; by < y + sizeY; ++by)
			{
				for (int bz = z; bz < z + sizeXZ; ++bz)
				{
					Block block = Block.blocksList[world.getBlockId(bx, by, bz)];

					if (block == null)
					{
						continue;
					}
					if (block.blockMaterial == Material.lava || block.blockMaterial == Material.water && avoidsWater)
					{
						return false;
					}
					if (block.blockID == Block.doorWood.blockID ? !passDoors && !block.getBlocksMovement(world, bx, by, bz) : !block.getBlocksMovement(world, bx, by, bz))
					{
						return false;
					}
				}
			}
		}
		return true;
	}

	/** Whether the entity is held up at the place: by a solid block under it or by water. */
	public boolean canStand(int x, int y, int z)
	{
		for (int bx = x; bx < x + sizeXZ; ++bx)
		{
			for (int bz = z; bz < z + sizeXZ; ++bz)
			{
				Block below = Block.blocksList[world.getBlockId(bx, y - 1, bz)];

				if (below != null && below.blockMaterial.blocksMovement() || world.getBlockMaterial(bx, y, bz) == Material.water)
				{
					return true;
				}
			}
		}
		return false;
	}
}
