package unnamed;

/**
 * Takes movement coordinates and answers blocking and visibility queries for a box.
 */
public interface MovementListener
{
    boolean isBlocked(AxisAlignedBB box);

    void onMove(double x, double y, double z);

    boolean canSee(AxisAlignedBB box);

}
