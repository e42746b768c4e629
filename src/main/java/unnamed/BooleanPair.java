/*
 * Immutable pair of booleans, readable through its public final fields or the getters, handed
 * around as EntityLivingData.
 */
package unnamed;

public class BooleanPair implements EntityLivingData {

    public final boolean first;
    public final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }


    public boolean getFirst() {
        return first;
    }


    public boolean getSecond() {
        return second;
    }
}
