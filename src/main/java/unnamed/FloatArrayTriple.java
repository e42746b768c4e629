/*
 * Holds three float arrays as a metadata section, and the constructor stores the given array
 * references without copying them.
 */
package unnamed;

public class FloatArrayTriple implements MetadataSection {

    public final float[] firstValues;
    public final float[] secondValues;
    public final float[] thirdValues;

    public FloatArrayTriple(float[] firstValues, float[] secondValues, float[] thirdValues) {
        this.firstValues = firstValues;
        this.secondValues = secondValues;
        this.thirdValues = thirdValues;
    }

}
