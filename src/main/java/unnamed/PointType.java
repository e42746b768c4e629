package unnamed;

/**
 * A point of the mod's; IntPoint is one.
 */
public interface PointType
{
}
