package unnamed;

/**
 * Stand-in for the engine's mushroom cow; only its type is used here (in the mushroom island's
 * spawn list).
 */
public class EntityMooshroom
{
}
