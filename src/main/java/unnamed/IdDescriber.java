/*
 * Builds a text description of a block id for a Callable-based report, giving the id, block name
 * and class name, and falls back to just the id if any part of the lookup throws.
 */
package unnamed;

import java.util.concurrent.Callable;

class IdDescriber implements Callable {
	final int id;
	final World owner;

	IdDescriber(World owner, int id) {
		this.owner = owner;
		this.id = id;
	}

	public String describe() {
		try {
			return String.format("ID #%d (%s // %s)", new Object[] {Integer.valueOf(this.id), Block.blocksList[this.id].getName(), Block.blocksList[this.id].getClass().getCanonicalName()});
		} catch (Throwable e) {
			return "ID #" + this.id;
		}
	}

	public Object call() {
		return this.describe();
	}
}
