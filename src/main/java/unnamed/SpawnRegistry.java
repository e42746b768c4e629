package unnamed;

public class SpawnRegistry
    extends BiomeGenBase {

    public SpawnRegistry(int i) {
        super(i);
        entriesA.clear();
        entriesB.clear();
        entriesC.clear();
        entriesD.clear();

        // All three entries go to the first list; the other three lists stay empty.
        entriesA.add(new Entry(EntityGhast.class, 50, 4, 4));
        entriesA.add(new Entry(EntityPigZombie.class, 100, 4, 4));
        entriesA.add(new Entry(EntityMagmaCube.class, 1, 4, 4));
    }
}
