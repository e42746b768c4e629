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
public class TRP_5594249335654369666659514346 implements TRP_7961666605271517745514762417
{
    public static AtomicInteger Field_48725076645075694452566270675460 = new AtomicInteger(0);
    
    public static AtomicInteger Field_567264515545978547069657069162 = new AtomicInteger(0);
    
    private final Object queueLock = new Object();
    
    private final TRP_4865786176454247527004672958 handler;

    private Socket socket;

    private final SocketAddress remoteAddress;

    private volatile DataInputStream input;

    private volatile DataOutputStream output;

    private volatile boolean open = true;

    private volatile boolean disconnecting;

    private Queue receivedPackets;

    private List packetQueue;

    private List deferredPackets;

    private TRP_435779368446714877444874661 listener;

    private boolean shuttingDown;

    private Thread writeThread;

    private Thread readThread;

    private String disconnectReason = "";

    private Object[] disconnectArgs;

    private int idleTicks;

    private int queuedBytes;

    public static int[] Field_4473424766466244416775378707073 = new int[256];

    public static int[] Field_46446550774947568764760286575 = new int[256];

    public int Field_4368775273466247527745764446248;

    boolean inputEncrypted;

    boolean outputEncrypted;

    private SecretKey secretKey;

    private PrivateKey privateKey;

    private int deferredCountdown;

    public TRP_5594249335654369666659514346(TRP_4865786176454247527004672958 handler, Socket socket, String name, TRP_435779368446714877444874661 listener) throws IOException
    {
        this(handler, socket, name, listener, null);
    }

