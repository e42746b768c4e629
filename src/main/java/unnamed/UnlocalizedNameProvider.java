/*
 * Interface that turns a metadata value into a string.
 */
package unnamed;

public interface UnlocalizedNameProvider {
	public String format(int metadata);
}
