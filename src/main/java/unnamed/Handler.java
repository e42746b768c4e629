package unnamed;

/**
 * Base of the library's handlers.
 */
public abstract class Handler {
}
