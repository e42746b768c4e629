/*
 * A timer task that, unless its McoServerList owner reports it is stopped, reads the owner's raw
 * response. It stores the server count, then the parsed and sorted server list, then the
 * pending-invite count. Those steps run in that order because updatePendingInvites reads the
 * McoClient that parseServers just stored in parsed. Service errors are logged. In
 * updateServerCount a service error also resets the count to 0, while parse failures leave the
 * owner's previous server list in place.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

class ServerPollTask extends TimerTask {

    /**
     * Holds the last McoClient built by parseServers, shared with updatePendingInvites.
     */
    public McoClient parsed;
    final McoServerList owner;

    public ServerPollTask(final McoServerList poller) {
        owner = poller;
    }

    @Override
    public void run() {
        if (!McoServerList.isStopped(owner)) {
            updateServerCount();
            parseServers();
            updatePendingInvites();
        }
    }

    public void parseServers() {
        try {
            if (McoServerList.getRawResponse(owner) != null) {
                parsed = new McoClient(McoServerList.getRawResponse(owner));
                final List list = parsed.getData().servers;
                if (list != null) {
                    // The list is sorted in place before it is handed to the owner.
                    sortServers(list);
                    McoServerList.setServers(owner, list);
                }
            }
        } catch (ExceptionMcoService e) {
            Minecraft.getInstance().getLogger().error(e.toString());
        } catch (IOException ex) {
            Minecraft.getInstance().getLogger().warn("Realms: could not parse response from server");
        }
    }

    public void updatePendingInvites() {
        try {
            if (McoServerList.getRawResponse(owner) != null) {
                final int i = parsed.getPendingInvitesCount();
                McoServerList.setPendingInvitesCount(owner, i);
            }
        } catch (ExceptionMcoService e) {
            Minecraft.getInstance().getLogger().error(e.toString());
        }
    }

    public void updateServerCount() {
        try {
            if (McoServerList.getRawResponse(owner) != null) {
                final McoClient parser = new McoClient(McoServerList.getRawResponse(owner));
                McoServerList.setServerCount(owner, parser.getServerCount());
            }
        } catch (ExceptionMcoService e) {
            Minecraft.getInstance().getLogger().error(e.toString());
            // On a service error the count falls back to 0, so the owner does not keep a stale
            // count.
            McoServerList.setServerCount(owner, 0);
        }
    }

    public void sortServers(final List servers) {
        // The order follows the sort strategy from the raw response; the comparator also gets this
        // task and a null third argument.
        Collections.sort(servers, new SortComparator(this, McoServerList.getRawResponse(owner).getSortStrategy(), null));
    }

    /**
     * Ignores the McoServerList1 argument and delegates to the one-argument constructor.
     */
    ServerPollTask(final McoServerList poller, final McoServerList1 accessTag) {
        this(poller);
    }
}
