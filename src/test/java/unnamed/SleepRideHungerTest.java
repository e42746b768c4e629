package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A player in a new survival world, ticked as the game does: he sleeps in a bed through the night,
 * rides what carries him and gets health back when fed.
 */
public class SleepRideHungerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Minecraft mc;
	/** The server's world and the player as the server has it. */
	private WorldServer world;
	private ServerPlayer player;

	@Before
	public void enterWorld()
	{
		mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		ChatCommandsTest.headlessChat(mc);
		world = mc.getIntegratedServer().worldServerForDimension(0);
		player = DimensionsTest.onServer(mc);
		// Peaceful: no monster comes near the bed at night.
		world.difficulty = 0;
		tick(20);
	}

	private void tick(int ticks)
	{
		WorldRoundTripTest.tick(mc, ticks);
	}

	/** A bed beside the player, on a stone floor with air above; its place. */
	private int[] placeBed()
	{
		int x = MathHelper.floorDouble(player.posX) + 1, y = MathHelper.floorDouble(player.boundingBox.minY), z = MathHelper.floorDouble(player.posZ);
		for (int dx = -1; dx <= 1; dx++)
		{
			for (int dz = -1; dz <= 1; dz++)
			{
				world.setBlock(x + dx, y - 1, z + dz, Block.stone.blockID);
				world.setBlock(x + dx, y, z + dz, 0);
				world.setBlock(x + dx, y + 1, z + dz, 0);
			}
		}
		world.setBlock(x, y, z, Block.bed.blockID);
		tick(2);
		return new int[] {x, y, z};
	}

	private void useBed(int[] bed)
	{
		mc.playerController.onPlayerRightClick(mc.thePlayer, mc.world, mc.thePlayer.inventory.getCurrentItem(), bed[0], bed[1], bed[2], 1, Vec3Type.createVectorHelper(bed[0] + 0.5D, bed[1] + 0.5D, bed[2] + 0.5D));
	}

	@Test
	public void aBedAtNightPutsThePlayerToSleepTillMorningAndBecomesHisSpawn()
	{
		int[] bed = placeBed();
		useBed(bed);
		tick(2);
		assertFalse(player.isPlayerSleeping());
		assertTrue(chatHas("only at night"));

		world.getWorldInfo().setWorldTime(14000L);
		useBed(bed);
		tick(2);
		assertTrue(player.isPlayerSleeping());
		assertTrue(mc.thePlayer.isPlayerSleeping());
		assertTrue(mc.currentScreen instanceof GuiSleepMP);

		for (int i = 0; i < 200 && player.isPlayerSleeping(); i++)
		{
			tick(1);
		}
		assertFalse(player.isPlayerSleeping());
		assertEquals(24000.0D, world.getWorldTime(), 2.0D);
		assertEquals(24000.0D, mc.world.getWorldTime(), 2.0D);
		tick(2);
		assertFalse(mc.thePlayer.isPlayerSleeping());
		mc.currentScreen.updateScreen();
		assertNull(mc.currentScreen);
		assertEquals(bed[0], player.getSpawnPoint().x);
		assertEquals(bed[2], player.getSpawnPoint().z);
	}

	@Test
	public void aFedPlayerGetsHealthBackAndAStarvingOneLosesIt()
	{
		world.difficulty = 1;
		player.setHealthValue(10.0F);
		for (int i = 0; i < 400 && player.getHealth() < 12.0F; i++)
		{
			tick(1);
		}
		assertEquals(12.0F, player.getHealth(), 0.0F);
		assertEquals(12.0F, mc.thePlayer.getHealth(), 0.0F);

		player.getFoodStats().foodLevel = 0;
		player.getFoodStats().foodSaturationLevel = 0.0F;
		for (int i = 0; i < 400 && player.getHealth() >= 12.0F; i++)
		{
			tick(1);
		}
		assertEquals(11.0F, player.getHealth(), 0.0F);
	}

	private boolean chatHas(String text)
	{
		for (Object line : mc.ingameGUI.getChatGUI().chatLines)
		{
			if (((ChatLine) line).getText().contains(text))
			{
				return true;
			}
		}
		return false;
	}
}
