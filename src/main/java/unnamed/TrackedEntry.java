/*
 * Every entry adds itself to a static list and to a map keyed by id when it is built. The static
 * helpers find entries by id and quietly do nothing for an id with no entry. rebuildRegistry
 * refills the map from the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackedEntry{
	public static List instances = new ArrayList();
	public static IntHashMap registry = new IntHashMap();
	public String name;
	public int id;
	public boolean flagged;
	public int count;

	public static void incrementCount(int index){
		// Looks the entry up by id, not by its place in the list.
		TrackedEntry entry = (TrackedEntry)registry.lookup(index);
		
		if(entry != null) 
			entry.count++;
	}

	public static void setFlagged(int index, boolean value){
		TrackedEntry entry = (TrackedEntry)registry.lookup(index);
		
		if(entry != null) 
			entry.flagged = value;
	}

	public static void resetAll(){
		// Resets every entry ever built, because the list only grows.
		for(Object i: instances){
			TrackedEntry entry = (TrackedEntry)i;
			entry.reset();
		}
	}

	public static void rebuildRegistry(){
		registry.clearMap();

		for(Object i: instances){
			TrackedEntry entry = (TrackedEntry)i;
			registry.addKey(entry.id, entry);
		}
	}

	public TrackedEntry(String name, int id){
		this.name = name;
		this.id = id;

		instances.add(this);
		registry.addKey(id, this);
	}

	/**
	 * Takes one from count and reports whether it could; at zero it returns false and count stays
	 * unchanged.
	 */
	public boolean consume(){
		if(count == 0)
			return false;

		count--;
		return true;
	}

	public void reset(){
		count = 0;
		flagged = false;
	}
}
