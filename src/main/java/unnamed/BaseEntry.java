/*
 * Named, weighted entry with a mutable enabled flag, exposed through the Property accessors.
 */
package unnamed;

public abstract class BaseEntry implements Property {
    public final String name;
    public final double weight;
    public boolean enabled;

    public BaseEntry(String name, double weight) {
        this.name = name;
        this.weight = weight;
        // The null check runs after assignment, but a null name still aborts construction.
        if (name == null)
            throw new IllegalArgumentException("Name cannot be null!");
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return weight;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public BaseEntry setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Hashing uses only the name, so equal names share a bucket.
     */
    public int hashCode() {
        return name.hashCode();
    }
}
