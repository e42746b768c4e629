/*
 * Keeps one list of names taken from Settings under key and edits it in memory. Nothing reaches
 * Settings until save passes the list back with Settings.set.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list of user names kept in its own file under nodus/ (friends, enemies), a name a line.
 */
public class NameList
{
	public final String key;
	public ArrayList<String> names;

	public NameList(String key)
	{
		this.key = key;
		this.names = Settings.get(key);
	}

	/** Returns whether the name was added; a name already on the list is not added twice. */
	public boolean add(String name)
	{
		if (names.contains(name))
		{
			return false;
		}
		names.add(name);
		return true;
	}

	/** Returns whether the name was on the list. */
	public boolean remove(String name)
	{
		// ArrayList.remove drops only the first match.
		return names.remove(name);
	}

	public ArrayList<String> getNames()
	{
		// Returns the live list, not a copy, so additions through it skip add's duplicate check.
		return names;
	}

	public int size()
	{
		return names.size();
	}

	public void clear()
	{
		names.clear();
	}

	public void save()
	{
		Settings.set(key, names);
	}
}
