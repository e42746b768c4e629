package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs off the calling thread. Any failure, including network errors, is only logged and never
 * leaves run.
 */
public class VersionChecker extends Thread
{
    @Override
    public void run()
    {
        try
        {
            TRP_7759241486754425154735576141.Func_729677178467979714750655553434("Checking for new version");
            URL url = new URL("http://optifine.net/version/1.6.2/HD_U.txt");
            HttpURLConnection httpurlconnection = (HttpURLConnection)url.openConnection();
            httpurlconnection.setDoInput(true);
            httpurlconnection.setDoOutput(false);
            httpurlconnection.connect();

            try
            {
                InputStream inputstream = httpurlconnection.getInputStream();
                // The stream is fully read before the response is split.
                String s = TRP_7759241486754425154735576141.Func_753525667077785452735647494568(inputstream);
                inputstream.close();
                String[] astring = TRP_7759241486754425154735576141.Func_4746594477787046073604166726066(s, "\n\r");

                // An empty response stops here. The finally block still disconnects.
                if (astring.length < 1)
                {
                    return;
                }

                // Only the first line matters. It is passed on only when the comparison against
                // "B1" is positive.
                String s1 = astring[0];
                TRP_7759241486754425154735576141.Func_729677178467979714750655553434("Version found: " + s1);

                if (TRP_7759241486754425154735576141.Func_448586967575644626254438687(s1, "B1") > 0)
                {
                    TRP_7759241486754425154735576141.Func_3427467168704517764596146596(s1);
                }
            }
            finally
            {
                // Disconnects on every path out of the inner block.
                if (httpurlconnection != null)
                {
                    httpurlconnection.disconnect();
                }
            }
        }
        catch (Exception exception)
        {
            TRP_7759241486754425154735576141.Func_729677178467979714750655553434(exception.getClass().getName() + ": " + exception.getMessage());
        }
    }
}
