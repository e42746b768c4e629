/*
 * Plays a player in a new survival world through the integrated server, ticking both sides as the
 * game does. enterWorld sets up the world and the player on each side before every test; placeBed,
 * layRails and layFloor build places on the server world, getOn, steerForward and sneakOff act
 * through the player's side. Assertions check both the server's entity and the one the player's
 * side sees.
 */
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
		// A new game and world with seed 42 for each test, with chat set up headless so chatHas
		// can read messages, then 20 ticks for the player to settle.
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
		// The bed goes one block along x from the player at his feet's height; the 3 by 3 area
		// round it gets a stone floor and two blocks of air so the bed and the player have room.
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
		// Two ticks let the player's side receive the bed before it is used.
		tick(2);
		return new int[] {x, y, z};
	}

	private void useBed(int[] bed)
	{
		// A right click on the top face at the block's centre, sent through the controller as a
		// real click would be.
		mc.playerController.onPlayerRightClick(mc.thePlayer, mc.world, mc.thePlayer.inventory.getCurrentItem(), bed[0], bed[1], bed[2], 1, Vec3Type.createVectorHelper(bed[0] + 0.5D, bed[1] + 0.5D, bed[2] + 0.5D));
	}

	@Test
	public void aBedAtNightPutsThePlayerToSleepTillMorningAndBecomesHisSpawn()
	{
		int[] bed = placeBed();
		// By day the bed refuses with a chat message and the player stays up.
		useBed(bed);
		tick(2);
		assertFalse(player.isPlayerSleeping());
		assertTrue(chatHas("only at night"));

		// Time 14000 counts as night, so the next use puts both sides to sleep and shows the sleep
		// screen.
		world.getWorldInfo().setWorldTime(14000L);
		useBed(bed);
		tick(2);
		assertTrue(player.isPlayerSleeping());
		assertTrue(mc.thePlayer.isPlayerSleeping());
		assertTrue(mc.currentScreen instanceof GuiSleepMP);

		// Up to 200 ticks are allowed for the night to pass; it ends at time 24000, give or take
		// 2, on both sides.
		for (int i = 0; i < 200 && player.isPlayerSleeping(); i++)
		{
			tick(1);
		}
		assertFalse(player.isPlayerSleeping());
		assertEquals(24000.0D, world.getWorldTime(), 2.0D);
		assertEquals(24000.0D, mc.world.getWorldTime(), 2.0D);
		tick(2);
		assertFalse(mc.thePlayer.isPlayerSleeping());
		// The sleep screen closes itself on its next update once the player is awake.
		mc.currentScreen.updateScreen();
		assertNull(mc.currentScreen);
		assertEquals(bed[0], player.getSpawnPoint().x);
		assertEquals(bed[2], player.getSpawnPoint().z);

		// The next night: Leave Bed gets him up before the morning.
		world.getWorldInfo().setWorldTime(38000L);
		useBed(bed);
		tick(2);
		GuiScreen screen = mc.currentScreen;
		screen.actionPerformed((GuiButton) screen.buttonList.get(0));
		tick(2);
		assertFalse(player.isPlayerSleeping());
		assertFalse(mc.thePlayer.isPlayerSleeping());
		// Pressing the first button of the sleep screen wakes him at once, so time has moved less
		// than 100 ticks.
		assertTrue(world.getWorldTime() < 38100L);
	}

	@Test
	public void aFedPlayerGetsHealthBackAndAStarvingOneLosesIt()
	{
		world.difficulty = 1;
		// At difficulty 1 a fed player at 10 heals; the loop stops when he reaches 12, and both
		// sides must show exactly 12.
		player.setHealthValue(10.0F);
		for (int i = 0; i < 400 && player.getHealth() < 12.0F; i++)
		{
			tick(1);
		}
		assertEquals(12.0F, player.getHealth(), 0.0F);
		assertEquals(12.0F, mc.thePlayer.getHealth(), 0.0F);

		// With no food and no saturation he must lose exactly one point, from 12 to 11, within 400
		// ticks.
		player.getFoodStats().foodLevel = 0;
		player.getFoodStats().foodSaturationLevel = 0.0F;
		for (int i = 0; i < 400 && player.getHealth() >= 12.0F; i++)
		{
			tick(1);
		}
		assertEquals(11.0F, player.getHealth(), 0.0F);
	}

	/** A stone row with rails on it along x from the player, high over the ground; its start. */
	private int[] layRails(int length)
	{
		// Rails are laid along x at height 150, each on stone, from the player's column.
		int x = MathHelper.floorDouble(player.posX), y = 150, z = MathHelper.floorDouble(player.posZ);
		for (int i = 0; i < length; i++)
		{
			world.setBlock(x + i, y - 1, z, Block.stone.blockID);
			world.setBlock(x + i, y, z, Block.rail.blockID, 1, 3);
		}
		return new int[] {x, y, z};
	}

	/** The player gets on the entity as a right click on it does. */
	private void getOn(Entity onServer)
	{
		// Ticks first so the player's side knows the entity, then right clicks it; both sides must
		// show him riding the same entity.
		tick(5);
		mc.playerController.interactWithEntity(mc.thePlayer, mc.world.getEntityByID(onServer.entityId));
		tick(2);
		assertSame(onServer, player.ridingEntity);
		assertSame(mc.world.getEntityByID(onServer.entityId), mc.thePlayer.ridingEntity);
	}

	/** The player steers forward, looking along x, for some ticks. */
	private void steerForward(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			// Yaw and forward input are set again every tick, since each tick may change them.
			mc.thePlayer.rotationYaw = -90.0F;
			mc.thePlayer.moveForward = 1.0F;
			tick(1);
		}
	}

	/** Sneaking (here through the mod's Sneak, as no keyboard is read) gets the player off. */
	private void sneakOff()
	{
		// The module is switched off in finally so it stays off even when a tick throws.
		ModuleList.sneak.setEnabled(true);
		try
		{
			for (int i = 0; i < 20 && player.ridingEntity != null; i++)
			{
				tick(1);
			}
		}
		finally
		{
			ModuleList.sneak.setEnabled(false);
		}
		tick(2);
		assertNull(player.ridingEntity);
		assertNull(mc.thePlayer.ridingEntity);
	}

	@Test
	public void aMinecartCarriesItsRiderAlongTheRailsSoundingOnHisSideAndSneakingGetsHimOff()
	{
		// A sound pool with the two minecart sounds lets the sound manager play them for the cart
		// or its rider.
		mc.sndManager.soundPool = new SoundRegistry(mc.resourceManager, "sound", true);
		mc.sndManager.soundPool.addSound("minecart/base.ogg");
		mc.sndManager.soundPool.addSound("minecart/inside.ogg");
		int[] start = layRails(40);
		EntityMinecart cart = new EntityMinecartEmpty(world, start[0] + 0.5D, start[1] + 0.5D, start[2] + 0.5D);
		world.spawnEntityInWorld(cart);
		// The player stands one block off the rail in z, close enough to reach the cart.
		player.setPositionAndUpdate(start[0] + 0.5D, start[1] + 1.0D, start[2] + 1.5D);
		getOn(cart);

		steerForward(40);
		// After 40 ticks of steering the cart must have moved more than four blocks along x, with
		// the rider kept within half a block of it and above it on his side.
		assertTrue(cart.posX > start[0] + 4.0D);
		assertEquals(cart.posX, player.posX, 0.5D);
		Entity cartSeen = mc.thePlayer.ridingEntity;
		assertEquals(cartSeen.posX, mc.thePlayer.posX, 0.5D);
		assertTrue(mc.thePlayer.posY > cartSeen.posY);
		assertTrue(mc.sndManager.isPlaying(cartSeen) || mc.sndManager.isPlaying(mc.thePlayer));

		sneakOff();
	}

	/** A floor of the block along x from the player, five wide, high over the ground, with air over it; its start. */
	private int[] layFloor(int blockId)
	{
		int x = MathHelper.floorDouble(player.posX), y = 150, z = MathHelper.floorDouble(player.posZ);
		// The floor runs from two behind the player to 29 ahead along x, five wide; the chosen
		// block is the top layer over stone, with two blocks of air above.
		for (int i = -2; i < 30; i++)
		{
			for (int dz = -2; dz <= 2; dz++)
			{
				world.setBlock(x + i, y - 2, z + dz, Block.stone.blockID);
				world.setBlock(x + i, y - 1, z + dz, blockId);
				world.setBlock(x + i, y, z + dz, 0);
				world.setBlock(x + i, y + 1, z + dz, 0);
			}
		}
		// The player is set two blocks off the centre line in z, in the cleared air over the
		// floor.
		player.setPositionAndUpdate(x + 0.5D, y + 0.5D, z + 2.5D);
		return new int[] {x, y, z};
	}

	@Test
	public void aBoatOnWaterGoesWhereItsRiderSteers()
	{
		int[] start = layFloor(Block.waterStill.blockID);
		// The boat is spawned half a block down, in the water layer.
		BoatEntity boat = new BoatEntity(world, start[0] + 0.5D, start[1] - 0.5D, start[2] + 0.5D);
		world.spawnEntityInWorld(boat);
		getOn(boat);

		steerForward(60);
		assertTrue(boat.posX > start[0] + 3.0D);
		assertEquals(boat.posX, player.posX, 1.0D);
		assertEquals(mc.thePlayer.ridingEntity.posX, mc.thePlayer.posX, 1.0D);
		sneakOff();
	}

	@Test
	public void aSaddledPigGoesTheWayItsRiderLooksWhileHeHoldsACarrotOnAStick()
	{
		int[] start = layFloor(Block.stone.blockID);
		PigEntity pig = new PigEntity(world);
		pig.setLocationAndAngles(start[0] + 0.5D, start[1], start[2] + 0.5D, 0.0F, 0.0F);
		world.spawnEntityInWorld(pig);
		// The saddle is put into the same hand slot on both sides; using it on the pig must saddle
		// it and use up the stack.
		player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.saddle));
		mc.thePlayer.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.saddle));
		tick(5);
		mc.playerController.interactWithEntity(mc.thePlayer, mc.world.getEntityByID(pig.entityId));
		tick(2);
		assertTrue(pig.hasSaddle());
		assertNull(player.inventory.getCurrentItem());

		player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.carrotOnAStick));
		mc.thePlayer.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.carrotOnAStick));
		getOn(pig);
		steerForward(60);
		assertTrue(pig.posX > start[0] + 3.0D);
		assertEquals(pig.posX, player.posX, 1.0D);
	}

	@Test
	public void aTamedHorseGoesWhereItsRiderSteers()
	{
		int[] start = layFloor(Block.stone.blockID);
		EntityHorse horse = new EntityHorse(world);
		// The horse is marked tame before it spawns, so the player can mount it.
		horse.tame = true;
		horse.setLocationAndAngles(start[0] + 0.5D, start[1], start[2] + 0.5D, 0.0F, 0.0F);
		world.spawnEntityInWorld(horse);
		getOn(horse);
		steerForward(40);
		assertTrue(horse.posX > start[0] + 3.0D);
		assertEquals(horse.posX, player.posX, 1.0D);
	}

	@Test
	public void aLeashedMobsLeadIsKnownOnThePlayersSide()
	{
		PigEntity pig = new PigEntity(world);
		pig.setLocationAndAngles(player.posX + 2.0D, player.boundingBox.minY, player.posZ, 0.0F, 0.0F);
		world.spawnEntityInWorld(pig);
		tick(5);
		// The leash is set on the server with the player as holder; the player's side must show
		// the same holder, and after dropping it, no leash.
		pig.setLeashHolder(player, true);
		tick(2);
		AbstractMob seen = (AbstractMob) mc.world.getEntityByID(pig.entityId);
		assertSame(mc.thePlayer, seen.getLeashHolder());
		pig.dropLeash(true, false);
		tick(2);
		assertFalse(seen.isLeashed());
	}

	private boolean chatHas(String text)
	{
		// Any chat line containing the text counts, so part of a message is enough.
		for (Object line : mc.ingameGUI.getChatGUI().chatLines)
		{
			if (((ChatLine) line).getText().contains(text))
			{
				return true;
			}
		}
		return false;
	}

	@Test
	public void aTntCartPushedAlongTheGroundRollsOnWithoutExploding()
	{
		int[] start = layFloor(Block.stone.blockID);
		// The entity starts half a block above the floor with a push of 0.4 along x.
		PrimedTnt cart = new PrimedTnt(world, start[0] + 0.5D, start[1] + 0.5D, start[2] + 0.5D);
		world.spawnEntityInWorld(cart);
		cart.motionX = 0.4D;
		// After 10 ticks it must still exist, have rolled over a block and left the stone under
		// its start in place.
		tick(10);
		assertFalse(cart.isDead);
		assertTrue(cart.posX > start[0] + 1.0D);
		assertEquals(Block.stone.blockID, world.getBlockId(start[0], start[1] - 1, start[2]));
	}
}
