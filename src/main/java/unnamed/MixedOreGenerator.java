/*
 * Extends a biome's chunk decoration with two passes that run after the base decoration. The first
 * turns scattered single stone blocks into emerald ore at low heights. The second makes seven clay
 * deposit attempts at random heights within the chunk.
 */
package unnamed;

import java.util.Random;

public class MixedOreGenerator extends BiomeGenBase {
	//Generates clay blobs
	public WorldFeature clayBlob;
	
	public MixedOreGenerator(int ratio) {
		super(ratio);
		clayBlob = new WorldGenMinable(Block.blockClay.blockID, 8);
	}
	
	//Generates ore veins and blobs for the chunk
	@Override
	public void decorate(World world, Random rand, int chunkX, int chunkZ) {
		super.decorate(world, rand, chunkX, chunkZ);
		
		int veinX;
		int veinY;
		int veinZ;
        // Between 3 and 8 attempts per chunk; each attempt converts its position only if it holds
        // stone, so some place nothing.
        int mixedOreCount = 3 + rand.nextInt(6);

        for (int mixedOreIterator = 0; mixedOreIterator < mixedOreCount; mixedOreIterator++) {
        	
            veinX = chunkX + rand.nextInt(16);
            // Heights range from 4 to 31.
            veinY = rand.nextInt(28) + 4;
            veinZ = chunkZ + rand.nextInt(16);

            if (world.getBlockId(veinX, veinY, veinZ) == Block.stone.blockID) {
                world.setBlock(veinX, veinY, veinZ, Block.oreEmerald.blockID, 0, 2);
            }
        }
        
        for (int i = 0; i < 7; i++) {
        	veinX = chunkX + rand.nextInt(16);
            // Clay attempts use heights 0 to 63, and the minable generator decides whether each
            // one places anything.
            veinY = rand.nextInt(64);
            veinZ = chunkZ + rand.nextInt(16);
            
            clayBlob.generate(world, rand, veinX, veinY, veinZ);
        }
	}

}
