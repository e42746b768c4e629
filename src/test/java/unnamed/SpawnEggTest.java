/*
 * Builds bare worlds and checks spawn eggs and buckets. world() makes a world whose chunk provider
 * creates empty chunks on demand and keeps them in a map. eggOf looks up an egg damage value by
 * entity class. all lists the loaded entities of a kind. dispense places a dispenser with a lit
 * torch beside it, loads its first slot and runs ten ticks. The tests then count entities, read
 * blocks and inspect stacks to see what was used, spawned or poured.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Spawn eggs: used on a block, thrown out by a dispenser, or used on an animal of their kind; and
 * a dispenser pouring out a filled bucket.
 */
public class SpawnEggTest
{
	/** A world of empty chunks, made when first asked for. */
	static World world()
	{
		// The chunk map is local to each world() call and captured by the anonymous provider, so
		// worlds never share chunks.
		final World world = new World(new WorldInfo(new NBTTagCompound()), new OverworldProvider());
		final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
		world.chunkProvider = new WorldView()
		{
			// Every chunk reports as loaded; getChunk makes any that does not yet exist.
			public boolean isChunkLoaded(int chunkX, int chunkZ) { return true; }
			public Chunk getChunk(int chunkX, int chunkZ)
			{
				// Puts chunkX in the high 32 bits and chunkZ, masked to its low 32 bits, in the
				// low ones; e.g. (1, -1) gives 0x1FFFFFFFF, so a negative z cannot flip x's bits.
				long key = (long) chunkX << 32 ^ chunkZ & 0xFFFFFFFFL;
				if (!chunks.containsKey(key))
				{
					// A new chunk starts from a zero-filled 32768-byte block array.
					chunks.put(key, new Chunk(world, new byte[32768], chunkX, chunkZ));
				}
				return chunks.get(key);
			}
			public Chunk loadChunk(int chunkX, int chunkZ) { return getChunk(chunkX, chunkZ); }
			public void copyChunk(WorldView worldView, int chunkX, int chunkZ) { }
			public boolean saveChunks(boolean saveAll, IProgressUpdate progress) { return true; }
			public boolean canSave() { return false; }
			public boolean hasLoadingChunks() { return false; }
			public String getDebugInfo() { return ""; }
			public List getEntities(EnumCreatureType types, int x0, int y0, int x1) { return null; }
			public ChunkPosition locate(World world, String name, int x, int y, int z) { return null; }
			public int getChunkCount() { return chunks.size(); }
			public void unloadChunk(int chunkX, int chunkZ) { }
			public void tick() { }
		};
		return world;
	}

	/**
	 * Returns the first registered egg id whose entity class is exactly kind; a kind with no egg
	 * fails the test instead of yielding a default.
	 */
	private static int eggOf(Class kind)
	{
		for (Object id : EntityList.entityEggs.keySet())
		{
			if (EntityList.getEntityClass((Integer) id) == kind)
			{
				return (Integer) id;
			}
		}
		throw new AssertionError(kind + " has no egg");
	}

	/**
	 * Keeps loaded-list order and uses isInstance, so subclasses count and index 1 is the second
	 * match added.
	 */
	private static List<Entity> all(World world, Class kind)
	{
		List<Entity> found = new ArrayList<Entity>();
		for (Object entity : world.loadedEntityList)
		{
			if (kind.isInstance(entity))
			{
				found.add((Entity) entity);
			}
		}
		return found;
	}

	/** A dispenser on a powered line (a lit torch beside it) holding the stack, run for ten ticks. */
	private static TileEntityDispenser dispense(World world, ItemStack stack)
	{
		world.setBlock(-1, 63, 0, Block.stone.blockID);
		world.setBlock(-1, 64, 0, Block.torchRedstoneActive.blockID);
		world.setBlock(0, 64, 0, Block.dispenser.blockID);
		TileEntityDispenser tile = (TileEntityDispenser) world.getTileEntity(0, 64, 0);
		tile.setInventorySlotContents(0, stack);
		// The neighbour change is sent by hand so the dispenser reacts to the torch; the ten ticks
		// are what the tests wait for before checking.
		Block.dispenser.onNeighborBlockChange(world, 0, 64, 0, Block.torchRedstoneActive.blockID);
		for (int tick = 0; tick < 10; tick++)
		{
			world.tick();
		}
		return tile;
	}

