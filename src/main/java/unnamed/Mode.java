package unnamed;

/**
 * The mode a setting is in.
 */
public enum Mode {
	NORMAL
}
