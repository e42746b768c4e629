package unnamed;

/**
 * Takes movement coordinates and answers blocking and visibility queries for an entity.
 */
public interface MovementListener
{
    boolean isBlocked(Entity entity);

    void onMove(double x, double y, double z);

    boolean canSee(Entity entity);

}