	@Test
	public void eggUsedOnABlockMakesItsNamedMobOnTheClickedSide()
	{
		World world = world();
		world.setBlock(0, 63, 0, Block.stone.blockID);
		EntityPlayer player = new EntityPlayerSP(world, "tester");
		// Two eggs, so a use shows as stackSize dropping to 1.
		ItemStack stack = new ItemStack(Item.monsterPlacer, 2, eggOf(EntitySheep.class));
		stack.setDisplayName("Dolly");

		// Side 1 with hit point (0.5, 1.0, 0.5) is the top face of the stone at y 63, hence the
		// expected spawn at (0.5, 64, 0.5).
		assertTrue(Item.monsterPlacer.onItemUse(stack, player, world, 0, 63, 0, 1, 0.5F, 1.0F, 0.5F));
		List<Entity> sheep = all(world, EntitySheep.class);
		assertEquals(1, sheep.size());
		EntitySheep made = (EntitySheep) sheep.get(0);
		assertEquals(0.5D, made.posX, 1.0E-6D);
		assertEquals(64.0D, made.posY, 1.0E-6D);
		assertEquals(0.5D, made.posZ, 1.0E-6D);
		assertEquals(made.getMaxHealthValue(), made.getHealth(), 1.0E-6F);
		assertEquals("Dolly", made.getCustomName());
		assertEquals(1, stack.stackSize);
	}

	@Test
	public void dispenserThrowsOutTheEggsMob()
	{
		World world = world();
		// Starting with two eggs lets the remaining count of 1 prove one was thrown.
		TileEntityDispenser tile = dispense(world, new ItemStack(Item.monsterPlacer, 2, eggOf(PigEntity.class)));
		assertEquals(1, tile.getStackInSlot(0).stackSize);
		assertEquals(1, all(world, PigEntity.class).size());
	}

	@Test
	public void eggUsedOnAnAnimalOfItsKindMakesABaby()
	{
		World world = world();
		EntityPlayer player = new EntityPlayerSP(world, "tester");
		player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.monsterPlacer, 1, eggOf(EntityCow.class)));
		EntityCow cow = new EntityCow(world);
		cow.setLocationAndAngles(3.0D, 64.0D, 3.0D, 0.0F, 0.0F);
		world.spawnEntityInWorld(cow);

		assertTrue(cow.interact(player));
		List<Entity> cows = all(world, EntityCow.class);
		assertEquals(2, cows.size());
		// Index 1 is the cow added after the placed one, since all keeps load order; a negative
		// age is what the test takes as a baby.
		assertTrue(((EntityCow) cows.get(1)).getAge() < 0);
		// The single egg is used up, leaving the held slot null.
		assertEquals(null, player.inventory.getCurrentItem());
	}

	@Test
	public void dispenserPoursAFilledBucketAndKeepsTheEmptyOne()
	{
		World world = world();
		TileEntityDispenser tile = dispense(world, new ItemStack(Item.bucketWater));
		// The facing comes from the dispenser's metadata, so the water is looked for one step in
		// that direction rather than at a fixed spot.
		EnumFacing facing = DispenserBlock.getFacingFromMeta(world.getBlockMetadata(0, 64, 0));
		assertEquals(Block.waterMoving.blockID, world.getBlockId(facing.getFrontOffsetX(), 64 + facing.getFrontOffsetY(), facing.getFrontOffsetZ()));
		assertEquals(Item.bucketEmpty.itemID, tile.getStackInSlot(0).itemID);
	}

	@Test
	public void emptyBucketUsedOnStillWaterTakesItUp()
	{
		World world = world();
		world.setBlock(0, 63, 0, Block.waterStill.blockID);
		EntityPlayer player = new EntityPlayerSP(world, "tester");
		// The test relies on pitch 90 from (0.5, 64, 0.5) aiming at the water block directly
		// below.
		player.setLocationAndAngles(0.5D, 64.0D, 0.5D, 0.0F, 90.0F);

		ItemStack held = Item.bucketEmpty.onItemRightClick(new ItemStack(Item.bucketEmpty), world, player);
		assertEquals(0, world.getBlockId(0, 63, 0));
		assertEquals(Item.bucketWater.itemID, held.itemID);
	}
}
