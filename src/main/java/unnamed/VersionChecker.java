/*
 * A thread that fetches a text file over HTTP and takes its first token as a version string. It
 * compares that token with "B1" and passes it to Config.setNewRelease only when it is greater.
 * Every failure is logged instead of being thrown.
 */
package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionChecker extends Thread
{
    @Override
    public void run()
    {
        try
        {
            Config.log("Checking for new version");
            // The address can be overridden with the system property unnamed.versionUrl.
            URL url = new URL(System.getProperty("unnamed.versionUrl", "http://optifine.net/version/1.6.2/HD_U.txt"));
            HttpURLConnection httpurlconnection = (HttpURLConnection)url.openConnection();
            httpurlconnection.setDoInput(true);
            httpurlconnection.setDoOutput(false);
            httpurlconnection.connect();

            try
            {
                InputStream inputstream = httpurlconnection.getInputStream();
                String s = Config.readFile(inputstream);
                inputstream.close();
                String[] astring = Config.tokenize(s, "\n\r");

                // An empty response ends the check without logging a version.
                if (astring.length < 1)
                {
                    return;
                }

                String s1 = astring[0];
                Config.log("Version found: " + s1);

                if (Config.compareVersions(s1, "B1") > 0)
                {
                    Config.setNewRelease(s1);
                }
            }
            finally
            {
                // The connection is disconnected even when reading fails.
                if (httpurlconnection != null)
                {
                    httpurlconnection.disconnect();
                }
            }
        }
        catch (Exception exception)
        {
            // Errors from a malformed URL or from I/O end the thread quietly, after logging the
            // class name and message.
            Config.log(exception.getClass().getName() + ": " + exception.getMessage());
        }
    }
}
