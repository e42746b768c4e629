package unnamed;

import java.util.concurrent.Callable;

/**
 * Describes a block id for error reports. It is run through Callable so the text is built only
 * when asked for.
 */
class IdDescriber implements Callable {
	final int id;
	final TRP_478575556764439455560544763 owner;

	IdDescriber(TRP_478575556764439455560544763 owner, int id) {
		this.owner = owner;
		this.id = id;
	}

	public String describe() {
		// Any failure, such as a null entry or an id out of range, falls back to the bare id.
		try {
			return String.format("ID #%d (%s // %s)", new Object[] {Integer.valueOf(this.id), TRP_585153456379495841435702765461.Field_65973696556462611525161494264[this.id].Func_71462643655358736755944796058(), TRP_585153456379495841435702765461.Field_65973696556462611525161494264[this.id].getClass().getCanonicalName()});
		} catch (Throwable e) {
			return "ID #" + this.id;
		}
	}

	public Object call() {
		return this.describe();
	}
}
