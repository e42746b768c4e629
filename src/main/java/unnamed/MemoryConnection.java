package unnamed;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MemoryConnection implements INetworkManager
{
    public static final SocketAddress LOCAL_ADDRESS = new InetSocketAddress("127.0.0.1", 0);

    /** The Queue containing packets awaiting delivery. */
    public final List readPackets = Collections.synchronizedList(new ArrayList());

    /** The other MemoryConnection to communicate with. */
    public MemoryConnection otherConnection;
    public NetHandler packetListener;
    public boolean closed;

    /** Reason the connection was terminated. */
    public String closeReason = "";
    public Object[] closeReasonArgs;
    public boolean disconnected;
    public final LogAgent networkSystem;

    public MemoryConnection(LogAgent networkSystem, NetHandler packetListener)
    {
        this.packetListener = packetListener;
        this.networkSystem = networkSystem;
    }

    public void setNetHandler(NetHandler packetListener)
    {
        this.packetListener = packetListener;
    }

    /**
     * Hands the packet to the paired connection unless this connection is closed.
     */
    public void addToSendQueue(PacketType packet)
    {
        // A closed side drops outgoing packets without queueing them.
        if (!this.closed)
        {
            // Precondition: pairWith must have been called, or otherConnection is null.
            this.otherConnection.processPacket(packet);
        }
    }

    public void serverShutdown()
    {
        // Clearing the pair makes isChannelOpen return false.
        this.otherConnection = null;
        this.packetListener = null;
    }

    public boolean isChannelOpen()
    {
        return !this.closed && this.otherConnection != null;
    }

    public void wakeThreads()
    {
    }

    /**
     * Processes a limited number of queued packets and reports the disconnect once the queue is drained after closing.
     */
    public void processReadPackets()
    {
        int remaining = 2500;

        // Takes packets from the head, so they are handled in arrival order. Up to 2501 are
        // handled per call, because the check runs at 2500 down to 0.
        while (remaining-- >= 0 && !this.readPackets.isEmpty())
        {
            ((PacketType)this.readPackets.remove(0)).processPacket(this.packetListener);
        }

        // Once the budget is used up the counter ends at -2, so any packets still queued trigger
        // the warning.
        if (this.readPackets.size() > remaining)
        {
            this.networkSystem.logWarning("Memory connection overburdened; after processing 2500 packets, we still have " + this.readPackets.size() + " to go!");
        }

        // The disconnect is reported only after the queue is empty, so packets queued before the
        // close are still delivered. It fires again on each later call while the connection stays
        // closed and empty.
        if (this.closed && this.readPackets.isEmpty())
        {
            this.packetListener.handleErrorMessage(this.closeReason, this.closeReasonArgs);
        }
    }

    /**
     * Returns the socket address of the remote side.
     */
    public SocketAddress getRemoteAddress()
    {
        return LOCAL_ADDRESS;
    }

    public void setClosed()
    {
        // Unlike networkShutdown, this leaves closeReason as "" and closeReasonArgs as null.
        this.closed = true;
    }

    /**
     * Closes the connection and gives the user a reason
     */
    public void networkShutdown(String reason, Object ... reasonArgs)
    {
        this.closed = true;
        this.closeReason = reason;
        this.closeReasonArgs = reasonArgs;
    }

    /**
     * Always 0, as packets are handed over directly.
     */
    public int getDeferredPacketCount()
    {
        return 0;
    }

    /**
     * Pairs this connection and the given one with each other.
     */
    public void pairWith(MemoryConnection other)
    {
        this.otherConnection = other;
        other.otherConnection = this;
    }

    public boolean isTerminating()
    {
        return this.disconnected;
    }

    public void setTerminating(boolean terminating)
    {
    	this.disconnected = terminating;
    }

    public MemoryConnection getPairedConnection()
    {
        return this.otherConnection;
    }

    /**
     * Immediately processes a packet, if the packet is ready for immediate processing (and we're ready to process it).
     * Otherwise, adds it to the readPackets queue.
     */
    public void processPacket(PacketType packet)
    {
        // Packets that are processed immediately run on the sender's thread; all others wait for
        // processReadPackets on this side.
        if (packet.canProcessImmediately() && this.packetListener.canProcessPacketsAsync())
        {
        	packet.processPacket(this.packetListener);
        }
        else
        {
            this.readPackets.add(packet);
        }
    }
}
