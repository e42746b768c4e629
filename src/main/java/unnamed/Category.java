/*
 * An enum with one value; MISC is its only constant.
 */
package unnamed;

/**
 * The category a setting is listed under.
 */
public enum Category {
	MISC
}
