package unnamed;

public interface BlockRegistry {
    /**
     * Implementations resolve a name to a TRP_63536968444676644794660676365 value.
     */
    TRP_63536968444676644794660676365 getBlockByName(String name);
}
