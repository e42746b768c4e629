package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DedicatedServerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private DedicatedServer server;
	private Thread serverThread;
	private Minecraft mc;
	private final List<String> logged = new ArrayList<String>();
	private final Handler logHandler = new Handler()
	{
		public void publish(LogRecord record)
		{
			synchronized (logged)
			{
				logged.add(record.getMessage());
			}
		}

		public void flush()
		{
		}

		public void close()
		{
		}
	};

	@Before
	public void setUp() throws Exception
	{
		Logger.getLogger("Game").addHandler(logHandler);
		mc = new Minecraft(folder.newFolder("client"), 854, 480);
		mc.renderEngine = new TextureManager(null);
		mc.session.username = "Bob";
	}

	@After
	public void tearDown() throws Exception
	{
		Logger.getLogger("Game").removeHandler(logHandler);
		if (mc.world != null)
		{
			mc.world.sendQuittingDisconnectingPacket();
		}
		stop();
	}

	/** A server in its own folder, on free ports, with these settings beside the defaults. */
	private void start(String settings) throws Exception
	{
		File dir = new File(folder.getRoot(), "server");
		dir.mkdirs();
		FileWriter writer = new FileWriter(new File(dir, "server.properties"));
		writer.write("server-port=0\nquery.port=0\nview-distance=3\nlevel-seed=42\n" + settings);
		writer.close();
		server = new DedicatedServer(dir);
		server.startServer();
	}

	private void run()
	{
		serverThread = new Thread(server);
		serverThread.start();
	}

	private void stop() throws InterruptedException
	{
		if (serverThread != null)
		{
			server.serverRunning = false;
			serverThread.join();
			serverThread = null;
		}
	}

	private void tick(int ticks) throws InterruptedException
	{
		for (int i = 0; i < ticks; i++)
		{
			if (mc.currentScreen != null)
			{
				mc.currentScreen.updateScreen();
			}
			if (mc.world != null)
			{
				mc.playerController.updateController();
				mc.world.tick();
			}
			Thread.sleep(50L);
		}
	}

	private void join() throws InterruptedException
	{
		mc.displayGuiScreen(new GuiConnecting(null, mc, "127.0.0.1", server.listenThread.getPort()));
		for (int i = 0; i < 200 && (mc.world == null || !mc.thePlayer.sendQueue.doneLoadingTerrain); i++)
		{
			tick(1);
		}
	}

	/** Lines typed at the server's console, run by the server's next tick. */
	private void console(String... lines)
	{
		for (String line : lines)
		{
			server.addPendingCommand(line, server);
		}
	}

	/** Ticks the player's side until the condition holds, for at most 10 s. */
	private void tickUntil(java.util.concurrent.Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 200 && !condition.call(); i++)
		{
			tick(1);
		}
	}

	private boolean wasLogged(String line)
	{
		synchronized (logged)
		{
			return logged.contains(line);
		}
	}

	@Test
	public void aListedServerIsPingedJoinedAndHearsTheChatAndTheConsoleAndAnOpsTp() throws Exception
	{
		start("");
		run();
		ServerInfo info = new ServerInfo("local", "127.0.0.1:" + server.listenThread.getPort());
		new FetchThread(new GuiSlotServer(null), info).run();
		assertEquals("A Game Server", info.motd);
		assertEquals("\u00a770\u00a78/\u00a7720", info.label);

		join();
		mc.thePlayer.sendChatMessage("hello server");
		InputStream console = System.in;
		System.setIn(new ByteArrayInputStream("op Bob\ntp Bob Nobody\ntp Bob 5 x 5\n".getBytes("UTF-8")));
		ConsoleInputThread consoleThread = new ConsoleInputThread(server);
		consoleThread.start();
		consoleThread.join();
		System.setIn(console);
		tick(10);
		assertTrue(wasLogged("<Bob> hello server"));
		assertTrue(server.getConfigurationManager().isOp("Bob"));
		assertTrue(wasLogged("commands.generic.player.notFound"));
		assertTrue(wasLogged("commands.generic.num.invalid"));

		mc.thePlayer.sendChatMessage("/tp 100 90 100");
		tick(10);
		assertEquals(100.0D, mc.thePlayer.posX, 0.01D);
		assertEquals(100.0D, mc.thePlayer.posZ, 0.01D);
	}

	@Test
	public void theQueryPortAnswersAChallengeThenTheStatus() throws Exception
	{
		start("enable-query=true\n");
		run();
		DatagramSocket socket = new DatagramSocket();
		socket.setSoTimeout(5000);
		InetAddress host = InetAddress.getByName("127.0.0.1");
		int port = server.queryThread.getPort();
		socket.send(new DatagramPacket(new byte[] {(byte) 0xFE, (byte) 0xFD, 9, 'a', 'b', 'c', 'd'}, 7, host, port));
		DatagramPacket answer = new DatagramPacket(new byte[1460], 1460);
		socket.receive(answer);
		String challenge = new String(answer.getData(), 0, answer.getLength(), "UTF-8");
		assertTrue(challenge, challenge.startsWith("\tabcd") && challenge.endsWith("\u0000"));
		int token = Integer.parseInt(challenge.substring(5, challenge.length() - 1));

		socket.send(new DatagramPacket(new byte[] {(byte) 0xFE, (byte) 0xFD, 0, 'a', 'b', 'c', 'd', (byte) (token >> 24), (byte) (token >> 16), (byte) (token >> 8), (byte) token}, 11, host, port));
		socket.receive(answer);
		String status = new String(answer.getData(), 0, answer.getLength(), "UTF-8");
		assertTrue(status, status.startsWith("\u0000abcdA Game Server\u0000SMP\u0000world\u00000\u000020\u0000"));
		socket.close();
	}

	@Test
	public void theScoreboardGoesToAJoiningPlayerAndIsSavedWithTheWorld() throws Exception
	{
		start("");
		Scoreboard scoreboard = server.worldServers[0].getScoreboard();
		ScoreObjective kills = scoreboard.addObjective("kills", ScoreObjectiveCriteria.totalKillCount);
		kills.setValue("Kills");
		scoreboard.setDisplayObjective(1, kills);
		scoreboard.getOrCreateScore("Bob", kills).increaseScore();
		scoreboard.addPlayerToTeam("Bob", scoreboard.addTeam("red"));
		scoreboard.getTeam("red").setPrefix("[R]");
		run();
		join();
		// The scoreboard is sent after the player's place, so it may come a tick after the terrain.
		final Scoreboard seen = mc.world.getScoreboard();
		tickUntil(new java.util.concurrent.Callable<Boolean>()
		{
			public Boolean call()
			{
				return seen.getDisplayObjective(1) != null && mc.thePlayer.getDisplayName().equals("[R]Bob");
			}
		});
		assertEquals("Kills", seen.getDisplayObjective(1).getValue());
		assertEquals(1, seen.getOrCreateScore("Bob", seen.getObjective("kills")).getScore());
		assertEquals("[R]Bob", mc.thePlayer.getDisplayName());

		stop();
		start("");
		scoreboard = server.worldServers[0].getScoreboard();
		assertEquals(1, scoreboard.getOrCreateScore("Bob", scoreboard.getDisplayObjective(1)).getScore());
		assertEquals("red", scoreboard.getPlayerTeam("Bob").getName());
	}

	@Test
	public void aServerAskingForSignInExchangesKeysWithASignedInPlayer() throws Exception
	{
		LocalLoginServer login = LocalLoginServer.start(0);
		login.users.put("Bob", "secret");
		System.setProperty("unnamed.loginUrl", "http://127.0.0.1:" + login.getPort() + "/login");
		try
		{
			start("online-mode=true\n");
			run();
			mc.session.password = "secret";
			join();
			assertTrue(mc.thePlayer.sendQueue.doneLoadingTerrain);
			mc.thePlayer.sendChatMessage("over a ciphered line");
			tick(10);
			assertTrue(wasLogged("<Bob> over a ciphered line"));
		}
		finally
		{
			System.clearProperty("unnamed.loginUrl");
			login.server.stop(0);
		}
	}

	@Test
	public void theConsolesScoreboardCommandsShowOnThePlayersSidebarAndAreKeptOverARestart() throws Exception
	{
		start("");
		run();
		join();
		console("scoreboard objectives add kills playerKillCount Kills", "scoreboard objectives setdisplay sidebar kills", "scoreboard players set Bob kills 3",
			"scoreboard teams add red", "scoreboard teams join red Bob", "scoreboard objectives add hp health", "scoreboard players set Bob hp 5",
			"scoreboard objectives add", "scoreboard players list Bob", "scoreboard teams list");
		final Scoreboard seen = mc.world.getScoreboard();
		tickUntil(new java.util.concurrent.Callable<Boolean>()
		{
			public Boolean call()
			{
				return seen.getDisplayObjective(1) != null && seen.getPlayerTeam("Bob") != null && seen.getOrCreateScore("Bob", seen.getDisplayObjective(1)).getScore() == 3;
			}
		});
		assertEquals("Kills", seen.getDisplayObjective(1).getValue());
		assertEquals(3, seen.getOrCreateScore("Bob", seen.getDisplayObjective(1)).getScore());
		assertEquals("red", seen.getPlayerTeam("Bob").getName());
		assertTrue(wasLogged("commands.scoreboard.objectiveReadOnly"));
		assertTrue(wasLogged("commands.scoreboard.objectives.usage"));
		assertTrue(wasLogged("commands.scoreboard.players.list.player.entry"));
		assertTrue(wasLogged("commands.scoreboard.teams.list.entry"));

		stop();
		start("");
		Scoreboard kept = server.worldServers[0].getScoreboard();
		assertEquals("kills", kept.getDisplayObjective(1).getName());
		assertEquals(3, kept.getOrCreateScore("Bob", kept.getDisplayObjective(1)).getScore());
		assertEquals("red", kept.getPlayerTeam("Bob").getName());
	}

	@Test
	public void anOpsGamemodeLetsThePlayerFlyInCreativeAndNotInSurvival() throws Exception
	{
		start("");
		run();
		join();
		console("op Bob");
		mc.thePlayer.sendChatMessage("/gamemode creative");
		tickUntil(new java.util.concurrent.Callable<Boolean>()
		{
			public Boolean call()
			{
				return mc.thePlayer.abilities.allowFlying;
			}
		});
		assertTrue(mc.thePlayer.abilities.isCreativeMode);
		for (boolean space : new boolean[] {true, false, true})
		{
			mc.thePlayer.isJumping = space;
			mc.thePlayer.onLivingUpdate();
		}
		assertTrue(mc.thePlayer.abilities.flying);
		assertEquals(EnumGameType.CREATIVE, server.getConfigurationManager().getPlayerForUsername("Bob").interactionManager.getState());

		console("gamemode 0 Bob");
		tickUntil(new java.util.concurrent.Callable<Boolean>()
		{
			public Boolean call()
			{
				return !mc.thePlayer.abilities.allowFlying;
			}
		});
		assertTrue(!mc.thePlayer.abilities.flying && !mc.thePlayer.abilities.isCreativeMode);
	}
}
