/*
 * Enum with a single value, CENTER.
 */
package unnamed;

/**
 * How a Panel aligns its content.
 */
public enum Alignment {
	CENTER
}
