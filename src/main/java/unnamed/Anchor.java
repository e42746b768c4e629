/*
 * Enum with a single value, LEFT.
 */
package unnamed;

/**
 * The side a Panel is anchored to.
 */
public enum Anchor {
	LEFT
}
