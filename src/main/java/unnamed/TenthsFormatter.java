/*
 * Scales the value by 0.1, e.g. 25 becomes 2.5, and then formats it.
 */
package unnamed;

final class TenthsFormatter implements UnlocalizedNameProvider {
    public String format(final int value) {
        return Stat.getIntegerFormat().format(value * 0.1D);
    }
}
