/*
 * Sends an HTTP DELETE over the connection and URL inherited from the base class, and wraps any
 * failure in a RequestException that names the URL.
 */
package unnamed;

public class DeleteConnection extends HttpRequestBase{
	public DeleteConnection(String url, int connectTimeout, int readTimeout){
		super(url, connectTimeout, readTimeout);
	}

	public DeleteConnection delete(){
		try{
			connection.setDoOutput(true);
			connection.setRequestMethod("DELETE");
			connection.connect();
			return this;
		}catch(Exception exception){
			throw new RequestException("Failed URL: " + url, exception);
		}
	}
	
	@Override
	public HttpRequestBase execute(){
		// Executing this request means running the DELETE.
		return delete();
	}
}
