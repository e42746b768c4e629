package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the engine's log agent, writing to the JDK logger.
 */
public class LogAgent
{
	private final Logger logger = Logger.getLogger("Game");

	public void logInfo(String message)
	{
		logger.info(message);
	}

	public void logWarning(String message)
	{
		logger.warning(message);
	}

	public void logSevere(String message)
	{
		logger.severe(message);
	}

	public void logSevereException(String message, Throwable cause)
	{
		logger.log(Level.SEVERE, message, cause);
	}
}
