/*
 * Holds a static name-to-password map that addAccount fills from colon-separated text.
 * saveAccounts writes the map back out through FileUtils.writeFile, one name:password line per
 * entry.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The stored accounts outside the account list screen: name to password, kept in the same
 * nodus/accounts.txt (name:password lines) that the screen reads.
 */
public class AccountManager
{

	/**
	 * Raw map keyed by name. Putting an existing name replaces its password, so each name is
	 * written once by saveAccounts.
	 */
	public static HashMap accounts = new HashMap();



	/**
	 * Adds a "name:password" account; one without a password throws.
	 */
	public static void addAccount(String account)
	{
		// Text after a second colon is dropped: "a:b:c" stores a with password b.
		String[] s = account.split(":");
		accounts.put(s[0], s[1]);
	}



	public static void saveAccounts()
	{
		ArrayList<String> lines = new ArrayList<String>();

		for (Object name : accounts.keySet())
		{
			lines.add(name + ":" + accounts.get(name));
		}

		FileUtils.writeFile(new File(Minecraft.getMinecraft().mcDataDir, "nodus/accounts.txt"), lines);
	}

}
