package unnamed;

/**
 * Abstract with no members, so it cannot be instantiated directly.
 */
public abstract class TRP_47717361457165796247248535352 {
}
