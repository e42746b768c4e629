package unnamed;

public class SpawnRegistry
    extends RegistryBase {

    public SpawnRegistry(int i) {
        super(i);
        entriesA.clear();
        entriesB.clear();
        entriesC.clear();
        entriesD.clear();

        // All three entries go to the first list; the other three lists stay empty.
        entriesA.add(new Entry(TypeOne.class, 50, 4, 4));
        entriesA.add(new Entry(TypeTwo.class, 100, 4, 4));
        entriesA.add(new Entry(TypeThree.class, 1, 4, 4));
    }
}
