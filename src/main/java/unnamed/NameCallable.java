package unnamed;

import java.util.concurrent.Callable;

class NameCallable implements Callable {
	final TRP_6546065744757707055447265664460 outer;
	
	NameCallable(TRP_6546065744757707055447265664460 outer) {
		this.outer = outer;
	}

	public String getName() {
		// Read on each call, not captured at construction.
		return outer.Field_55763654277697065435354185856.Field_747418606367374796161506575;
	}

	@Override
	public Object call() {
		return getName();
	}
}
