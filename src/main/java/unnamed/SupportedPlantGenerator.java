package unnamed;

import java.util.Random;

/**
 * A generator that places a configurable plant at a position that has
 * a support block above it and is surrounded by support blocks.
 * If the "strict" flag is true, all four sides and the bottom must be
 * support blocks. If the flag is false, then one of them may instead
 * be a solid block when the other four are supports.
 * 
 *
 */
public class SupportedPlantGenerator extends WorldFeature {
	
	/**
	 * The block to generate as the plant's base.
	 */
	public int blockId;
	
	/**
	 * Whether to only generate plants if all adjacent 
	 * blocks are supports.
	 */
	public boolean strict;
	
	/**
	 * Create a new generator for a certain plant. The 
	 * meta value is assumed to be zero.
	 * @param blockId  The block ID for the plant.
	 * @param strict If the plant is restricted to only 
	 * growing when it's surrounded by supports only.
	 */
	public SupportedPlantGenerator(int blockId, boolean strict) {
		
		this.blockId = blockId;
		this.strict = strict;
	}
	
	@Override
	public boolean generate(World world, Random rand, int x, int y, int z) {
		if(world.getBlockId(x, y + 1, z) != Block.stone.blockID) {
			return false;
		}
		// The spot itself must be air (id 0) or already a support block.
		if(world.getBlockId(x, y, z) != 0 && world.getBlockId(x, y, z) != Block.stone.blockID) {
			return false;
		}
		
		int numberOfPlants = 0;
		if(world.getBlockId(x - 1, y, z) == Block.stone.blockID) {
			numberOfPlants++;
		}
		if(world.getBlockId(x + 1, y, z) == Block.stone.blockID) {
			numberOfPlants++;
		}
		if(world.getBlockId(x, y, z - 1) == Block.stone.blockID) {
			numberOfPlants++;
		}
		if(world.getBlockId(x, y, z + 1) == Block.stone.blockID) {
			numberOfPlants++;
		}
		if(world.getBlockId(x, y - 1, z) == Block.stone.blockID) {
			numberOfPlants++;
		}
		
		int smallBlocks = 0;
		if(world.isBlockNormalCube(x - 1, y, z)) {
			smallBlocks++;
		}
		if(world.isBlockNormalCube(x + 1, y, z)) {
			smallBlocks++;
		}
		if(world.isBlockNormalCube(x, y, z - 1)) {
			smallBlocks++;
		}
		if(world.isBlockNormalCube(x, y, z + 1)) {
			smallBlocks++;
		}
		if(world.isBlockNormalCube(x, y - 1, z)) {
			smallBlocks++;
		}
		
		// Five supports are accepted whatever strict is. When strict is false, four supports plus
		// exactly one solid cube among the five neighbours is also accepted.
		if((!strict && numberOfPlants == 4 && smallBlocks == 1) || numberOfPlants == 5) {
			world.setBlock(x, y, z, blockId, 0, 2);
			// updateTick runs with world.generating set, and the flag is cleared right after.
			world.generating = true;
			Block.blocksList[blockId].updateTick(world, x, y, z, rand);
			world.generating = false;
		}
		
		// True means only that the first two checks passed, not that a plant was placed.
		return true;
	}
	
	
}
