package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TrackedEntry{
	/**
	 * Entries are added in the constructor and never removed, so every instance ever built stays
	 * reachable here.
	 */
	public static List instances = new ArrayList();
	public static TRP_49586646757815879666796345754 registry = new TRP_49586646757815879666796345754();
	public String name;
	public int id;
	public boolean flagged;
	public int count;

	public static void incrementCount(int index){
		// An index with no registered entry is ignored.
		TrackedEntry entry = (TrackedEntry)registry.Func_45500665743645545485960663(index);
		
		if(entry != null) 
			entry.count++;
	}

	public static void setFlagged(int index, boolean value){
		TrackedEntry entry = (TrackedEntry)registry.Func_45500665743645545485960663(index);
		
		if(entry != null) 
			entry.flagged = value;
	}

	public static void resetAll(){
		for(Object i: instances){
			TrackedEntry entry = (TrackedEntry)i;
			entry.reset();
		}
	}

	public static void rebuildRegistry(){
		// Clears the registry and fills it again from the instances list, keyed by each entry's
		// current id.
		registry.Func_5676264607444265525667536166();

		for(Object i: instances){
			TrackedEntry entry = (TrackedEntry)i;
			registry.Func_258635450665574608683456774(entry.id, entry);
		}
	}

	public TrackedEntry(String name, int id){
		this.name = name;
		this.id = id;

		instances.add(this);
		registry.Func_258635450665574608683456774(id, this);
	}

	/**
	 * Count never drops below zero here; returns false when nothing is left.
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
