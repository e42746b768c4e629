/*
 * Each placement or neighbour change schedules a tick two ticks later, and on the server that tick
 * calls tryToFall. tryToFall either spawns a falling entity, letting subclasses adjust it through
 * onStartFalling, or moves the block straight down when entities are disabled or nearby chunks are
 * not loaded.
 */
package unnamed;

import java.util.Random;

/**
 * A Block that falls if there's no support below it.
 * Turns into an EntityFallingBlock if the surrounding chunks exist and
 * falling entities are enabled, otherwise it is moved down instantly.
 */
public class BlockFalling extends Block {

	/**
	 * Static, so one setting applies to every falling block; when true, blocks always take the
	 * instant-move path.
	 */
	public static boolean disableFallingEntities;
	
	public BlockFalling(int id) {
		this(id, Material.sand);
		setCreativeTab(CreativeTabs.tabBlock);
	}

	public BlockFalling(int id, Material material) {
		super(id, material);
	}

	@Override
	public void onBlockAdded(World world, int x, int y, int z) {
		world.scheduleBlockUpdate(x, y, z, blockID, tickRate(world));
	}

	@Override
	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
		world.scheduleBlockUpdate(x, y, z, blockID, tickRate(world));
	}

	@Override
	public void updateTick(World world, int x, int y, int z, Random random) {
		if (!world.isRemote)
			tryToFall(world, x, y, z);
	}

	public void tryToFall(World world, int x, int y, int z) {
		if (canFallThrough(world, x, y - 1, z) && y>=0) {

			int range = 32;
			// Every chunk within 32 blocks on each axis must exist for the entity path to be used.
			if (disableFallingEntities || !world.checkChunksExist(x - range, y - range, z - range, x + range, y + range, z + range)) {
				world.setBlockToAir(x, y, z);
				// Trace: a block at y=5 with passable space down to y=0 steps to y=0, fails the y
				// > 0 test and is not placed again, so it is simply removed.
				while (canFallThrough(world, x, y - 1, z) && y > 0)
					--y;

				if (y > 0)
					world.dropBlock(x, y, z, blockID);

			} else {
				if (!world.isRemote) {
					// The entity is centred in the block cell and carries the block's metadata.
					EntityFallingSand fallingEntity = new EntityFallingSand(world, (float)x + 0.5F, (float)y + 0.5F, (float)z + 0.5F, blockID, world.getBlockMetadata(x, y, z));
					onStartFalling(fallingEntity);
					world.spawnEntityInWorld(fallingEntity);
				}
			}
		}
	}

	/**
	 * Subclass hook called before the entity is spawned; the default does nothing.
	 */
	public void onStartFalling(EntityFallingSand entity) {}

	@Override
	public int tickRate(World world) {
		return 2;
	}

	public static boolean canFallThrough(World world, int x, int y, int z)
	{
		int id = world.getBlockId(x, y, z);

		if (id == 0)
			return true;
		else if (id == Block.air.blockID)
			return true;
		else
		{
			Material material = Block.blocksList[id].blockMaterial;
			// Ids 0 and air, plus any block made of water or lava, count as passable.
			return material == Material.water ? true : material == Material.lava;
		}
	}

	public void onFinishFalling(World world, int x, int y, int z, int meta) {
	}
}
