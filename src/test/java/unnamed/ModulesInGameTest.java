package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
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

	/** Sets the player on a stone block high in the air, whatever the ground (or water) where he came. */
	private void standHighUp(EntityPlayer player)
	{
		int x = MathHelper.floorDouble(player.posX), y = 150, z = MathHelper.floorDouble(player.posZ);
		DimensionsTest.server(mc).setBlock(x, y, z, Block.stone.blockID);
		mc.world.setBlock(x, y, z, Block.stone.blockID);
		DimensionsTest.onServer(mc).connection.setPlayerLocation(x + 0.5D, y + 1, z + 0.5D, 0.0F, 0.0F);
		tick(20);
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
	public void flySpeedMovesThePlayerFasterThroughTheAirAndCreativeModeHoldsHimUp()
	{
		EntityPlayer player = enterWorld();
		double walking = forwardThroughTheAir(player, 8);
		ClientMain.processCommand("fly set 5");
		ClientMain.processCommand("fly");
		assertTrue(ModuleList.fly.isEnabled());
		assertTrue(forwardThroughTheAir(player, 8) > walking * 5);

		// Creative mode holds the player in the air, and space lifts him; off, he falls.
		ClientMain.processCommand("fly mode creative");
		player.setPosition(player.posX, 150.0D, player.posZ);
		player.motionY = 0.0D;
		double y = player.posY;
		tick(10);
		assertEquals(y, player.posY, 0.1D);
		player.isJumping = true;
		tick(5);
		player.isJumping = false;
		assertTrue(player.posY > y + 1.0D);
		ClientMain.processCommand("fly");
		tick(10);
		assertTrue(player.posY < y);
	}

	@Test
	public void flyNormalModeHoldsThePlayerUpSpaceLiftsSneakingLowersAndHeLandsUnhurt()
	{
		EntityPlayer player = enterWorld();
		standHighUp(player);
		float health = player.getHealth();
		ClientMain.processCommand("fly");
		ClientMain.processCommand("vclip 20");
		double y = player.posY;
		tick(20);
		assertEquals(y, player.posY, 0.001D);
		// At the default speed 10, a block a tick.
		player.isJumping = true;
		tick(2);
		player.isJumping = false;
		assertEquals(y + 2.0D, player.posY, 0.001D);
		ModuleList.sneak.setEnabled(true);
		tick(40);
		ModuleList.sneak.setEnabled(false);
		assertEquals(151.0D, player.boundingBox.minY, 0.001D);
		assertTrue(player.getHealth() >= health);
		ClientMain.processCommand("vclip 5");
		ClientMain.processCommand("fly");
		tick(5);
		assertTrue(player.posY < y - 15.0D && player.posY > 151.0D);
	}

	@Test
	public void spiderClimbsAWall()
	{
		ClientMain.processCommand("spider");
		EntityPlayer player = enterWorld();
		standHighUp(player);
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
	public void sprintMakesAWalkingPlayerSprintFastModeFartherAndKeepsHimSprintingWhileOn()
	{
		EntityPlayer player = enterWorld();
		double walking = forwardThroughTheAir(player, 8);
		ClientMain.processCommand("sprint");
		double sprinting = forwardThroughTheAir(player, 8);
		assertTrue(player.isSprinting() && sprinting > walking * 1.2);
		ClientMain.processCommand("sprint mode fast");
		assertTrue(forwardThroughTheAir(player, 8) > sprinting * 1.2);
		player.setSprinting(false);
		assertTrue(player.isSprinting());
		ClientMain.processCommand("sprint");
		tick(1);
		assertFalse(player.isSprinting());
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
		standHighUp(player);
		assertEquals(0, dropFrom(player, 5));
		assertTrue(player.getHealth() >= 17.0F);
		assertEquals(1, dropFrom(player, 12));
		assertTrue(player.getHealth() < 17.0F);
		assertTrue(logged.contains(mc.getSession().username + " issued server command: /spawn"));
	}

	/** The packets the player sends to the server. */
	private final List<PacketType> sent = new ArrayList<PacketType>();

	/** The last packet of the kind the player sent. */
	private <T extends PacketType> T lastSent(Class<T> kind)
	{
		for (int i = sent.size() - 1; i >= 0; i--)
		{
			if (kind.isInstance(sent.get(i)))
			{
				return kind.cast(sent.get(i));
			}
		}
		return null;
	}

	/** The first packet of the kind the player sent. */
	private <T extends PacketType> T firstSent(Class<T> kind)
	{
		for (PacketType packet : sent)
		{
			if (kind.isInstance(packet))
			{
				return kind.cast(packet);
			}
		}
		return null;
	}

	private int countSent(Class<? extends PacketType> kind)
	{
		int count = 0;
		for (PacketType packet : sent)
		{
			count += kind.isInstance(packet) ? 1 : 0;
		}
		return count;
	}

	/** A block set in the server's world and, as its packets would, in the player's. */
	private void setBlock(int x, int y, int z, int id)
	{
		DimensionsTest.server(mc).setBlock(x, y, z, id);
		mc.world.setBlock(x, y, z, id);
	}

	/**
	 * The player on a 9 by 9 stone floor high in the air, looking along z, still; what he sends
	 * the server is kept in sent, and goes on to it.
	 */
	private EntityClientPlayerMP onPlatform()
	{
		EntityClientPlayerMP player = enterWorld();
		final INetworkManager connection = player.sendQueue.netManager;
		player.sendQueue = new NetClientHandler(mc, new INetworkManager()
		{
			public void setNetHandler(NetHandler handler)
			{
			}

			public void addToSendQueue(PacketType packet)
			{
				sent.add(packet);
				connection.addToSendQueue(packet);
			}

			public void wakeThreads()
			{
			}

			public void processReadPackets()
			{
			}

			public java.net.SocketAddress getRemoteAddress()
			{
				return connection.getRemoteAddress();
			}

			public void serverShutdown()
			{
			}

			public int getDeferredPacketCount()
			{
				return 0;
			}

			public void networkShutdown(String reason, Object... args)
			{
			}

			public void setClosed()
			{
			}
		});
		int x = MathHelper.floorDouble(player.posX);
		int z = MathHelper.floorDouble(player.posZ);
		for (int dx = -4; dx <= 4; dx++)
		{
			for (int dz = -4; dz <= 4; dz++)
			{
				setBlock(x + dx, 119, z + dz, Block.stone.blockID);
			}
		}
		stand(player, x + 0.5D, z + 0.5D);
		return player;
	}

	private void stand(EntityPlayer player, double x, double z)
	{
		player.setLocationAndAngles(x, 120.0D + player.yOffset, z, 0.0F, 0.0F);
		player.motionX = player.motionY = player.motionZ = 0.0D;
		player.moveForward = 0.0F;
		tick(2);
	}

	private ItemStack hold(EntityPlayer player, ItemStack stack)
	{
		player.inventory.setInventorySlotContents(player.inventory.currentItem, stack);
		return stack;
	}

	/** The player holds the stack, and the server's player a copy of it. */
	private ItemStack holdOnBoth(EntityPlayer player, ItemStack stack)
	{
		DimensionsTest.onServer(mc).inventory.setInventorySlotContents(player.inventory.currentItem, ItemStack.copyItemStack(stack));
		return hold(player, stack);
	}

	/** The player's side's copy of an entity of the server's world, once the server has shown it. */
	private Entity seen(Entity entity)
	{
		for (int i = 0; i < 20 && mc.world.getEntityByID(entity.entityId) == null; i++)
		{
			tick(1);
		}
		return mc.world.getEntityByID(entity.entityId);
	}

	/** How far the player gets along z in 10 ticks of walking forward. */
	private double walk(EntityPlayer player)
	{
		double startZ = player.posZ;
		for (int i = 0; i < 10; i++)
		{
			player.moveForward = 1.0F;
			tick(1);
		}
		return player.posZ - startZ;
	}

	@Test
	public void movementModulesWalkSneakStepJumpSwimAndFallAsTheirSettingsSay()
	{
		ClientMain.processCommand("autowalk");
		EntityClientPlayerMP player = onPlatform();
		double startZ = player.posZ;
		tick(10);
		assertTrue(player.posZ - startZ > 1.0D);
		ModuleList.autowalk.setEnabled(false);

		stand(player, player.posX, player.posZ - 3.0D);
		double walking = walk(player);
		ClientMain.processCommand("sneak mode packet");
		ClientMain.processCommand("sneak");
		stand(player, player.posX, player.posZ - walking);
		assertEquals(walking, walk(player), 0.01D);
		assertTrue(player.isSneaking());
		tick(1);
		assertTrue(DimensionsTest.onServer(mc).isSneaking());
		ClientMain.processCommand("sneak mode shift");
		stand(player, player.posX, player.posZ - walking);
		assertTrue(walk(player) < walking / 2.0D);
		ClientMain.processCommand("sneak");
		tick(2);
		assertFalse(player.isSneaking());
		assertFalse(DimensionsTest.onServer(mc).isSneaking());

		// A step of one block in front of the player: Step at 1 walks up it.
		int x = MathHelper.floorDouble(player.posX);
		int z = MathHelper.floorDouble(player.posZ);
		stand(player, x + 0.5D, z - 2.5D);
		setBlock(x, 120, z, Block.stone.blockID);
		walk(player);
		assertTrue(player.boundingBox.minY < 120.5D);
		ClientMain.processCommand("step set 1");
		ClientMain.processCommand("step");
		walk(player);
		assertTrue(player.boundingBox.minY > 120.5D);
		setBlock(x, 120, z, 0);

		ClientMain.processCommand("highjump set 4");
		ClientMain.processCommand("highjump");
		stand(player, x + 0.5D, z + 0.5D);
		player.jump();
		double top = 0.0D;
		for (int i = 0; i < 20; i++)
		{
			tick(1);
			top = Math.max(top, player.boundingBox.minY - 120.0D);
		}
		assertTrue(top > 3.5D);

		// Eating slows the steps to a fifth, but not with NoSlowdown.
		stand(player, x + 0.5D, z - 3.5D);
		ItemStack food = hold(player, new ItemStack(Item.appleGold));
		player.setItemInUse(food, 1000);
		assertTrue(walk(player) < walking / 2.0D);
		ModuleList.noslowdown.setEnabled(true);
		stand(player, x + 0.5D, z - 3.5D);
		player.setItemInUse(food, 1000);
		assertEquals(walking, walk(player), 0.01D);

		// Water under the floor: with Water on, the player stands on it.
		setBlock(x, 119, z, Block.waterStill.blockID);
		ModuleList.water.setEnabled(true);
		stand(player, x + 0.5D, z + 0.5D);
		tick(5);
		assertEquals(120.0D, player.boundingBox.minY, 0.001D);
		ModuleList.water.setEnabled(false);
		tick(5);
		assertTrue(player.boundingBox.minY < 120.0D);
		setBlock(x, 119, z, Block.stone.blockID);

		ClientMain.processCommand("nofall");
		float health = player.getHealth();
		dropFrom(player, 20);
		// No fall hurts him (a fed player may heal a point meanwhile).
		assertTrue(player.getHealth() >= health);
		assertTrue(sent.get(sent.size() - 1) instanceof PlayerPacket && ((PlayerPacket) sent.get(sent.size() - 1)).onGround);
		ModuleList.nofall.setEnabled(false);

		ClientMain.processCommand("derp mode spin");
		ClientMain.processCommand("derp");
		tick(2);
		// The first look sent in a tick is Derp's; the view's own may follow it.
		sent.clear();
		tick(1);
		float yaw = firstSent(PlayerPositionLookPacket.class).yaw;
		sent.clear();
		tick(1);
		assertEquals(30.0F, ((firstSent(PlayerPositionLookPacket.class).yaw - yaw) % 360.0F + 360.0F) % 360.0F, 0.0F);
		assertEquals(0.0F, player.rotationYaw, 0.0F);
		ClientMain.processCommand("derp");

		// Freecam goes through a wall, and back where it came on when it goes off.
		stand(player, x + 0.5D, z - 1.5D);
		setBlock(x, 120, z, Block.stone.blockID);
		setBlock(x, 121, z, Block.stone.blockID);
		double startAt = player.posZ;
		ClientMain.processCommand("freecam");
		walk(player);
		walk(player);
		assertTrue(player.posZ > z + 1.0D);
		ClientMain.processCommand("freecam");
		player.moveForward = 0.0F;
		tick(1);
		assertEquals(startAt, player.posZ, 0.001D);
	}

	@Test
	public void combatModulesAimAtAndHitWhatTheirModeTakesButNoFriend()
	{
		EntityClientPlayerMP player = onPlatform();
		// The pig lives on the server; the player's side sees it and tells the server of its hits.
		PigEntity pig = new PigEntity(DimensionsTest.server(mc));
		pig.setLocationAndAngles(player.posX + 3.0D, 120.0D, player.posZ, 0.0F, 0.0F);
		DimensionsTest.server(mc).spawnEntityInWorld(pig);
		Entity seenPig = seen(pig);
		EntityPlayer friend = new EntityPlayerSP(mc.world, "Friend");
		friend.setLocationAndAngles(player.posX - 3.0D, player.posY, player.posZ, 0.0F, 0.0F);
		mc.world.spawnEntityInWorld(friend);
		ClientMain.friends.add("Friend");

		ClientMain.processCommand("aimbot mode mob");
		ClientMain.processCommand("aimbot");
		tick(1);
		assertEquals(-90.0F, player.rotationYaw, 10.0F);
		assertEquals(pig.getMaxHealthValue(), pig.getHealth(), 0.0F);
		ClientMain.processCommand("aimbot attack");
		tick(2);
		assertTrue(pig.getHealth() < pig.getMaxHealthValue());
		ClientMain.processCommand("aimbot mode player");
		tick(1);
		assertEquals(-90.0F, player.rotationYaw, 10.0F);
		ClientMain.processCommand("aimbot");

		// The other player is only on the player's side: the hits sent to the server are counted.
		ClientMain.processCommand("forcefield mode player");
		ClientMain.processCommand("forcefield");
		sent.clear();
		tick(1);
		assertEquals(0, countSent(Packet7UseEntity.class));
		ClientMain.friends.remove("Friend");
		tick(1);
		assertEquals(friend.entityId, lastSent(Packet7UseEntity.class).targetEntity);
		ClientMain.processCommand("forcefield");

		// ClickAimbot keeps the view on the entity last hit.
		ClientMain.processCommand("clickaimbot");
		mc.playerController.attackEntity(player, seenPig);
		player.rotationYaw = 90.0F;
		tick(1);
		// The hit pig runs (on the server): the view follows it.
		assertEquals(Math.atan2(seenPig.posZ - player.posZ, seenPig.posX - player.posX) * 180.0D / Math.PI - 90.0D, player.rotationYaw, 10.0D);

		mc.clickMouse(0);
		assertTrue(player.isSwinging);
		Packet18Animation swing = lastSent(Packet18Animation.class);
		assertEquals(1, swing.animate);
		tick(10);
		ModuleList.noswing.setEnabled(true);
		mc.clickMouse(0);
		assertFalse(player.isSwinging);
		assertSame(swing, lastSent(Packet18Animation.class));
	}

	private int stoneAround(int x, int y, int z)
	{
		int count = 0;
		for (int dx = -1; dx <= 1; dx++)
		{
			for (int dy = 0; dy <= 2; dy++)
			{
				for (int dz = -1; dz <= 1; dz++)
				{
					count += mc.world.getBlockId(x + dx, y + dy, z + dz) == Block.stone.blockID ? 1 : 0;
				}
			}
		}
		return count;
	}

	@Test
	public void blockModulesBreakAndBuildAsTheirModesSay()
	{
		EntityClientPlayerMP player = onPlatform();
		PlayerControllerMP controller = mc.playerController;
		int x = MathHelper.floorDouble(player.posX);
		int z = MathHelper.floorDouble(player.posZ);
		for (int y = 120; y <= 122; y++)
		{
			setBlock(x, y, z + 2, Block.stone.blockID);
		}

		// AutoMine hits the block the view points at until it breaks; FastBreak (normal) breaks it
		// sooner (stone takes 51 ticks without) and goes on without a wait.
		mc.objectMouseOver = new TileOrEntityRef(x, 120, z + 2, 2, mc.world.getWorldVec3Pool().obtain(x + 0.5D, 120.5D, z + 2));
		ModuleList.automine.setEnabled(true);
		ClientMain.processCommand("fastbreak");
		tick(10);
		assertTrue(controller.isHittingBlock && mc.world.getBlockId(x, 120, z + 2) != 0);
		tick(30);
		assertEquals(0, mc.world.getBlockId(x, 120, z + 2));
		assertEquals(0, DimensionsTest.server(mc).getBlockId(x, 120, z + 2));
		assertEquals(0, controller.blockHitDelay);
		ModuleList.automine.setEnabled(false);
		ClientMain.processCommand("fastbreak mode packet");
		controller.clickBlock(x, 121, z + 2, 2);
		assertEquals(0, mc.world.getBlockId(x, 121, z + 2));
		ClientMain.processCommand("fastbreak");

		ModuleList.autotool.setEnabled(true);
		player.inventory.setInventorySlotContents(4, new ItemStack(new Item(3000)
		{
			public float getStrVsBlock(ItemStack stack, Block block)
			{
				return block == Block.stone ? 8.0F : 1.0F;
			}
		}));
		controller.clickBlock(x, 122, z + 2, 2);
		assertEquals(4, player.inventory.currentItem);
		player.inventory.currentItem = 0;

		ItemStack stone = holdOnBoth(player, new ItemStack(Block.stone, 64));
		ClientMain.processCommand("build mode pole");
		ClientMain.processCommand("build");
		Vec3Type hit = mc.world.getWorldVec3Pool().obtain(x + 0.5D, 120.0D, z - 1.5D);
		// Tall grass in the pole's way is built over in its place.
		mc.world.setBlock(x, 121, z - 2, Block.tallGrass.blockID);
		DimensionsTest.server(mc).setBlock(x, 121, z - 2, Block.tallGrass.blockID);
		controller.onPlayerRightClick(player, mc.world, stone, x, 119, z - 2, 1, hit);
		assertEquals(3, stoneAround(x, 120, z - 2));
		ClientMain.processCommand("build mode floor");
		controller.onPlayerRightClick(player, mc.world, stone, x, 122, z - 2, 1, hit);
		assertEquals(9, stoneAround(x, 123, z - 2));
		assertEquals(64 - 12, stone.stackSize);
		// The server built the same, and the player's side keeps it.
		tick(2);
		assertEquals(3, stoneAround(x, 120, z - 2));
		assertEquals(9, stoneAround(x, 123, z - 2));
		assertEquals(64 - 12, DimensionsTest.onServer(mc).inventory.getCurrentItem().stackSize);
		ClientMain.processCommand("build");

		mc.objectMouseOver = null;
		mc.clickMouse(1);
		assertEquals(4, mc.rightClickDelayTimer);
		ClientMain.processCommand("fastplace");
		mc.clickMouse(1);
		assertEquals(0, mc.rightClickDelayTimer);

		ItemStack eggs = hold(player, new ItemStack(Item.egg, 16));
		ClientMain.processCommand("autoegg set 5");
		ClientMain.processCommand("autoegg");
		controller.sendUseItem(player, mc.world, eggs);
		assertEquals(11, eggs.stackSize);
		hold(player, null);

		// Nuker (creative) breaks every block in reach at once.
		setBlock(x, 119, z + 7, Block.stone.blockID);
		ClientMain.processCommand("nuker mode creative");
		ClientMain.processCommand("nuker");
		tick(1);
		assertEquals(0, mc.world.getBlockId(x, 119, z));
		assertEquals(0, mc.world.getBlockId(x + 2, 119, z + 2));
		assertEquals(Block.stone.blockID, mc.world.getBlockId(x, 119, z + 7));
	}

	@Test
	public void drawingModulesMarkWhatTheirModesTakeInTheModsColoursAndClearTheSky()
	{
		EntityClientPlayerMP player = onPlatform();
		PigEntity pig = new PigEntity(mc.world);
		Skeleton skeleton = new Skeleton(mc.world);
		EntityPlayer other = new EntityPlayerSP(mc.world, "Other");
		EntityItem item = new EntityItem(mc.world, player.posX, 120.0D, player.posZ, new ItemStack(Item.egg));
		ClientMain.processCommand("esp mode mob");
		assertTrue(ModuleList.esp.targets(pig) && ModuleList.esp.targets(skeleton));
		assertFalse(ModuleList.esp.targets(other) || ModuleList.esp.targets(player) || ModuleList.esp.targets(item));
		ClientMain.processCommand("tracers mode player");
		assertTrue(ModuleList.tracers.targets(other) && !ModuleList.tracers.targets(pig));
		assertEquals(ClientMain.colors.mobPassive, RenderGlobal.getColor(pig));
		assertEquals(ClientMain.colors.mobAggressive, RenderGlobal.getColor(skeleton));
		assertEquals(ClientMain.colors.defaultColor, RenderGlobal.getColor(other));
		ClientMain.processCommand("enemy add Other");
		assertEquals(ClientMain.colors.enemy, RenderGlobal.getColor(other));
		ClientMain.processCommand("enemy del Other");

		// NoRender (items) leaves the item undrawn: nothing reaches the drawing, here without a window.
		ClientMain.processCommand("norender mode items");
		ModuleList.norender.setEnabled(true);
		RenderManager.instance.renderEntity(item, 0.0F);

		// Midnight, and the server's rain time runs out: rain begins here. Day and Weather make it a clear noon.
		mc.world.getWorldInfo().setWorldTime(18000L);
		DimensionsTest.server(mc).getWorldInfo().setRainTime(2);
		tick(3);
		assertEquals(0.0F, mc.world.getSunBrightness(0.0F), 0.0F);
		assertEquals(1.0F, mc.world.getRainStrength(0.0F), 0.0F);
		ClientMain.processCommand("day");
		ModuleList.weather.setEnabled(true);
		assertEquals(1.0F, mc.world.getSunBrightness(0.0F), 0.0F);
		assertEquals(0.0F, mc.world.getRainStrength(0.0F), 0.0F);
		ClientMain.processCommand("day");
		assertEquals(0.0F, mc.world.getSunBrightness(0.0F), 0.0F);
	}

	@Test
	public void worldModulesSignTakeEnchantTellAndFloodAsSet()
	{
		EntityClientPlayerMP player = onPlatform();
		int x = MathHelper.floorDouble(player.posX);
		int z = MathHelper.floorDouble(player.posZ);

		ClientMain.processCommand("autosign set 2 Hello there");
		ClientMain.processCommand("autosign");
		ItemStack signs = new ItemStack(Item.sign, 1);
		assertTrue(signs.getItem().onItemUse(signs, player, mc.world, x, 119, z + 1, 1, 0.5F, 1.0F, 0.5F));
		TileEntitySign sign = (TileEntitySign) mc.world.getTileEntity(x, 120, z + 1);
		assertEquals("Hello there", sign.signText[1]);
		assertEquals("Hello there", ((UpdateSignPacket) sent.get(sent.size() - 1)).lines[1]);

		// The steal list (logs, 17) takes the logs out of a chest as it opens, and nothing else.
		ChestEntity chestInventory = new ChestEntity();
		mc.world.setBlock(x, 120, z - 1, Block.chest.blockID);
		mc.world.setBlockTileEntity(x, 120, z - 1, chestInventory);
		chestInventory.setInventorySlotContents(0, new ItemStack(Block.stone, 5));
		chestInventory.setInventorySlotContents(1, new ItemStack(17, 3, 0));
		// A chest menu that moves a shift-clicked stack into the player's inventory.
		ContainerChest chest = new ContainerChest(player.inventory, chestInventory)
		{
			public ItemStack getSlotStack(EntityPlayer player, int index)
			{
				Slot slot = getSlot(index);
				player.inventory.addItemStackToInventory(slot.getStack());
				slot.putStack(null);
				return null;
			}
		};
		chest.addSlot(new Slot(chestInventory, 0, 0, 0));
		chest.addSlot(new Slot(chestInventory, 1, 0, 0));
		sent.clear();
		player.currentAbility = chest;
		tick(2);
		assertEquals(1, countSent(SetSlotPacket.class));
		assertEquals(1, lastSent(SetSlotPacket.class).slot);
		assertNull(chestInventory.getStackInSlot(1));
		assertEquals(5, chestInventory.getStackInSlot(0).stackSize);
		assertTrue(player.inventory.hasItem(Item.itemsList[17]));

		// AutoEnchant at 0 (auto) takes the highest offer the player can pay; the server enchants
		// in the table's window it opened (the player's side has no screen for it).
		setBlock(x + 1, 120, z, Block.enchantmentTable.blockID);
		ServerPlayer onServer = DimensionsTest.onServer(mc);
		onServer.displayGUIEnchantment(x + 1, 120, z, null);
		EnchantContainer serverTable = (EnchantContainer) onServer.currentAbility;
		EnchantContainer table = new EnchantContainer(player.inventory, mc.world, x + 1, 120, z);
		table.counter = serverTable.counter;
		player.currentAbility = table;
		ItemStack bow = new ItemStack(new ItemBow(3001)
		{
			public int getEnchantability()
			{
				return 1;
			}
		});
		serverTable.enchantSlot.setInventorySlotContents(0, ItemStack.copyItemStack(bow));
		serverTable.levels = new int[] {5, 20, 25};
		onServer.experienceLevel = 22;
		table.enchantSlot.setInventorySlotContents(0, bow);
		table.levels = new int[] {5, 20, 25};
		player.experienceLevel = 22;
		ClientMain.processCommand("autoenchant");
		tick(3);
		assertEquals(2, onServer.experienceLevel);
		assertEquals(2, player.experienceLevel);
		assertTrue(serverTable.enchantSlot.getStackInSlot(0).isEnchanted());
		assertTrue(table.enchantSlot.getStackInSlot(0).isEnchanted());
		player.currentAbility = player.defaultAbility;

		ModuleList.notifications.setEnabled(true);
		EntityPlayer other = new EntityPlayerSP(mc.world, "Other");
		other.setLocationAndAngles(player.posX + 100.0D, player.posY, player.posZ, 0.0F, 0.0F);
		mc.world.spawnEntityInWorld(other);
		List chat = ChatCommandsTest.headlessChat(mc).chatLines;
		int messages = chat.size();
		tick(1);
		assertEquals(messages, chat.size());
		other.setPosition(player.posX + 10.0D, player.posY, player.posZ);
		tick(2);
		assertEquals(messages + 1, chat.size());
		assertTrue(((ChatLine) chat.get(0)).getText().contains("Other"));

		ClientMain.processCommand("chat hello");
		ClientMain.processCommand("flood set 0");
		ClientMain.processCommand("flood");
		sent.clear();
		tick(3);
		assertEquals(3, countSent(Packet3Chat.class));
		assertEquals("hello", lastSent(Packet3Chat.class).value);
		tick(1);
		assertEquals(4, serverHeard("> hello"));
	}
}
