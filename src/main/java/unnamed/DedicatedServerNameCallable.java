/*
 * Gives a fixed label for a dedicated server as a Callable result, and call returns describe's
 * string unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

class DedicatedServerNameCallable implements Callable
{
    final DedicatedServer server;

    DedicatedServerNameCallable(DedicatedServer dedicatedservertemp)
    {
        server = dedicatedservertemp;
    }

    public String describe()
    {
        return "Dedicated Server (map_server.txt)";
    }

    public Object call()
    {
        return describe();
    }
}
