package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.SecretKey;

/**
 * Owns one socket with a read thread and a write thread, an inbound queue drained by ticks, and an
 * outbound queue plus a deferred queue drained by the write thread.
 */
public class TcpConnection implements INetworkManager
{
    public static AtomicInteger readThreadCounter = new AtomicInteger(0);
    
    public static AtomicInteger writeThreadCounter = new AtomicInteger(0);
    
    private final Object queueLock = new Object();
    
    private final LogAgent handler;

    private Socket socket;

    private final SocketAddress remoteAddress;

    private volatile DataInputStream input;

    private volatile DataOutputStream output;

    private volatile boolean open = true;

    private volatile boolean disconnecting;

    private Queue receivedPackets;

    private List packetQueue;

    private List deferredPackets;

    private NetHandler listener;

    private boolean shuttingDown;

    private Thread writeThread;

    private Thread readThread;

    private String disconnectReason = "";

    private Object[] disconnectArgs;

    private int idleTicks;

    private int queuedBytes;

    public static int[] receivedPacketSizes = new int[256];

    public static int[] sentPacketSizes = new int[256];

    public int chunkDataPacketsDelay;

    boolean inputEncrypted;

    boolean outputEncrypted;

    private SecretKey secretKey;

    private PrivateKey privateKey;

    private int deferredCountdown;

    public TcpConnection(LogAgent handler, Socket socket, String name, NetHandler listener) throws IOException
    {
        this(handler, socket, name, listener, null);
    }

