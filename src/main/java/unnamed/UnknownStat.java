/*
 * Stat with the given id under the fixed name "Unknown stat".
 */
package unnamed;

public class UnknownStat extends Stat {
    public UnknownStat(int id) {
        super(id, "Unknown stat");
    }
}
