/*
 * Biome whose constructor empties all four inherited spawn lists, then fills only the monster list
 * with ghast, pig zombie and magma cube entries. The creature, water and cave lists stay empty.
 */
package unnamed;

public class SpawnRegistry
    extends BiomeGenBase {

    public SpawnRegistry(int i) {
        super(i);
        spawnableMonsterList.clear();
        spawnableCreatureList.clear();
        spawnableWaterCreatureList.clear();
        spawnableCaveCreatureList.clear();

        spawnableMonsterList.add(new ClassEntry(EntityGhast.class, 50, 4, 4));
        spawnableMonsterList.add(new ClassEntry(EntityPigZombie.class, 100, 4, 4));
        spawnableMonsterList.add(new ClassEntry(EntityMagmaCube.class, 1, 4, 4));
    }
}
