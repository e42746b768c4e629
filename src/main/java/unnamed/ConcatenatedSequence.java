package unnamed;

public class ConcatenatedSequence implements EntryContainer {

    public String name;
    public EntryContainer first;
    public EntryContainer second;

    public ConcatenatedSequence(String name, EntryContainer first, EntryContainer second) {
        this.name = name;
        // A null child is replaced by the other, so at least one must be non-null. With one null,
        // both fields hold the same sequence and size counts it twice.
        if(first == null) {
            first = second;
        }

        if(second == null) {
            second = first;
        }

        this.first = first;
        this.second = second;
    }

    public int size() {
        return this.first.size() + this.second.size();
    }

    public boolean hasChild(EntryContainer sequence) {
        return this.first == sequence || this.second == sequence;
    }

    public String getName() {
        // Prefers the first child's name, then the second's, and only then its own.
        return this.first.hasName()?this.first.getName():(this.second.hasName()?this.second.getName():this.name);
    }

    public boolean hasName() {
        return this.first.hasName() || this.second.hasName();
    }

    public Element get(int index) {
        // Indices past the first child go to the second. For example, with first.size() 3, index 5
        // reads second.get(2).
        return index >= this.first.size()?this.second.get(index - this.first.size()): first.get(index);
    }

    public Element getRange(int index, int amount) {
        return index >= this.first.size()?this.second.getRange(index - this.first.size(), amount): first.getRange(index, amount);
    }

    public Element getAt(int index) {
        return index >= this.first.size()?this.second.getAt(index - this.first.size()): first.getAt(index);
    }

    public void set(int index, Element element) {
        if(index >= this.first.size()) {
            this.second.set(index - this.first.size(), element);
        } else {
            this.first.set(index, element);
        }

    }

    public int capacity() {
        // Reports only the first child's capacity.
        return this.first.capacity();
    }

    public void clear() {
        this.first.clear();
        this.second.clear();
    }

    public boolean contains(EntityPlayer player) {
        // True only when both children contain the player.
        return this.first.contains(player) && this.second.contains(player);
    }

    public void reset() {
        this.first.reset();
        this.second.reset();
    }

    public void update() {
        this.first.update();
        this.second.update();
    }

    public boolean isValid(int index, Element element) {
        return true;
    }
}
