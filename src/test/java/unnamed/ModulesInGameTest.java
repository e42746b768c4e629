package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

public class ModulesInGameTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Minecraft mc;
	/** The lines the game logs: what the server hears from the player among them. */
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
	public void start()
	{
		Logger.getLogger("Game").addHandler(logHandler);
		mc = new Minecraft(folder.getRoot(), 854, 480);
		ClientMain.init();
		for (Module module : ModuleList.modules)
		{
			module.setEnabled(false);
		}
	}

	@After
	public void stop()
	{
		Logger.getLogger("Game").removeHandler(logHandler);
		for (Module module : ModuleList.modules)
		{
			module.setEnabled(false);
		}
	}

	private EntityClientPlayerMP enterWorld()
	{
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		tick(40);
		return mc.thePlayer;
	}

	private void tick(int ticks)
	{
		WorldRoundTripTest.tick(mc, ticks);
	}

	/** Puts the player high over the ground, still, and lets him move forward for some ticks. */
	private double forwardThroughTheAir(EntityPlayer player, int ticks)
	{
		double startZ = player.posZ;
		player.setPosition(player.posX, player.posY + 30.0D, startZ);
		player.motionX = player.motionY = player.motionZ = 0.0D;
		player.onGround = false;
		for (int i = 0; i < ticks; i++)
		{
			player.moveForward = 1.0F;
			tick(1);
		}
		double distance = player.posZ - startZ;
		player.setPosition(player.posX, player.posY - 30.0D, startZ);
		player.fallDistance = 0.0F;
		return distance;
	}

	private int dropFrom(EntityPlayer player, int height)
	{
		player.setPosition(player.posX, player.posY + height, player.posZ);
		player.onGround = false;
		int lines = serverHeard("/spawn");
		for (int i = 0; i < 100 && !player.onGround; i++)
		{
			tick(1);
		}
		tick(20);
		return serverHeard("/spawn") - lines;
	}

	/** How many lines from the player ending in the text the server has logged. */
	private int serverHeard(String text)
	{
		int count = 0;
		for (String line : logged)
		{
			if (line.endsWith(text) && !line.startsWith("[CHAT]"))
			{
				count++;
			}
		}
		return count;
	}

	@Test
	public void flySpeedMovesThePlayerFasterThroughTheAir()
	{
		EntityPlayer player = enterWorld();
		double walking = forwardThroughTheAir(player, 8);
		ClientMain.processCommand("fly set 5");
		ClientMain.processCommand("fly");
		assertTrue(ModuleList.fly.isEnabled());
		assertTrue(forwardThroughTheAir(player, 8) > walking * 5);
	}

	@Test
	public void spiderClimbsAWall()
	{
		ClientMain.processCommand("spider");
		EntityPlayer player = enterWorld();
		int x = (int) Math.floor(player.posX);
		int y = (int) Math.floor(player.boundingBox.minY);
		int z = (int) Math.floor(player.posZ);
		for (int dy = 0; dy < 8; dy++)
		{
			mc.world.setBlock(x, y + dy, z + 1, Block.stone.blockID);
		}
		for (int i = 0; i < 30; i++)
		{
			player.moveForward = 1.0F;
			tick(1);
		}
		assertTrue(player.boundingBox.minY > y + 2);
	}

	@Test
	public void fastSprintCarriesASprintingPlayerFartherAndKeepsHimSprinting()
	{
		EntityPlayer player = enterWorld();
		player.setSprinting(true);
		double sprinting = forwardThroughTheAir(player, 8);
		ClientMain.processCommand("sprint mode fast");
		ClientMain.processCommand("sprint");
		assertTrue(forwardThroughTheAir(player, 8) > sprinting * 1.2);
		player.setSprinting(false);
		assertTrue(player.isSprinting());
	}

	/** The game's timer is read twice, a fifth of a second apart. */
	private int ticksInAFifthOfASecond()
	{
		mc.timer.updateTimer();
		mc.timer.tickProgress = 0F;
		mc.timer.lastSeconds -= 0.2D;
		mc.timer.updateTimer();
		return mc.timer.elapsedTicks;
	}

	@Test
	public void timerRunsMoreTicksInTheSameTime()
	{
		assertEquals(4, ticksInAFifthOfASecond());
		ClientMain.processCommand("timer set 2");
		ClientMain.processCommand("timer");
		assertEquals(8, ticksInAFifthOfASecond());
	}

	@Test
	public void healthRunsItsCommandOnceThePlayerFallsBelowTheLevel()
	{
		ClientMain.processCommand("health set 17");
		ClientMain.processCommand("health command chat /spawn");
		ClientMain.processCommand("health");
		EntityPlayer player = enterWorld();
		assertEquals(0, dropFrom(player, 5));
		assertTrue(player.getHealth() >= 17.0F);
		assertEquals(1, dropFrom(player, 12));
		assertTrue(player.getHealth() < 17.0F);
		assertTrue(logged.contains(mc.getSession().username + " issued server command: /spawn"));
	}
}
