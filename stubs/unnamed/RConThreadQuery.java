package unnamed;

/**
 * Stand-in for the dedicated server's query listener, which keeps a pending challenge per
 * client (PendingRequest). No dedicated server runs here.
 */
public class RConThreadQuery
{
}
