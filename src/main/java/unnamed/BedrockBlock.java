/*
 * Sets up a biome with mycelium as its top block and mooshrooms as its sole creature spawn. It
 * clears the monster and water lists and sets one mushroom and one big mushroom per chunk.
 */
package unnamed;

public class BedrockBlock extends BiomeGenBase {

    public BedrockBlock(int i) {
        super(i);
        settings.treesPerChunk = -100;
        settings.flowersPerChunk = -100;
        settings.grassPerChunk = -100;
        settings.mushroomsPerChunk = 1;
        settings.bigMushroomsPerChunk = 1;
        topBlockId = (byte) Block.mycelium.blockID;
        spawnableMonsterList.clear();
        spawnableCreatureList.clear();
        spawnableWaterCreatureList.clear();
        spawnableCreatureList.add(new ClassEntry(EntityMooshroom.class, 8, 4, 8));
    }

}
