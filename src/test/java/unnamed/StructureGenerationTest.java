package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

public class StructureGenerationTest
{
	/**
	 * A world of stone below y 64 and air above, whose changed blocks are kept in a map.
	 */
	static class BlockStore extends World
	{
		final Map<Long, Integer> changed = new HashMap<Long, Integer>();

		BlockStore(long seed)
		{
			super(new WorldInfo(new WorldSettings(seed, EnumGameType.SURVIVAL, true, WorldType.DEFAULT), "test"), new OverworldProvider());
		}

		static long key(int x, int y, int z)
		{
			return ((long) x & 0xffffffL) << 32 | ((long) z & 0xffffffL) << 8 | y & 0xff;
		}

		@Override
		public int getBlockId(int x, int y, int z)
		{
			Integer value = changed.get(key(x, y, z));
			return value != null ? value >> 4 : y >= 0 && y < 64 ? Block.stone.blockID : 0;
		}

		@Override
		public int getBlockMetadata(int x, int y, int z)
		{
			Integer value = changed.get(key(x, y, z));
			return value != null ? value & 15 : 0;
		}

		@Override
		public boolean setBlock(int x, int y, int z, int id, int meta, int flags)
		{
			changed.put(key(x, y, z), id << 4 | meta);
			return true;
		}

		@Override
		public int getTopY(int x, int z)
		{
			int y = 255;
			while (y > 0 && getBlockId(x, y - 1, z) == 0)
			{
				--y;
			}
			return y;
		}

		int count(int id, int belowY)
		{
			int n = 0;
			for (Map.Entry<Long, Integer> entry : changed.entrySet())
			{
				if (entry.getValue() >> 4 == id && (entry.getKey() & 0xff) < belowY)
				{
					++n;
				}
			}
			return n;
		}
	}

	@Test
	public void mineshaftIsDugIntoStone()
	{
		BlockStore world = new BlockStore(1L);
		StructureStart start = new StartStructure(world, new Random(3L), 4, 7);
		start.generateStructure(world, new Random(3L), start.getBoundingBox());

		assertTrue(start.getComponents().size() > 1);
		assertTrue(world.count(0, 64) > 200);
		assertTrue(world.count(Block.fence.blockID, 64) > 0);
	}

	@Test
	public void villageHousesStandOnTheGround()
	{
		BlockStore world = new BlockStore(1L);
		VillageStart start = new VillageStart(world, new Random(1L), 0, 0, 0);
		start.generateStructure(world, new Random(1L), start.getBoundingBox());

		int houses = 0;
		for (Object piece : start.getComponents())
		{
			if (piece instanceof SmallHouse || piece instanceof StructureRoom || piece instanceof ComponentVillageHouse4_Garden)
			{
				++houses;
				assertEquals(64, ((StructurePiece) piece).getBoundingBox().minY);
			}
		}
		assertTrue(houses > 0);
	}

	@Test
	public void netherFortressIsLaidOutFromTheFirstCommitPiecesAndBuiltOfNetherBrick()
	{
		BlockStore world = new BlockStore(42L);
		MapGenNetherBridge fortress = new MapGenNetherBridge();
		fortress.worldObj = world;
		assertTrue(fortress.canSpawnStructureAtCoords(7, -7));
		StructureStart start = fortress.getStructureStart(7, -7);
		start.generateStructure(world, new Random(1L), start.getBoundingBox());

		Set<Class> kinds = new HashSet<Class>();
		for (Object piece : start.getComponents())
		{
			kinds.add(piece.getClass());
		}
		assertTrue(kinds.containsAll(Arrays.asList(ComponentNetherBridgeStartPiece.class, CrossPiece.class, RoofPiece.class, ComponentNetherBridgeStairs.class,
			MazePiece.class, VillageHouse.class, NetherBridgeCorridorPiece.class, SmallRoom.class)));
		assertTrue(world.count(Block.netherBrick.blockID, 256) > 1000);
		assertTrue(world.count(Block.netherFence.blockID, 256) > 0);
	}

	/** A fortress corridor over lower ground stands on columns of nether brick that reach it. */
	@Test
	public void netherFortressCorridorStandsOnColumnsDownToTheGround()
	{
		BlockStore world = new BlockStore(1L);
		ComponentNetherBridgeCorridor corridor = new ComponentNetherBridgeCorridor(0, new Random(1L), new StructureBoundingBox(0, 70, 0, 4, 76, 4), 0);
		assertTrue(corridor.generate(world, new Random(1L), new StructureBoundingBox(0, 1, 0, 4, 255, 4)));
		for (int y = 64; y < 70; y++)
		{
			assertEquals(Block.netherBrick.blockID, world.getBlockId(0, y, 0));
			assertEquals(Block.netherBrick.blockID, world.getBlockId(4, y, 4));
		}
	}

	@Test
	public void jungleTempleIsAHollowBlockOfPlainAndMossyCobblestone()
	{
		BlockStore world = new BlockStore(1L);
		ComponentScatteredFeaturePieces2 temple = new ComponentScatteredFeaturePieces2(new Random(2L), 0, 0);
		StructureBoundingBox box = temple.getBoundingBox();
		assertTrue(temple.generate(world, new Random(2L), new StructureBoundingBox(box.minX, 1, box.minZ, box.maxX, 255, box.maxZ)));

		assertEquals(64, temple.getBoundingBox().minY);
		assertTrue(world.count(Block.cobblestone.blockID, 256) > 100);
		assertTrue(world.count(Block.cobblestoneMossy.blockID, 256) > 100);
		assertEquals(0, world.getBlockId(temple.getBoundingBox().minX + 5, 68, temple.getBoundingBox().minZ + 5));
	}
}
