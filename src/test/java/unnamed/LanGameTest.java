/*
 * Runs two games in one JVM. The host launches an integrated server and shares it to the LAN, and
 * the guest joins through `GuiConnecting` on loopback at the port that sharing returns. `tick`
 * drives both games by hand, and every wait is a loop capped at a few hundred ticks, so a failure
 * ends at an assertion instead of hanging. The tests cover what each side sees of the other:
 * movement, swings, sneaking, chat, signs, effects, stats, completions, scoreboard kills, the
 * server-list ping and LAN discovery. Chat lines are counted through a handler on the shared
 * "Game" logger, which is attached before each test and removed after it, when the host's world is
 * also unloaded.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

public class LanGameTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Minecraft host;
	/**
	 * Stays null until a test connects it; `tick` checks it for that reason.
	 */
	private Minecraft guest;
	/**
	 * Both games log through the same named logger, so a chat line that each of them shows is
	 * recorded twice.
	 */
	private final List<String> logged = new ArrayList<String>();
	private final Handler logHandler = new Handler()
	{
		public void publish(LogRecord record)
		{
			logged.add(record.getMessage());
		}

		public void flush()
		{
		}

		public void close()
		{
		}
	};

	@Before
	public void openToLan() throws Exception
	{
		Logger.getLogger("Game").addHandler(logHandler);
		host = new Minecraft(folder.newFolder("host"), 854, 480);
		host.renderEngine = new TextureManager(null);
		host.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
	}

	@After
	public void close()
	{
		Logger.getLogger("Game").removeHandler(logHandler);
		host.loadWorld(null);
	}

	/** A tick of the host's game (its server, then its side), and of the guest's side. */
	private void tick(int ticks) throws InterruptedException
	{
		// One pass runs one host tick, advances the guest's screen, ticks the guest's controller
		// and world once it has one, then sleeps 10 ms so the network threads can deliver packets.
		for (int i = 0; i < ticks; i++)
		{
			WorldRoundTripTest.tick(host, 1);
			if (guest != null && guest.currentScreen != null)
			{
				// While connecting, the guest has a screen but no world, and `updateScreen` is
				// what advances the handshake.
				guest.currentScreen.updateScreen();
			}
			if (guest != null && guest.world != null)
			{
				guest.playerController.updateController();
				guest.world.tick();
			}
			Thread.sleep(10L);
		}
	}

	private EntityOtherPlayerMP seenBy(Minecraft game, String name)
	{
		for (Object entity : game.world.loadedEntityList)
		{
			if (entity instanceof EntityOtherPlayerMP && ((EntityOtherPlayerMP) entity).username.equals(name))
			{
				return (EntityOtherPlayerMP) entity;
			}
		}
		return null;
	}

	@Test
	public void aSecondGameJoinsOverTheNetworkAndEachSeesTheOtherMoveSwingSneakAndChat() throws Exception
	{
		// `shareToLAN` returns the port as a string.
		int port = Integer.parseInt(host.getIntegratedServer().shareToLAN());
		guest = new Minecraft(folder.newFolder("guest"), 854, 480);
		guest.renderEngine = new TextureManager(null);
		guest.session.username = "Guest";
		guest.displayGuiScreen(new GuiConnecting(null, guest, "127.0.0.1", port));
		// Loops for up to 300 ticks until the guest has a world and each game has an
		// `EntityOtherPlayerMP` for the other player.
		for (int i = 0; i < 300 && (guest.world == null || seenBy(guest, host.thePlayer.username) == null || seenBy(host, "Guest") == null); i++)
		{
			tick(1);
		}
		EntityOtherPlayerMP hostSeen = seenBy(guest, host.thePlayer.username);
		double startZ = hostSeen.posZ;
		// Raises the host 10 blocks and moves him 3 along z. After 10 ticks, the guest's copy must
		// be within 0.1 of the host's z and more than 2.9 past where it started.
		host.thePlayer.setPosition(host.thePlayer.posX, host.thePlayer.posY + 10.0D, host.thePlayer.posZ + 3.0D);
		tick(10);
		assertEquals(host.thePlayer.posZ, hostSeen.posZ, 0.1D);
		assertTrue(hostSeen.posZ > startZ + 2.9D);
		host.thePlayer.startSwing();
		// Sneaking is set on the server's player, while the swing starts on the host's client.
		DimensionsTest.onServer(host).setSneaking(true);
		tick(2);
		assertTrue(hostSeen.isSwinging);
		assertTrue(hostSeen.isSneaking());

		guest.thePlayer.sendChatMessage("hello from the guest");
		tick(10);
		int shown = 0;
		for (String line : logged)
		{
			shown += line.equals("[CHAT] <Guest> hello from the guest") ? 1 : 0;
		}
		// Exactly 2 lines: one from each game showing the chat.
		assertEquals(2, shown);
	}

	@Test
	public void aSignTheGuestWritesIsSeenByTheHostAndTheGuestGetsItsEffectsStatsAndCompletions() throws Exception
	{
		int port = Integer.parseInt(host.getIntegratedServer().shareToLAN());
		guest = new Minecraft(folder.newFolder("guest"), 854, 480);
		guest.renderEngine = new TextureManager(null);
		guest.session.username = "Guest";
		guest.displayGuiScreen(new GuiConnecting(null, guest, "127.0.0.1", port));
		// This test needs only the host to see the guest, because all its later actions start on
		// the server's player.
		for (int i = 0; i < 300 && (guest.world == null || seenBy(host, "Guest") == null); i++)
		{
			tick(1);
		}
		ServerPlayer onServer = host.getIntegratedServer().getConfigurationManager().getPlayerForUsername("Guest");
		// Targets the column one block +x of the guest's feet: stone goes below and air at foot
		// height, so a sign can stand on the stone.
		int x = MathHelper.floorDouble(onServer.posX) + 1, y = MathHelper.floorDouble(onServer.posY), z = MathHelper.floorDouble(onServer.posZ);
		onServer.world.setBlock(x, y - 1, z, Block.stone.blockID, 0, 3);
		onServer.world.setBlockToAir(x, y, z);
		// Waits until the guest's world shows the stone before clicking it.
		for (int i = 0; i < 100 && guest.world.getBlockId(x, y - 1, z) != Block.stone.blockID; i++)
		{
			tick(1);
		}
		// Both copies of the player hold a sign, because the guest's controller and the server
		// each use their own inventory.
		onServer.inventory.setInventorySlotContents(onServer.inventory.currentItem, new ItemStack(Item.sign, 1));
		guest.thePlayer.inventory.setInventorySlotContents(guest.thePlayer.inventory.currentItem, new ItemStack(Item.sign, 1));
		// Right-clicks the top face (side 1) of the stone, which opens `GuiEditSign` on the guest.
		// Typing 'G' writes the first line, and closing the screen sends it.
		guest.playerController.onPlayerRightClick(guest.thePlayer, guest.world, guest.thePlayer.inventory.getCurrentItem(), x, y - 1, z, 1, Vec3Type.createVectorHelper(x + 0.5D, y, z + 0.5D));
		((GuiEditSign) guest.currentScreen).keyTyped('G', 0);
		guest.displayGuiScreen(null);
		onServer.addPotionEffect(new PotionEffect(Potion.nightVision.id, 2000, 0));
		// Resets `invulnerableTicks` so the drowning damage is not ignored. The test then expects
		// the `damageTaken` stat to read 30 for the 3.0 damage dealt.
		onServer.invulnerableTicks = 0;
		onServer.attackEntityFrom(DamageSource.drown, 3.0F);
		// Makes the guest an op so that "/o" completes to "/op".
		host.getIntegratedServer().getConfigurationManager().addOp("Guest");
		guest.ingameGUI = new GuiIngame(guest);
		ChatScreen chat = new ChatScreen("/o");
		guest.displayGuiScreen(chat);
		chat.tabComplete();
		// Loops until all four results have arrived, or for at most 300 ticks, then asserts each
		// one separately so the one missing is named.
		for (int i = 0; i < 300 && !(host.world.getTileEntity(x, y, z) instanceof TileEntitySign && "G".equals(((TileEntitySign) host.world.getTileEntity(x, y, z)).signText[0])
			&& guest.thePlayer.isPotionActive(Potion.nightVision) && guest.statFileWriter.writeStat(StatList.damageTaken) == 30 && "/op".equals(chat.inputField.getText())); i++)
		{
			tick(1);
		}
		assertEquals("G", ((TileEntitySign) host.world.getTileEntity(x, y, z)).signText[0]);
		assertTrue(guest.thePlayer.isPotionActive(Potion.nightVision));
		assertEquals(30, guest.statFileWriter.writeStat(StatList.damageTaken));
		assertEquals("/op", chat.inputField.getText());
	}

	@Test
	public void aPlayerDyingAfterAnotherPlayersHitCountsADeathAndTheOtherAKill() throws Exception
	{
		// Makes the host an op so his scoreboard commands run.
		host.getIntegratedServer().getConfigurationManager().addOp(host.thePlayer.username);
		host.thePlayer.sendChatMessage("/scoreboard objectives add deaths deathCount");
		host.thePlayer.sendChatMessage("/scoreboard objectives add kills playerKillCount");
		int port = Integer.parseInt(host.getIntegratedServer().shareToLAN());
		guest = new Minecraft(folder.newFolder("guest"), 854, 480);
		guest.renderEngine = new TextureManager(null);
		guest.session.username = "Guest";
		guest.displayGuiScreen(new GuiConnecting(null, guest, "127.0.0.1", port));
		// A player who just came into the world can't be hurt for 60 ticks.
		for (int i = 0; i < 300 && (guest.world == null || seenBy(guest, host.thePlayer.username) == null || DimensionsTest.onServer(host).invulnerableTicks > 0); i++)
		{
			tick(1);
		}
		// The guest hits the host, so the server records the guest as the host's last attacker.
		guest.playerController.attackEntity(guest.thePlayer, seenBy(guest, host.thePlayer.username));
		tick(5);
		// Drops the host to y = -100, below the world, and waits for his game-over screen.
		host.thePlayer.setPosition(host.thePlayer.posX, -100.0D, host.thePlayer.posZ);
		Scoreboard scoreboard = host.getIntegratedServer().worldServers[0].getScoreboard();
		for (int i = 0; i < 300 && !(host.currentScreen instanceof GuiGameOver); i++)
		{
			tick(1);
		}
		assertEquals(1, scoreboard.getOrCreateScore(host.thePlayer.username, scoreboard.getObjective("deaths")).getScore());
		assertEquals(1, scoreboard.getOrCreateScore("Guest", scoreboard.getObjective("kills")).getScore());
		// The host's own death gives him no kill.
		assertEquals(0, scoreboard.getOrCreateScore(host.thePlayer.username, scoreboard.getObjective("kills")).getScore());
	}

	@Test
	public void thePingOfTheServerListGivesTheGamesMessageAndPlayerCount() throws Exception
	{
		String port = host.getIntegratedServer().shareToLAN();
		ServerInfo info = new ServerInfo("LAN", "127.0.0.1:" + port);
		FetchThread ping = new FetchThread(new GuiSlotServer(null), info);
		ping.start();
		// The ping runs on its own thread while the host keeps ticking, so the server can answer;
		// the loop ends when the thread does.
		for (int i = 0; i < 300 && ping.isAlive(); i++)
		{
			tick(1);
		}
		// The motd is the host's username plus " - World", the world name passed to
		// `launchIntegratedServer`.
		assertEquals(host.getSession().username + " - World", info.motd);
		assertEquals("\u00a771\u00a78/\u00a778", info.label);
		assertTrue(info.lastPingTime >= 0L);
	}

	@Test
	public void aGameHeardTwiceIsListedOnceAndOneWithoutPortNot() throws Exception
	{
		// Entries are announced as name, newline, port. A repeat of the same game updates its
		// entry instead of adding one, and an announcement without a port adds nothing. Re-adding
		// after `clearChanged` leaves the list unchanged.
		ServerEntryList list = new ServerEntryList();
		list.addOrUpdate("World\n25565", InetAddress.getLoopbackAddress());
		list.addOrUpdate("World", InetAddress.getLoopbackAddress());
		assertTrue(list.isChanged());
		list.clearChanged();
		list.addOrUpdate("World\n25565", InetAddress.getLoopbackAddress());
		assertEquals(1, list.getEntries().size());
		assertEquals("127.0.0.1:25565", ((LanServer) list.getEntries().get(0)).getServerIpPort());
		assertTrue(!list.isChanged());
	}
}
