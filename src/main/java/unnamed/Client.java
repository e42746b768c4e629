/*
 * Runnable client base that passes sends, profile lookups and connection checks on to the
 * Connection given by setConnection. Subclasses override the empty start, packet and stop hooks.
 */
package unnamed;

public abstract class Client implements Runnable
{

	public Connection connection;

	public void setConnection(Connection c)
	{
		connection = c;
	}

	// --- Methods ---
	
	public void send(String cmd)
	{
		// Calling this or any other delegating method before setConnection throws a
		// NullPointerException, because connection is still null.
		connection.sendText(cmd);
	}

	public void sendRaw(String data)
	{
		connection.sendRaw(data);
	}

	// --- Getters & Setters ---
	
	public Profile getProfile()
	{
		return connection.getProfile();
	}
	
	public boolean isConnected()
	{
		return connection.isConnected();
	}

	// --- Overridable ---

	public void onStart()
	{
	}
	
	public void onPacket(NetPacket p)
	{
	}
	
	public void onStop()
	{
	}

}
