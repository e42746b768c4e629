/*
 * Spawn record for one entity class, holding an id, a running count and a limit; both canSpawn
 * overloads refuse once count reaches a nonzero limit.
 */
package unnamed;

class SpawnEntry {
	public Class entityClass;
	public final int id;
	public int count;
	public int limit;
	public boolean persistent;

	public SpawnEntry(Class entityClass, int id, int limit, boolean persistent) {
		this.entityClass = entityClass;
		this.id = id;
		this.limit = limit;
		this.persistent = persistent;
	}

	public SpawnEntry(Class entityClass, int id, int limit) {
		this(entityClass, id,limit, false);
	}

	public boolean canSpawn(int max) {
		// A limit of 0 means no cap; with limit 4, a count of 3 allows spawning and a count of 4
		// refuses.
		if (limit != 0 && count >= limit)
			return false;
		return true;
	}

	public boolean canSpawn() {
		if (limit != 0 && count >= limit) {
			return false;
		}
		return true;
	}
}
