/*
 * Reads a character list from the font.txt resource once, when the class loads, and uses it with a
 * code-point test to strip disallowed characters from strings.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class FontUtil {

	public static final String FONT_TEXT = loadFont();
	public static final char[] INVALID_CHARS = new char[] {
        47, 10, 13, 9, 0, 12, 96, 63, 42, 92, 60, 62, 124, 34, 58};
	
	public static String loadFont(){
		String toReturn="";
		try {
			// Lines starting with # are skipped and the rest are joined with no separator; any
			// exception, including a missing resource, is swallowed, so the result may be empty or
			// hold only the lines read before the failure.
			BufferedReader br =new BufferedReader(new InputStreamReader(FontUtil.class.getResourceAsStream("/font.txt"),"UTF-8"));
			String line;
			while((line=br.readLine())!=null){
				if(!line.startsWith("#"))
				toReturn+=line;
			}
			br.close();
		} catch (Exception e) {
		}
		return toReturn;
	}
	
    public static final boolean isAllowedChar(char character)
    {
        // Char 167 is always rejected; any other char above 32 passes, so space and control chars
        // pass only if they appear in the loaded font text.
        return character != 167 && (FONT_TEXT.indexOf(character) >= 0 || character > 32);
    }

    public static String filterAllowed(String str)
    {
    	StringBuilder stringbuilder = new StringBuilder();

        for (char c0 : str.toCharArray())
        {
            if (isAllowedChar(c0))
            {
                stringbuilder.append(c0);
            }
        }

        return stringbuilder.toString();
    }
	
}