    public TRP_5594249335654369666659514346(TRP_4865786176454247527004672958 handler, Socket socket, String name, TRP_435779368446714877444874661 listener, PrivateKey privateKey) throws IOException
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
        this.readThread = new TRP_272944271859557549617349518(this, name + " read thread");
        this.writeThread = new TRP_65476576741516424477706858698(this, name + " write thread");
        this.readThread.start();
        this.writeThread.start();
    }

    public void Func_641516674587268283078775463()
    {
        this.Func_564875758637277715964663425178();
        this.writeThread = null;
        this.readThread = null;
    }

    public void Func_50554806266760146162793530(TRP_435779368446714877444874661 listener)
    {
        this.listener = listener;
    }

    public void Func_35172744286747275684151596747(TRP_644415147417976497725968706542 packet)
    {
        if (!this.shuttingDown)
        {
            Object lock = this.queueLock;

            synchronized (this.queueLock)
            {
                // Each packet counts as its size plus one, so a 10-byte packet adds 11; the tick
                // drops the connection once the total passes 2097152.
                this.queuedBytes += packet.Func_696517949545841676815366516658() + 1;
                this.packetQueue.add(packet);
            }
        }
    }

    private boolean writePackets()
    {
        boolean written = false;

        try
        {
            TRP_644415147417976497725968706542 packet;

            // With the delay field at 0 the head is sent at once; otherwise only when the queue is
            // non-empty and its head is at least that old.
            if (this.Field_4368775273466247527745764446248 == 0 || !this.packetQueue.isEmpty() && TRP_477479677248507567747455151.Func_61466079677179724772835557563() - ((TRP_644415147417976497725968706542)this.packetQueue.get(0)).Field_646049587265666853775262697763 >= (long)this.Field_4368775273466247527745764446248)
            {
                packet = this.pollPacket(false);

                if (packet != null)
                {
                    TRP_644415147417976497725968706542.Func_770626679796369455846174458(packet, this.output);

                    // the key packet switches the outgoing stream to the cipher once it has been sent
                    if (packet instanceof TRP_47446672724351439437643852475 && !this.outputEncrypted)
                    {
                        // When the listener check is false the secret key comes from the packet
                        // itself; the reading side (see readPacket) decrypts it with the private
                        // key instead.
                        if (!this.listener.Func_43527749425954531956742546871())
                        {
                            this.secretKey = ((TRP_47446672724351439437643852475)packet).Func_47177114865664485771715445();
                        }

                        // The key packet has already gone into the plain buffer, and the flush
                        // inside enableOutputEncryption sends it before the cipher takes over.
                        this.enableOutputEncryption();
                    }

                    // The packet id indexes a 256-slot table, so an id outside 0..255 throws and
                    // ends in a disconnect.
                    Field_46446550774947568764760286575[packet.Func_505268575767143476056268535047()] += packet.Func_696517949545841676815366516658() + 1;
                    written = true;
                }
            }

            // The countdown drops on every call, so deferred packets wait about 50 calls at the
            // start; resetting it to 0 after a send lets one deferred packet out per later call.
            if (this.deferredCountdown-- <= 0 && (this.Field_4368775273466247527745764446248 == 0 || !this.deferredPackets.isEmpty() && TRP_477479677248507567747455151.Func_61466079677179724772835557563() - ((TRP_644415147417976497725968706542)this.deferredPackets.get(0)).Field_646049587265666853775262697763 >= (long)this.Field_4368775273466247527745764446248))
            {
                packet = this.pollPacket(true);

                if (packet != null)
                {
                    TRP_644415147417976497725968706542.Func_770626679796369455846174458(packet, this.output);
                    Field_46446550774947568764760286575[packet.Func_505268575767143476056268535047()] += packet.Func_696517949545841676815366516658() + 1;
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

    private TRP_644415147417976497725968706542 pollPacket(boolean deferred)
    {
        TRP_644415147417976497725968706542 packet = null;
        List queue = deferred ? this.deferredPackets : this.packetQueue;
        Object lock = this.queueLock;
        synchronized (this.queueLock)
        {
            // Packets judged superseded are discarded and uncounted, and polling goes on until one
            // is kept or the queue is empty.
            while (!queue.isEmpty() && packet == null)
            {
                packet = (TRP_644415147417976497725968706542)queue.remove(0);
                this.queuedBytes -= packet.Func_696517949545841676815366516658() + 1;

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
    private boolean skipPacket(TRP_644415147417976497725968706542 packet, boolean deferred)
    {
        if (!packet.Func_7560465471790857413645055751())
        {
            return false;
        }
        else
        {
            List queue = deferred ? this.deferredPackets : this.packetQueue;
            Iterator iterator = queue.iterator();
            TRP_644415147417976497725968706542 queued;

            do
            {
                if (!iterator.hasNext())
                {
                    return false;
                }

                queued = (TRP_644415147417976497725968706542)iterator.next();
            }
            while (queued.Func_505268575767143476056268535047() != packet.Func_505268575767143476056268535047());

            return packet.Func_595650464144795942554543555607(queued);
        }
    }

    /**
     * Interrupting wakes both threads so they recheck state or queues.
     */
    public void Func_564875758637277715964663425178()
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
            TRP_644415147417976497725968706542 packet = TRP_644415147417976497725968706542.Func_41747871616352636141148606076(this.handler, this.input, this.listener.Func_43527749425954531956742546871(), this.socket);

            if (packet != null)
            {
                // the key packet switches the incoming stream to the cipher
                if (packet instanceof TRP_47446672724351439437643852475 && !this.inputEncrypted)
                {
                    if (this.listener.Func_43527749425954531956742546871())
                    {
                        this.secretKey = ((TRP_47446672724351439437643852475)packet).Func_8584762555665484449747671777748(this.privateKey);
                    }

                    this.enableInputEncryption();
                }

                // Inbound bytes per packet id are counted the same way as outbound, size plus one.
                Field_4473424766466244416775378707073[packet.Func_505268575767143476056268535047()] += packet.Func_696517949545841676815366516658() + 1;

                // During shutdown packets are still read and counted but dropped.
                if (!this.shuttingDown)
                {
                    // Packets that both the packet and the listener accept are handled at once on
                    // the read thread; the rest wait for the tick.
                    if (packet.Func_484766447555716057959744843704() && this.listener.Func_1615770795444645427662550531())
                    {
                        this.idleTicks = 0;
                        packet.Func_6063774872567964624767414267665(this.listener);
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
                this.Func_64865665715016275575979737954("disconnect.endOfStream");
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
        this.Func_64865665715016275575979737954("disconnect.genericReason", new Object[] {"Internal exception: " + e.toString()});
    }

    /**
     * Only the first call acts, since open is cleared here; disconnecting is set before the
     * streams close so the threads' resulting exceptions are ignored.
     */
    public void Func_64865665715016275575979737954(String reason, Object ... args)
    {
        if (this.open)
        {
            this.disconnecting = true;
            this.disconnectReason = reason;
            this.disconnectArgs = args;
            this.open = false;
            (new TRP_5144886857691785257263514843(this)).start();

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
    public void Func_4761688576755759974537260179()
    {
        if (this.queuedBytes > 2097152)
        {
            this.Func_64865665715016275575979737954("disconnect.overflow");
        }

        if (this.receivedPackets.isEmpty())
        {
            // The post-increment fires the timeout on the 1201st empty tick in a row, and only
            // then, as the count passes 1200.
            if (this.idleTicks++ == 1200)
            {
                this.Func_64865665715016275575979737954("disconnect.timeout");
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
            TRP_644415147417976497725968706542 packet = (TRP_644415147417976497725968706542)this.receivedPackets.poll();

            if (packet != null && !this.listener.Func_6414861695475615978476359704348())
            {
                packet.Func_6063774872567964624767414267665(this.listener);
            }
        }

        this.Func_564875758637277715964663425178();

        // The disconnect is reported only after every packet already received has been handled.
        if (this.disconnecting && this.receivedPackets.isEmpty())
        {
            this.listener.Func_47656953677758578618263494678(this.disconnectReason, this.disconnectArgs);
        }
    }

    public SocketAddress Func_7858694671871777860626074467555()
    {
        return this.remoteAddress;
    }

    /**
     * After this no new packets are queued and read packets are dropped.
     */
    public void Func_54948316965513546855755372()
    {
        if (!this.shuttingDown)
        {
            this.Func_564875758637277715964663425178();
            this.shuttingDown = true;
            this.readThread.interrupt();
            (new TRP_8495275505161654535815641075(this)).start();
        }
    }

    private void enableInputEncryption() throws IOException
    {
        this.inputEncrypted = true;
        // DataInputStream does no read-ahead, so no bytes are lost by wrapping the raw socket
        // stream anew.
        InputStream stream = this.socket.getInputStream();
        this.input = new DataInputStream(TRP_95536148158442587578524146.Func_53735369747535561567754259544(this.secretKey, stream));
    }

    private void enableOutputEncryption() throws IOException
    {
        // The flush must come first, or plain bytes left in the old buffer would be lost or sent
        // after the switch.
        this.output.flush();
        this.outputEncrypted = true;
        BufferedOutputStream stream = new BufferedOutputStream(TRP_95536148158442587578524146.Func_58653705754595035265799954(this.secretKey, this.socket.getOutputStream()), 5120);
        this.output = new DataOutputStream(stream);
    }

    public int Func_6479044464878179554797163()
    {
        return this.deferredPackets.size();
    }

    /**
     * Static accessors let the thread classes reach private state.
     */
    static Thread Func_78505542779563471467776750(TRP_5594249335654369666659514346 manager)
    {
        return manager.readThread;
    }

    static Thread Func_497164784562047595565774357(TRP_5594249335654369666659514346 manager)
    {
        return manager.writeThread;
    }

    static boolean Func_645056593674857476464467444654(TRP_5594249335654369666659514346 manager)
    {
        return manager.disconnecting;
    }

    static DataOutputStream Func_554474678497855562576362436044(TRP_5594249335654369666659514346 manager)
    {
        return manager.output;
    }

    static boolean Func_50467173525402056446776614766(TRP_5594249335654369666659514346 manager)
    {
        return manager.writePackets();
    }

    static boolean Func_64416460597671775266727970764341(TRP_5594249335654369666659514346 manager)
    {
        return manager.shuttingDown;
    }

    static boolean Func_6975656747441534862494476424947(TRP_5594249335654369666659514346 manager)
    {
        return manager.open;
    }

    static boolean Func_86767477969692626973645846342(TRP_5594249335654369666659514346 manager)
    {
        return manager.readPacket();
    }

    static void Func_4267746050666149554857576915144(TRP_5594249335654369666659514346 manager, Exception e)
    {
        manager.handleException(e);
    }

    public Socket Func_2547271575941795563658696194()
    {
        return this.socket;
    }
}
