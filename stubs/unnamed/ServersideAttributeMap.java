package unnamed;

/**
 * Stand-in for the engine's attribute map kept where the world is simulated.
 */
public class ServersideAttributeMap extends BaseAttributeMap
{
}
