/*
 * Counts spawns of one type against a limit; a limit of zero means unlimited, and otherwise both
 * checks pass only while count is below limit.
 */
package unnamed;

class SpawnLimit {
    public Class type;
    public final int maxPerChunk;
    public int count;
    public int limit;

    public SpawnLimit(Class class1, int i, int j) {
        type = class1;
        maxPerChunk = i;
        limit = j;
    }

    public boolean canSpawn(int i) {
        if (limit == 0) {
            return true;
        }
        return count < limit;
    }

    public boolean hasRoom() {
        if (limit == 0) {
            return true;
        }
        return count < limit;
    }
}
