package unnamed;

/**
 * Stand-in for the snapshot type a Watchable gives. No file reads it.
 */
public interface Snapshot
{
}
