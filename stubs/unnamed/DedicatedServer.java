package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the engine's dedicated game server, on the same server stand-ins as the integrated
 * one: its settings are the folder's server.properties (written with plain values where missing),
 * its world the folder's "level-name" world, made by the first-commit generator where it is new.
 * It listens on "server-ip" and "server-port" (this machine, 25565), reads commands from its
 * console (ConsoleInputThread), answers the query port where "enable-query" is set, and has a
 * joining player sign in through the sign-in stand-in with a key exchange where "online-mode" is
 * set. It saves when it is stopped (the process ends), and a crash of its tick writes a report.
 * Start: java -cp CLASSPATH unnamed.DedicatedServer [FOLDER] (run/server by default).
 */
public class DedicatedServer extends MinecraftServer implements ICommandSender
{
	public final File folder;
	public final Properties settings = new Properties();
	public final List pendingCommands = new ArrayList();
	public ServerListenThread listenThread;
	public RConThreadQuery queryThread;
	public boolean onlineMode;
	public KeyPair keyPair;

	public static void main(String[] args) throws IOException, InterruptedException
	{
		final DedicatedServer server = new DedicatedServer(new File(args.length > 0 ? args[0] : "run/server"));
		server.startServer();
		new ConsoleInputThread(server).start();
		final Thread serverThread = new Thread(server, "Server thread");
		Runtime.getRuntime().addShutdownHook(new Thread("Server Shutdown Thread")
		{
			public void run()
			{
				server.serverRunning = false;

				try
				{
					serverThread.join();
				}
				catch (InterruptedException e)
				{
				}
			}
		});
		serverThread.start();
	}

	public DedicatedServer(File folder) throws IOException
	{
		this.folder = folder;
		folder.mkdirs();
		File file = new File(folder, "server.properties");

		if (file.exists())
		{
			InputStream input = new FileInputStream(file);
			settings.load(input);
			input.close();
		}
		// These defaults are not all the real server's: there a blank server-ip listens on every
		// address and online-mode defaults to true, while here the server listens only on this
		// machine and skips sign-in unless the file says otherwise.
		String[][] defaults = {{"level-name", "world"}, {"level-seed", ""}, {"server-ip", "127.0.0.1"}, {"server-port", "25565"}, {"motd", "A Game Server"},
			{"max-players", "20"}, {"view-distance", "10"}, {"online-mode", "false"}, {"enable-query", "false"}, {"query.port", "25565"}};

		for (String[] setting : defaults)
		{
			if (!settings.containsKey(setting[0]))
			{
				settings.setProperty(setting[0], setting[1]);
			}
		}
		OutputStream output = new FileOutputStream(file);
		settings.store(output, "Server properties");
		output.close();
		configurationManager = new ServerConfigurationManager(this);
		motd = settings.getProperty("motd");
		configurationManager.maxPlayers = Integer.parseInt(settings.getProperty("max-players"));
		configurationManager.viewDistance = Integer.parseInt(settings.getProperty("view-distance"));
		onlineMode = Boolean.parseBoolean(settings.getProperty("online-mode"));
		networkThread = new NetworkListenThread(this);
	}

	/** Loads or makes the world, listens, and starts the query thread. */
	public void startServer() throws IOException
	{
		logAgent.logInfo("Starting the game server, version " + getMinecraftVersion());
		String seed = settings.getProperty("level-seed");
		long seedValue = new java.util.Random().nextLong();

		if (seed.length() > 0)
		{
			try
			{
				seedValue = Long.parseLong(seed);
			}
			catch (NumberFormatException e)
			{
				seedValue = seed.hashCode();
			}
		}
		String levelName = settings.getProperty("level-name");
		loadAllWorlds(folder, levelName, levelName, new WorldSettings(seedValue, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));

		// The real server always makes its RSA key pair at start; here one is made only with
		// online-mode set, so getKeyPair gives null on an offline server.
		if (onlineMode)
		{
			try
			{
				KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
				generator.initialize(1024);
				keyPair = generator.generateKeyPair();
			}
			catch (NoSuchAlgorithmException e)
			{
				throw new IOException(e);
			}
		}
		String address = settings.getProperty("server-ip");
		listenThread = new ServerListenThread(networkThread, InetAddress.getByName(address), Integer.parseInt(settings.getProperty("server-port")));
		listenThread.start();
		logAgent.logInfo("Starting the server on " + address + ":" + listenThread.getPort());

		if (Boolean.parseBoolean(settings.getProperty("enable-query")))
		{
			queryThread = new RConThreadQuery(this, InetAddress.getByName(address), Integer.parseInt(settings.getProperty("query.port")));
			queryThread.start();
		}
	}

	/** A crash of the tick writes a report to crash-reports/ in the server's folder and prints it. */
	public void run()
	{
		try
		{
			super.run();
		}
		catch (Throwable cause)
		{
			CrashReport report = new CrashReport("Exception in server tick loop", cause);
			report.systemDetails.addDetail("Type", new DedicatedServerNameCallable(this));
			File file = new File(folder, "crash-reports/crash-" + new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + "-server.txt");

			try
			{
				report.saveToFile(file);
			}
			catch (IOException e)
			{
				logAgent.logSevere("Could not save the crash report to " + file);
			}
			logAgent.logSevere(report.getCompleteReport());
			stopServer();
		}
	}

	/** New connections are worked on, the console's commands run, then the server ticks. */
	public void tick()
	{
		listenThread.processPendingConnections();

		synchronized (pendingCommands)
		{
			for (Object command : pendingCommands)
			{
				commandManager.executeCommand(this, (String) command);
			}
			pendingCommands.clear();
		}
		super.tick();
	}

	public void stopServer()
	{
		listenThread.stopListening();

		if (queryThread != null)
		{
			queryThread.stopListening();
		}
		super.stopServer();
	}

	public KeyPair getKeyPair()
	{
		return keyPair;
	}

	public boolean isServerStopped()
	{
		return !serverRunning;
	}

	public boolean isServerRunning()
	{
		return serverRunning;
	}

	/**
	 * The sender argument is ignored: every queued command later runs with this console as its
	 * sender in tick, whereas the real server keeps each command's own sender.
	 */
	public void addPendingCommand(String command, DedicatedServer sender)
	{
		synchronized (pendingCommands)
		{
			pendingCommands.add(command);
		}
	}

	public boolean isDedicatedServer()
	{
		return true;
	}

	public boolean isSinglePlayer()
	{
		return false;
	}

	// The console as a command sender: it may run every command.

	public String getCommandSenderName()
	{
		return "Server";
	}

	public void setWorldListener(WorldListener listener)
	{
	}

	public boolean handleInput(int level, String command)
	{
		return true;
	}

	public ChunkCoordinates getProfiler()
	{
		return worldServers[0].getSpawnPoint();
	}

	public World getWorld()
	{
		return worldServers[0];
	}
}
