package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

/**
 * Timer task that refreshes the poller's server data. It does nothing once the poller is stopped.
 */
class ServerPollTask extends TimerTask {

    public ServerListParser parsed;
    final RealmsPoller owner;

    public ServerPollTask(final RealmsPoller poller) {
        owner = poller;
    }

    @Override
    public void run() {
        if (!RealmsPoller.isStopped(owner)) {
            // parseServers must run before updatePendingInvites, which reads the parser stored in
            // parsed.
            updateServerCount();
            parseServers();
            updatePendingInvites();
        }
    }

    /**
     * On a parse or service error the poller keeps its previous server list, and only a log line
     * is written.
     */
    public void parseServers() {
        try {
            if (RealmsPoller.getRawResponse(owner) != null) {
                parsed = new ServerListParser(RealmsPoller.getRawResponse(owner));
                final List list = parsed.getData().servers;
                if (list != null) {
                    sortServers(list);
                    RealmsPoller.setServers(owner, list);
                }
            }
        } catch (RealmsServiceException e) {
            Realms.getInstance().getLogger().error(e.toString());
        } catch (IOException ex) {
            Realms.getInstance().getLogger().warn("Realms: could not parse response from server");
        }
    }

    public void updatePendingInvites() {
        try {
            if (RealmsPoller.getRawResponse(owner) != null) {
                final int i = parsed.getPendingInvitesCount();
                RealmsPoller.setPendingInvitesCount(owner, i);
            }
        } catch (RealmsServiceException e) {
            Realms.getInstance().getLogger().error(e.toString());
        }
    }

    public void updateServerCount() {
        try {
            if (RealmsPoller.getRawResponse(owner) != null) {
                final ServerListParser parser = new ServerListParser(RealmsPoller.getRawResponse(owner));
                RealmsPoller.setServerCount(owner, parser.getServerCount());
            }
        } catch (RealmsServiceException e) {
            Realms.getInstance().getLogger().error(e.toString());
            // A service error here resets the count to 0 instead of keeping the old value.
            RealmsPoller.setServerCount(owner, 0);
        }
    }

    public void sortServers(final List servers) {
        // Sorts the list in place with the strategy from the current response, before it is handed
        // to the poller.
        Collections.sort(servers, new ServerComparator(this, RealmsPoller.getRawResponse(owner).getSortStrategy(), null));
    }

    ServerPollTask(final RealmsPoller poller, final AccessTag accessTag) {
        this(poller);
    }
}
