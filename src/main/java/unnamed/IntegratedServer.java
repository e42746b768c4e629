package unnamed;

import java.io.IOException;

public class IntegratedServer extends TRP_78550417967647970498693647846
{
    public final TRP_163696786497061426957447051 connection;
    public TRP_163696786497061426957447051 targetChunk;
    public String targetName;
    public boolean isReady;
    public TRP_42706377714665597389644978468 serverThread;

    public IntegratedServer(TRP_39725958490826866523155 server) throws IOException
    {
        super(server);
        this.connection = new TRP_163696786497061426957447051(server.Func_78644251511476247048696564244(), null);
    }

    /**
     * Only stored here. stopWorkerThreads consumes the target on its next run.
     */
    public void setTarget(TRP_163696786497061426957447051 target, String name)
    {
        this.targetChunk = target;
        this.targetName = name;
    }

    /**
     * Starts the server thread if it isn't running yet and returns the value it reports.
     */
    public String getServerPort() throws IOException
    {
        // The thread is started once; later calls return the running thread's value. If the thread
        // constructor throws, serverThread stays null and the next call tries again.
        if (this.serverThread == null)
        {
            int port = -1;

            try
            {
                port = TRP_77617145196057616943766797070.Func_696675950594246435753545571752();
            }
            catch (IOException ignored)
            {
                ;
            }

            // A failed lookup or a non-positive result falls back to 25564.
            if (port <= 0)
            {
                port = 25564;
            }

            try
            {
                this.serverThread = new TRP_42706377714665597389644978468(this, null, port);
                this.serverThread.start();
            }
            catch (IOException e)
            {
                throw e;
            }
        }

        return String.valueOf(this.serverThread.Func_4941594972735968461275415451());
    }

    public void stopServer()
    {
        super.stopServer();

        // Cleared so that a later getServerPort starts a new thread.
        if (this.serverThread != null)
        {
            this.getServer().Func_78644251511476247048696564244().Func_7926647024971687261607053("Stopping server connection");
            this.serverThread.Func_6267595951506074645415347976();
            this.serverThread.interrupt();
            this.serverThread = null;
        }
    }

    public void stopWorkerThreads()
    {
        // A pending target is tried only once: both fields are cleared whether or not the lookup
        // by name found anything.
        if (this.targetChunk != null)
        {
            TRP_63484715579706696862970474143 target = this.getServer().Func_774262426960577740635355873().Func_75252359477655043362497401(this.targetName);

            if (target != null)
            {
                this.connection.Func_445856726163605485851727549(this.targetChunk);
                // isReady is set only here, so isActive stays false until a target has been
                // attached.
                this.isReady = true;
                this.getServer().Func_774262426960577740635355873().Func_79765535748474575157545487944(this.connection, target);
            }

            this.targetChunk = null;
            this.targetName = null;
        }

        if (this.serverThread != null)
        {
            this.serverThread.Func_76464879427451415378464746567664();
        }

        super.stopWorkerThreads();
    }

    public TRP_39725958490826866523155 getServer()
    {
        return (TRP_39725958490826866523155)super.Func_714877424161985984378535444();
    }

    public boolean isActive()
    {
        return this.isReady && this.connection.Func_0725077357740467144748464268().Func_8675067534746927453437547471() && this.connection.Func_0725077357740467144748464268().Func_4144626854797446944434951706462();
    }

    public TRP_477479677248507567747455151 Func_714877424161985984378535444()
    {
        return this.getServer();
    }
}
