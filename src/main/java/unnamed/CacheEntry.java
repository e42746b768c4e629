/*
 * Plain mutable record of public fields: an owner Sector, a Region, a pending set, two int
 * counters and three flags, all starting at null, zero or false.
 */
package unnamed;

import java.util.HashSet;

public class CacheEntry
{

	/*
	 * Properties
	 */
	public Sector owner;
	public Region region;
	public HashSet pending;
	public int count;
	public int timer;
	public boolean loaded;
	public boolean dirty;
	public boolean queued;



	public CacheEntry()
	{
		this.owner = null;
		this.region = null;
		this.pending = null;
		this.count = 0;
		this.timer = 0;
		this.loaded = false;
		this.dirty = false;
		this.queued = false;
	}

}
