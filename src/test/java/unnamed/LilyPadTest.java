/*
 * Checks that the lily pad item places its block only over footing with metadata 0. The anonymous
 * `World` always reports a ray-trace hit on the top of (0, 62, 0), water at y 62 and air
 * elsewhere, and it records the last four-argument `setBlock`. With metadata 3 nothing is placed
 * and the stack keeps 2. With metadata 0 the pad goes to y 63 and the stack drops to 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LilyPadTest
{
	/**
	 * The x, y, z and id of the last placement. Since the array starts at zero, an id of 0 means
	 * nothing was placed.
	 */
	private final int[] placed = new int[4];
	/**
	 * Returned for every block, so it sets the footing's metadata before each use.
	 */
	private int footingMeta;

	/**
	 * A world where the player looks at (0, 62, 0), a block of the lily pad's footing material with
	 * the given metadata and air above it, and which keeps the last block put in it.
	 */
	private final World world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider())
	{
		public TileOrEntityRef rayTraceBlocks(Vec3Type start, Vec3Type end, boolean liquids)
		{
			// A hit on block (0, 62, 0), side 1, at (0.5, 63.0, 0.5), its top face.
			return new TileOrEntityRef(0, 62, 0, 1, vec3Pool.obtain(0.5D, 63.0D, 0.5D));
		}

		public int getBlockId(int x, int y, int z)
		{
			return 0;
		}

		public Material getBlockMaterial(int x, int y, int z)
		{
			return y == 62 ? Material.water : Material.air;
		}

		public int getBlockMetadata(int x, int y, int z)
		{
			return footingMeta;
		}

		// Only this overload is recorded; placements made through another `setBlock` overload
		// leave `placed` unchanged.
		public boolean setBlock(int x, int y, int z, int id)
		{
			placed[0] = x;
			placed[1] = y;
			placed[2] = z;
			placed[3] = id;
			return true;
		}
	};

	@Test
	public void itemPutsTheLilyPadAboveAStillFootingAndUsesOne()
	{
		EntityPlayer player = new EntityPlayerSP(world, "tester");
		ItemStack stack = new ItemStack(Item.waterlily, 2);

		footingMeta = 3;
		Item.waterlily.onItemRightClick(stack, world, player);
		assertEquals(0, placed[3]);
		assertEquals(2, stack.stackSize);

		footingMeta = 0;
		Item.waterlily.onItemRightClick(stack, world, player);
		assertEquals(63, placed[1]);
		assertEquals(Block.waterlily.blockID, placed[3]);
		assertEquals(1, stack.stackSize);
	}
}
