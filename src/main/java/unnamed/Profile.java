/*
 * Holds a mutable username, set at construction and open to reassignment.
 */
package unnamed;

/**
 * The name a Client's connection goes by.
 */
public class Profile {

	public String username;

	public Profile(String username) {
		this.username = username;
	}
}
