package unnamed;

/**
 * Stand-in for the engine's packet of an entity's attributes, each sent as a ScoreEntry. There
 * is no network game here: nothing sends it.
 */
public class Packet44UpdateAttributes
{
}
