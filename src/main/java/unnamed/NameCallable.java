/*
 * Wraps a Minecraft instance so that calling it returns the skin setting from its game settings.
 */
package unnamed;

import java.util.concurrent.Callable;

class NameCallable implements Callable {
	final Minecraft outer;
	
	NameCallable(Minecraft outer) {
		this.outer = outer;
	}

	public String getName() {
		return outer.gameSettings.skin;
	}

	@Override
	public Object call() {
		return getName();
	}
}
