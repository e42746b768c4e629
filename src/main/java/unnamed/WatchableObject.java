package unnamed;

public class WatchableObject {

	public final int id;
	public final int level;
	public boolean enabled;

	public Object payload;

	public WatchableObject(final int id, final int level, final Object payload) {
		this.level = level;

		this.payload = payload;
		this.id = id;

		// New slots start enabled. The id and level never change after construction.
		enabled = true;
	}

	public int getLevel() {
		return level;
	}

	public void setPayload(final Object payload) {
		this.payload = payload;
	}

	public Object getPayload() {
		return payload;
	}

	public int getId() {
		return id;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Returns the value it set, so the call can be used inside an expression.
	 */
	static boolean applyEnabled(final WatchableObject slot, final boolean enabled) {
		slot.enabled = enabled;
		return enabled;
	}
}
