package unnamed;

/**
 * Stand-in for the listener type a Watchable takes. No file calls it.
 */
public interface Listener
{
}
