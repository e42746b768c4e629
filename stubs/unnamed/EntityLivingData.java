package unnamed;

/**
 * Stand-in for the engine's data handed from one spawned mob of a group to the next.
 */
public interface EntityLivingData
{
}
