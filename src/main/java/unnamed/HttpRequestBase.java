/*
 * The constructor opens the connection, so every request object holds an unsent HttpURLConnection
 * with both timeouts already set. Any failure there, such as a malformed URL, is rethrown as a
 * RequestException that carries the URL.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTP request of the mod's small HTTP library: opens the connection to the URL with the
 * given timeouts; each kind of request sets its method and sends it in execute.
 */
public abstract class HttpRequestBase
{
	public HttpURLConnection connection;
	public String url;

	public HttpRequestBase(String url, int connectTimeout, int readTimeout)
	{
		try
		{
			this.url = url;
			connection = (HttpURLConnection)new URL(url).openConnection();
			connection.setConnectTimeout(connectTimeout);
			connection.setReadTimeout(readTimeout);
		}
		catch (Exception e)
		{
			throw new RequestException("Failed URL: " + url, e);
		}
	}

	public abstract HttpRequestBase execute();
}
