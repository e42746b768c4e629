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
    String status = TRP_472676656764427717176527945.Func_446464714752851694877494350943(data);

    String port = TRP_472676656764427717176527945.Func_6479627059514757277625241485655(data);

    // Data without a port is dropped: nothing is added or refreshed.
    if (port == null) return;

    String remoteId = addr.getHostAddress() + ":" + port;

    // Refresh an entry already known under this address, otherwise add a new one
    boolean found = false;
    for (TRP_6362447178475246494956697695779 entry : (ArrayList<TRP_6362447178475246494956697695779>) this.entries) {
      if (entry.Func_3589717545378624164707942605().equals(remoteId)) {
        entry.Func_6079384852115051544857444748();
        found = true;
        break;
      }

    }

    // Only new entries set changed; refreshing a known entry leaves it unchanged.
    if (!found) {
      this.entries.add(new TRP_6362447178475246494956697695779(status, remoteId));

      this.changed = true;
    }
  }
}
