package unnamed;

/**
 * Stand-in for the result a CommandHandler gives its sender. No file reads anything from it.
 */
public interface Result
{
}
