package unnamed;

/**
 * Stand-in for the engine's signed-in user: the name the game shows and the password it was
 * signed in with.
 */
public class Session
{
	public String username;
	public String password;

	public Session(String username, String password)
	{
		this.username = username;
		this.password = password;
	}
}
