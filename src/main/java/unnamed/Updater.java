/*
 * Downloads a text file from a URL taken from a system property, with a built-in default. Each
 * non-empty line that does not start with "=" is passed through Decoder.decode. main only prints
 * the decoded lines. The constructor parses them as key=value pairs into values and, if the
 * currentVersion entry differs from the built-in version, opens a screen listing the changelog.
 * Any read error is printed and leaves values partly filled, so the defaults in getValue apply.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class Updater
{
    /**
     * Maps decoded keys to decoded values, both Strings.
     */
    private HashMap values = new HashMap();

    public static void main(String args[])
    {
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader((new URL(System.getProperty("unnamed.updateUrl", "http://updates.example/client/update.txt"))).openStream()));
            String line;
            while ((line = reader.readLine()) != null)
                if (!line.isEmpty() && !line.startsWith("="))
                    System.out.println(Decoder.decode(line));
            reader.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public Updater()
    {
        try
        {
            BufferedReader reader = new BufferedReader(new InputStreamReader((new URL(System.getProperty("unnamed.updateUrl", "http://updates.example/client/update.txt"))).openStream()));
            String line;
            String value;
            while ((line = reader.readLine()) != null)
                if (!line.isEmpty() && !line.startsWith("="))
                {
                    value = Decoder.decode(line);
                    // Only the part before the first "=" is the key, so a decoded "a=b=c" stores
                    // key "a" with value "b=c". A decoded line with no "=" throws in substring,
                    // which ends reading at the catch below.
                    String before = value.split("=")[0];
                    values.put(before, value.substring(before.length() + 1));
                }
            reader.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        Minecraft notificationManager = Minecraft.getMinecraft();
        // A missing key falls back to the built-in version, so no screen appears when the download
        // fails.
        if (!getValue("currentVersion", "1.5.2").equalsIgnoreCase("1.5.2"))
        {
            ClientMain.latestVersion = getValue("currentVersion");
            ArrayList l = new ArrayList();
            l.add("\247eA new update for Nodus is available!");
            l.add((new StringBuilder("Changelog for ")).append(ClientMain.latestVersion).append(":").toString());
            // Changelog entries are separated by the literal text "<n>"; each entry becomes one
            // line on the screen, after the two header lines.
            String[] entries = getValue("changelog", "").split("<n>");
            int count = entries.length;
            for (int i = 0; i < count; i++)
            {
                String s = entries[i];
                l.add(s);
            }

            TitleScreen notification = new TitleScreen(l);
            notificationManager.displayGuiScreen(notification);
        }
    }

    public String getValue(String in, String def)
    {
        String s = (String)values.get(in);
        // Returns def only when the key is absent; a key with an empty value returns the empty
        // string.
        if (s == null)
            s = def;
        return s;
    }

    public String getValue(String in)
    {
        return getValue(in, "");
    }
}
