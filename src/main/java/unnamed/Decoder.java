/*
 * Identity step: decode returns the very String it receives, null included.
 */
package unnamed;

/**
 * Turns one line of the update notes into the text Updater reads. The notes file holds its lines
 * as they are meant to be read, so a line comes back unchanged.
 */
public class Decoder
{
    public static String decode(String line)
    {
        return line;
    }
}
