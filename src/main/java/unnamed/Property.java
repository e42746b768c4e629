/*
 * Named numeric value with an enabled flag and a transform over doubles.
 */
package unnamed;

public interface Property {
    String getName();

    double transform(double value);

    double getValue();

    boolean isEnabled();
}
