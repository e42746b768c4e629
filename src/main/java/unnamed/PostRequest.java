package unnamed;

import java.io.OutputStream;

public class PostRequest extends HttpRequestBase {
  public byte[] body;

  public PostRequest(String url, byte[] data, int connectTimeout, int readTimeout) {
    super(url, connectTimeout, readTimeout);
    body = data;
  }

  public PostRequest send() {
    try {
      // These must be set before getOutputStream opens the connection.
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      connection.setRequestMethod("POST");

      final OutputStream out = connection.getOutputStream();
      out.write(body);
      out.flush();
      return this;
    } catch (Exception err) {
      throw new RequestException("Failed URL: " + url, err);
    }
  }

  @Override
  public HttpRequestBase execute() {
    return send();
  }
}
