/*
 * Sends a form-encoded POST of the name and password to the configured address. The result is
 * reported only through the length of the returned array, and only HTTP 200 counts as accepted.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Signs accounts in with the sign-in service. Its address is the system property
 * unnamed.loginUrl; the default is a placeholder, as the code names no address of its own.
 */
public class AccountUtils
{

	/**
	 * Posts name and password to the sign-in service. An accepted login gives {name, password};
	 * a refused one, or a service that can't be reached, gives {name} alone, so the caller falls
	 * back to the bare name.
	 */
	public static String[] parseAccount(String name, String password)
	{
		try
		{
			URL url = new URL(System.getProperty("unnamed.loginUrl", "http://login.example/login"));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			// Both values are URL-encoded as UTF-8, so a password such as "a&b" is sent as a%26b
			// and cannot split the form fields.
			out.write(("user=" + URLEncoder.encode(name, "UTF-8") + "&password="
					+ URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
			out.close();

			// Any other status, such as 401 or a redirect, falls through to the name-only result.
			if (connection.getResponseCode() == 200)
			{
				return new String[] { name, password };
			}
		}
		catch (IOException e)
		{
			// Failures are only printed, including a malformed property value, which is also an
			// IOException, so callers never see an exception.
			e.printStackTrace();
		}

		return new String[] { name };
	}

}
