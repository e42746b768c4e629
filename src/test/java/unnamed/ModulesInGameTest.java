package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

	@Before
	public void start()
	{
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
		for (int i = 0; i < ticks; i++)
		{
			mc.world.tick();
		}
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
		int messages = ClientMain.messages.size();
		for (int i = 0; i < 100 && !player.onGround; i++)
		{
			tick(1);
		}
		tick(20);
		return ClientMain.messages.size() - messages;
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
		assertTrue(ClientMain.messages.get(ClientMain.messages.size() - 1).endsWith("> /spawn"));
	}
}
