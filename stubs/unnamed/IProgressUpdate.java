package unnamed;

/**
 * Stand-in for the engine's progress listener that saving reports to.
 */
public interface IProgressUpdate
{
	/** The main message, such as the task under way. */
	void setMessage(String message);

	/** The line below the main message. */
	void setSubMessage(String message);

	void updateProgress(int progress);
}