    public TcpConnection(LogAgent handler, Socket socket, String name, NetHandler listener, PrivateKey privateKey) throws IOException
    {
        this.receivedPackets = new ConcurrentLinkedQueue();
        this.packetQueue = Collections.synchronizedList(new ArrayList());
        this.deferredPackets = Collections.synchronizedList(new ArrayList());
        this.deferredCountdown = 50;
        this.privateKey = privateKey;
        this.socket = socket;
        this.handler = handler;
        this.remoteAddress = socket.getRemoteSocketAddress();
        this.listener = listener;

        try
        {
            // Reads block for at most 30 s, after which they throw and the connection is dropped
            // as an internal exception; 24 sets the low-delay (0x10) and throughput (0x08) bits.
            socket.setSoTimeout(30000);
            socket.setTrafficClass(24);
        }
        catch (SocketException e)
        {
            System.err.println(e.getMessage());
        }

        this.input = new DataInputStream(socket.getInputStream());
        // Bytes reach the socket only when this 5120-byte buffer fills or is flushed.
        this.output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream(), 5120));
        // Both threads are started last so every field they read is already set.
        this.readThread = new TcpReaderThread(this, name + " read thread");
        this.writeThread = new TcpWriterThread(this, name + " write thread");
        this.readThread.start();
        this.writeThread.start();
    }

    public void serverShutdown()
    {
        this.wakeThreads();
        this.writeThread = null;
        this.readThread = null;
    }

    public void setNetHandler(NetHandler listener)
    {
        this.listener = listener;
    }

    public void addToSendQueue(PacketType packet)
    {
        if (!this.shuttingDown)
        {
            Object lock = this.queueLock;

            synchronized (this.queueLock)
            {
                // Each packet counts as its size plus one, so a 10-byte packet adds 11; the tick
                // drops the connection once the total passes 2097152.
                this.queuedBytes += packet.getPacketSize() + 1;
                this.packetQueue.add(packet);
            }
        }
    }

    private boolean writePackets()
    {
        boolean written = false;

        try
        {
            PacketType packet;

            // With the delay field at 0 the head is sent at once; otherwise only when the queue is
            // non-empty and its head is at least that old.
            if (this.chunkDataPacketsDelay == 0 || !this.packetQueue.isEmpty() && MinecraftServer.getCurrentTimeMillis() - ((PacketType)this.packetQueue.get(0)).creationTimeMillis >= (long)this.chunkDataPacketsDelay)
            {
                packet = this.pollPacket(false);

                if (packet != null)
                {
                    PacketType.writePacket(packet, this.output);

                    // the key packet switches the outgoing stream to the cipher once it has been sent
                    if (packet instanceof EncryptionResponsePacket && !this.outputEncrypted)
                    {
                        // When the listener check is false the secret key comes from the packet
                        // itself; the reading side (see readPacket) decrypts it with the private
                        // key instead.
                        if (!this.listener.isServerHandler())
                        {
                            this.secretKey = ((EncryptionResponsePacket)packet).getSecretKey();
                        }

                        // The key packet has already gone into the plain buffer, and the flush
                        // inside enableOutputEncryption sends it before the cipher takes over.
                        this.enableOutputEncryption();
                    }

                    // The packet id indexes a 256-slot table, so an id outside 0..255 throws and
                    // ends in a disconnect.
                    sentPacketSizes[packet.getPacketId()] += packet.getPacketSize() + 1;
                    written = true;
                }
            }

            // The countdown drops on every call, so deferred packets wait about 50 calls at the
            // start; resetting it to 0 after a send lets one deferred packet out per later call.
            if (this.deferredCountdown-- <= 0 && (this.chunkDataPacketsDelay == 0 || !this.deferredPackets.isEmpty() && MinecraftServer.getCurrentTimeMillis() - ((PacketType)this.deferredPackets.get(0)).creationTimeMillis >= (long)this.chunkDataPacketsDelay))
            {
                packet = this.pollPacket(true);

                if (packet != null)
                {
                    PacketType.writePacket(packet, this.output);
                    sentPacketSizes[packet.getPacketId()] += packet.getPacketSize() + 1;
                    this.deferredCountdown = 0;
                    written = true;
                }
            }
        }
        catch (Exception e)
        {
            if (!this.disconnecting)
            {
                this.handleException(e);
            }

            return false;
        }

        return written;
    }

    private PacketType pollPacket(boolean deferred)
    {
        PacketType packet = null;
        List queue = deferred ? this.deferredPackets : this.packetQueue;
        Object lock = this.queueLock;
        synchronized (this.queueLock)
        {
            // Packets judged superseded are discarded and uncounted, and polling goes on until one
            // is kept or the queue is empty.
            while (!queue.isEmpty() && packet == null)
            {
                packet = (PacketType)queue.remove(0);
                this.queuedBytes -= packet.getPacketSize() + 1;

                if (this.skipPacket(packet, deferred))
                {
                    packet = null;
                }
            }

            return packet;
        }
    }

    /**
     * A packet whose flag is false is never skipped; otherwise the packet itself decides against
     * the first still-queued packet with the same id, and it is kept when there is none.
     */
    private boolean skipPacket(PacketType packet, boolean deferred)
    {
        if (!packet.isRealPacket())
        {
            return false;
        }
        else
        {
            List queue = deferred ? this.deferredPackets : this.packetQueue;
            Iterator iterator = queue.iterator();
            PacketType queued;

            do
            {
                if (!iterator.hasNext())
                {
                    return false;
                }

                queued = (PacketType)iterator.next();
            }
            while (queued.getPacketId() != packet.getPacketId());

            return packet.containsSameEntityIDAs(queued);
        }
    }

    /**
     * Interrupting wakes both threads so they recheck state or queues.
     */
    public void wakeThreads()
    {
        if (this.readThread != null)
        {
            this.readThread.interrupt();
        }

        if (this.writeThread != null)
        {
            this.writeThread.interrupt();
        }
    }

    private boolean readPacket()
    {
        boolean read = false;

        try
        {
            PacketType packet = PacketType.readPacket(this.handler, this.input, this.listener.isServerHandler(), this.socket);

            if (packet != null)
            {
                // the key packet switches the incoming stream to the cipher
                if (packet instanceof EncryptionResponsePacket && !this.inputEncrypted)
                {
                    if (this.listener.isServerHandler())
                    {
                        this.secretKey = ((EncryptionResponsePacket)packet).getSecretKey(this.privateKey);
                    }

                    this.enableInputEncryption();
                }

                // Inbound bytes per packet id are counted the same way as outbound, size plus one.
                receivedPacketSizes[packet.getPacketId()] += packet.getPacketSize() + 1;

                // During shutdown packets are still read and counted but dropped.
                if (!this.shuttingDown)
                {
                    // Packets that both the packet and the listener accept are handled at once on
                    // the read thread; the rest wait for the tick.
                    if (packet.canProcessImmediately() && this.listener.canProcessPacketsAsync())
                    {
                        this.idleTicks = 0;
                        packet.processPacket(this.listener);
                    }
                    else
                    {
                        this.receivedPackets.add(packet);
                    }
                }

                read = true;
            }
            else
            {
                // A null packet means the stream ended.
                this.networkShutdown("disconnect.endOfStream");
            }
        }
        catch (Exception e)
        {
            if (!this.disconnecting)
            {
                this.handleException(e);
            }

            return false;
        }

        return read;
    }

    private void handleException(Exception e)
    {
        e.printStackTrace();
        this.networkShutdown("disconnect.genericReason", new Object[] {"Internal exception: " + e.toString()});
    }

    /**
     * Only the first call acts, since open is cleared here; disconnecting is set before the
     * streams close so the threads' resulting exceptions are ignored.
     */
    public void networkShutdown(String reason, Object ... args)
    {
        if (this.open)
        {
            this.disconnecting = true;
            this.disconnectReason = reason;
            this.disconnectArgs = args;
            this.open = false;
            (new TcpMonitorThread(this)).start();

            try
            {
                this.input.close();
            }
            catch (Throwable e)
            {
                ;
            }

            try
            {
                this.output.close();
            }
            catch (Throwable e)
            {
                ;
            }

            try
            {
                this.socket.close();
            }
            catch (Throwable e)
            {
                ;
            }

            this.input = null;
            this.output = null;
            this.socket = null;
        }
    }

    /**
     * Runs once per tick: checks overflow and idleness, handles inbound packets and reports a
     * finished disconnect.
     */
    public void processReadPackets()
    {
        if (this.queuedBytes > 2097152)
        {
            this.networkShutdown("disconnect.overflow");
        }

        if (this.receivedPackets.isEmpty())
        {
            // The post-increment fires the timeout on the 1201st empty tick in a row, and only
            // then, as the count passes 1200.
            if (this.idleTicks++ == 1200)
            {
                this.networkShutdown("disconnect.timeout");
            }
        }
        else
        {
            this.idleTicks = 0;
        }

        // The post-decrement test runs the loop 1001 times, so at most 1001 packets are handled
        // per tick; those polled while the listener check is true are dropped.
        int remaining = 1000;

        while (remaining-- >= 0)
        {
            PacketType packet = (PacketType)this.receivedPackets.poll();

            if (packet != null && !this.listener.isConnectionClosed())
            {
                packet.processPacket(this.listener);
            }
        }

        this.wakeThreads();

        // The disconnect is reported only after every packet already received has been handled.
        if (this.disconnecting && this.receivedPackets.isEmpty())
        {
            this.listener.handleErrorMessage(this.disconnectReason, this.disconnectArgs);
        }
    }

    public SocketAddress getRemoteAddress()
    {
        return this.remoteAddress;
    }

    /**
     * After this no new packets are queued and read packets are dropped.
     */
    public void setClosed()
    {
        if (!this.shuttingDown)
        {
            this.wakeThreads();
            this.shuttingDown = true;
            this.readThread.interrupt();
            (new ConnectionWatchdog(this)).start();
        }
    }

    private void enableInputEncryption() throws IOException
    {
        this.inputEncrypted = true;
        // DataInputStream does no read-ahead, so no bytes are lost by wrapping the raw socket
        // stream anew.
        InputStream stream = this.socket.getInputStream();
        this.input = new DataInputStream(CryptManager.decryptInputStream(this.secretKey, stream));
    }

    private void enableOutputEncryption() throws IOException
    {
        // The flush must come first, or plain bytes left in the old buffer would be lost or sent
        // after the switch.
        this.output.flush();
        this.outputEncrypted = true;
        BufferedOutputStream stream = new BufferedOutputStream(CryptManager.encryptOutputStream(this.secretKey, this.socket.getOutputStream()), 5120);
        this.output = new DataOutputStream(stream);
    }

    public int getDeferredPacketCount()
    {
        return this.deferredPackets.size();
    }

    /**
     * Static accessors let the thread classes reach private state.
     */
    static Thread getReadThread(TcpConnection manager)
    {
        return manager.readThread;
    }

    static Thread getWriteThread(TcpConnection manager)
    {
        return manager.writeThread;
    }

    static boolean isDisconnecting(TcpConnection manager)
    {
        return manager.disconnecting;
    }

    static DataOutputStream getOutputStream(TcpConnection manager)
    {
        return manager.output;
    }

    static boolean accessWritePackets(TcpConnection manager)
    {
        return manager.writePackets();
    }

    static boolean isShuttingDown(TcpConnection manager)
    {
        return manager.shuttingDown;
    }

    static boolean isRunning(TcpConnection manager)
    {
        return manager.open;
    }

    static boolean readNetworkPacket(TcpConnection manager)
    {
        return manager.readPacket();
    }

    static void onNetworkError(TcpConnection manager, Exception e)
    {
        manager.handleException(e);
    }

    public Socket getSocket()
    {
        return this.socket;
    }
}
