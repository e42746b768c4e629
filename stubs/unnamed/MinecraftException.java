package unnamed;

/**
 * Stand-in for the engine's exception for a save folder taken over by another game.
 */
public class MinecraftException extends Exception
{
	public MinecraftException(String message)
	{
		super(message);
	}
}
