/*
 * Observable source: listeners can be added or removed, with an activity flag and a snapshot
 * accessor.
 */
package unnamed;

public interface Watchable {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    boolean isActive();

    Snapshot getSnapshot();
}
