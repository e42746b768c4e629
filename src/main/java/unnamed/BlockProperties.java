/*
 * Declares the hardness, blast resistance and description that a block reports.
 */
package unnamed;

public interface BlockProperties {
	float getHardness();

	float getBlastResistance();

	String getDescription();
}
