package unnamed;

public interface BlockRegistry {
    /**
     * Implementations resolve a name to a Icon value.
     */
    Icon getBlockByName(String name);
}
