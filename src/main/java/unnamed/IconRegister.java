/*
 * Lookup contract that returns an Icon for a given string.
 */
package unnamed;

public interface IconRegister {
    /**
     * Implementations resolve a name to a Icon value.
     */
    Icon getBlockByName(String name);
}
