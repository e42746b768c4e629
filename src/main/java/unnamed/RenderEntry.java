/*
 * Declares the single distance value by which render entries are compared and ordered.
 */
package unnamed;

/**
 * An entry a RenderSorter orders, by its distance.
 */
public interface RenderEntry
{
    double getDistance();
}
