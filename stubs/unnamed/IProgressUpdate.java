package unnamed;

/**
 * Stand-in for the engine's progress listener that saving reports to.
 */
public interface IProgressUpdate
{
}
