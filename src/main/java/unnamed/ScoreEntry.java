/*
 * Holder of a name, a double value and a collection, linked to an owning Packet44UpdateAttributes.
 * The getters hand back the stored references as they are.
 */
package unnamed;

import java.util.Collection;

public class ScoreEntry {
	public final String name;
	public final double value;
	public final Collection items;
	final Packet44UpdateAttributes owner;

	public ScoreEntry(Packet44UpdateAttributes owner, String name, double value, Collection items) {
		this.owner = owner;
		this.name = name;
		this.value = value;
		this.items = items;
	}

	public String getName() {
		return name;
	}

	public double getValue() {
		return value;
	}

	public Collection getItems() {
		return items;
	}
}
