/*
 * execute only sets up the inherited connection for a GET, with input and output enabled and
 * caching off, and returns the same request.
 */
package unnamed;

public class HttpRequest extends HttpRequestBase
{

	public HttpRequest(String url, int connectTimeout, int readTimeout)
	{
		super(url, connectTimeout, readTimeout);
	}

	public HttpRequest setupConnection()
	{
		try
		{
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("GET");
			return this;
		}
		catch (Exception e)
		{
			// Any failure during setup is wrapped in a RequestException that names the URL.
			throw new RequestException("Failed URL: " + url, e);
		}
	}

	@Override
	public HttpRequestBase execute()
	{
		return setupConnection();
	}
	
}
