package unnamed;

/**
 * Interface for the host of the game.
 */
public interface ICommandSender {

  /**
   * Return the host's name.
   */
  String getCommandSenderName();

  /**
   * Sets the listener for world events.
   */
  void setWorldListener(WorldListener listener);

  /**
   * Handle an input key.
   * @param keyCode The key code
   * @param key The character
   */
  boolean handleInput(int keyCode, String key);

  /**
   * Returns the host's profiler
   */
  ChunkCoordinates getProfiler();

  /**
   * Get the currently active world
   */
  World getWorld();

}
