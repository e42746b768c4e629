/*
 * Collects servers from LAN ping responses, keyed by address and port; a new server raises a
 * changed flag that callers poll with isChanged and reset with clearChanged.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerEntryList
{
  public ArrayList entries = new ArrayList();
  boolean changed = false;

  public synchronized boolean isChanged()
  {
    return this.changed;
  }

  public synchronized void clearChanged()
  {
    this.changed = false;
  }

  public synchronized List getEntries()
  {
    return Collections.unmodifiableList(this.entries);
  }

  public synchronized void addOrUpdate(String data, InetAddress addr)
  {
    String status = ThreadLanServerPing.getMotdFromPingResponse(data);

    String port = ThreadLanServerPing.getAdFromPingResponse(data);

    // Responses with no port are dropped.
    if (port == null) return;

    // The key joins host address and port with a colon and is compared against each entry's
    // getServerIpPort.
    String remoteId = addr.getHostAddress() + ":" + port;

    // Refresh an entry already known under this address, otherwise add a new one
    boolean found = false;
    for (LanServer entry : (ArrayList<LanServer>) this.entries) {
      if (entry.getServerIpPort().equals(remoteId)) {
        entry.updateLastSeen();
        found = true;
        break;
      }

    }

    // Only additions set changed; refreshing a known server leaves the flag as it was.
    if (!found) {
      this.entries.add(new LanServer(status, remoteId));

      this.changed = true;
    }
  }
}
