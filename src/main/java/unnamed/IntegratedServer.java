/*
 * Adds to the network listener an in-memory connection and a socket listener that starts on
 * demand. setTarget queues a connection and player name. The next stopWorkerThreads call uses them
 * to pair the connection, mark it ready and hand it to the configuration manager. It then lets the
 * listener process queued connections before the superclass runs.
 */
package unnamed;

import java.io.IOException;

public class IntegratedServer extends NetworkListenThread
{
    public final MemoryConnection connection;
    public MemoryConnection targetChunk;
    public String targetName;
    public boolean isReady;
    public ServerListenThread serverThread;

    public IntegratedServer(IntegratedServerType server) throws IOException
    {
        super(server);
        this.connection = new MemoryConnection(server.getLogAgent(), null);
    }

    public void setTarget(MemoryConnection target, String name)
    {
        this.targetChunk = target;
        this.targetName = name;
    }

    /**
     * Starts the server thread if it isn't running yet and returns the value it reports.
     */
    public String getServerPort() throws IOException
    {
        if (this.serverThread == null)
        {
            int port = -1;

            try
            {
                port = HttpUtil.getSuitableLanPort();
            }
            catch (IOException ignored)
            {
                ;
            }

            // Reached when the lookup threw or gave zero or a negative value; 25564 is then the
            // fallback.
            if (port <= 0)
            {
                port = 25564;
            }

            try
            {
                this.serverThread = new ServerListenThread(this, null, port);
                this.serverThread.start();
            }
            catch (IOException e)
            {
                throw e;
            }
        }

        // Reports the port the listener thread gives. Later calls reuse the existing thread
        // without another lookup.
        return String.valueOf(this.serverThread.getPort());
    }

    public void stopServer()
    {
        super.stopServer();

        if (this.serverThread != null)
        {
            this.getServer().getLogAgent().logInfo("Stopping server connection");
            this.serverThread.stopListening();
            this.serverThread.interrupt();
            // Clearing the field lets a later getServerPort call start a fresh listener.
            this.serverThread = null;
        }
    }

    public void stopWorkerThreads()
    {
        if (this.targetChunk != null)
        {
            ServerPlayer target = this.getServer().getConfigurationManager().getPlayerForUsername(this.targetName);

            if (target != null)
            {
                this.connection.pairWith(this.targetChunk);
                this.isReady = true;
                this.getServer().getConfigurationManager().initializeConnectionToPlayer(this.connection, target);
            }

            // The queued target is dropped even when no player matched, so a missing player is not
            // retried on later calls.
            this.targetChunk = null;
            this.targetName = null;
        }

        if (this.serverThread != null)
        {
            this.serverThread.processPendingConnections();
        }

        super.stopWorkerThreads();
    }

    public IntegratedServerType getServer()
    {
        return (IntegratedServerType)super.getServer();
    }

    public boolean isActive()
    {
        // When isReady is false, the check stops before getPairedConnection is touched, and the
        // connection is only paired where isReady is set.
        return this.isReady && this.connection.getPairedConnection().isChannelOpen() && this.connection.getPairedConnection().isTerminating();
    }

    public MinecraftServer getMinecraftServer()
    {
        return this.getServer();
    }
}
