/*
 * Biome whose constructor empties the spawnable creature list after base setup.
 */
package unnamed;

public class ResettableRegistry extends BiomeGenBase {

    public ResettableRegistry(int i) {
        super(i);
        spawnableCreatureList.clear(); 
    }
}
