package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Mobs in a new survival world ticked as the game does: creatures of the new chunks wander,
 * hostile mobs spawn at night and go for the player, a tamed wolf follows him, a villager trades.
 */
public class MobsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Minecraft mc;
	/** The server's world and the player as the server has it, where the mobs live. */
	private World world;
	private ServerPlayer player;

	@Before
	public void enterWorld()
	{
		mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		world = mc.getIntegratedServer().worldServerForDimension(0);
		player = mc.getIntegratedServer().getConfigurationManager().getPlayerForUsername(mc.thePlayer.username);
		// The player sees three chunks around: the server loads those, and creatures spawn in them.
		player.viewDistance = 3;
		((WorldServer) world).playerManager.playerCenters.remove(player);
		((WorldServer) world).playerManager.updateMountedMovingPlayer(player);
	}

	private void tick(int ticks)
	{
		WorldRoundTripTest.tick(mc, ticks);
	}

	private <T extends Entity> T spawnBesidePlayer(T entity)
	{
		entity.setLocationAndAngles(player.posX + 2.0D, player.boundingBox.minY, player.posZ, 0.0F, 0.0F);
		world.spawnEntityInWorld(entity);
		return entity;
	}

	@Test
	public void creaturesOfTheNewChunksStandOnTheGroundAndWander()
	{
		// Far from the chunks the game began with, new chunks come in and are populated in the same
		// order every run.
		int x = world.getSpawnPoint().x + 1024, z = world.getSpawnPoint().z;
		for (int dx = -48; dx <= 48; dx += 16)
		{
			for (int dz = -48; dz <= 48; dz += 16)
			{
				world.getChunkFromBlockCoords(x + dx, z + dz);
			}
		}
		// Their creatures roll their moves from a fixed seed, and no monster spawns: they walk the
		// same way every run.
		for (Object entity : world.loadedEntityList)
		{
			((Entity) entity).rand.setSeed(42L);
		}
		world.difficulty = 0;
		tick(20);
		BreedableMob animal = null;
		for (Object entity : world.loadedEntityList)
		{
			// The one on the ground nearest the middle of the new chunks.
			if (entity instanceof BreedableMob && ((BreedableMob) entity).onGround
				&& (animal == null || ((Entity) entity).getDistanceSqToPos(x, 64.0D, z) < animal.getDistanceSqToPos(x, 64.0D, z)))
			{
				animal = (BreedableMob) entity;
			}
		}
		assertNotNull(animal);
		double startX = animal.posX, startZ = animal.posZ;
		// Keep the player near, so the animal doesn't count as idle.
		mc.thePlayer.setPosition(animal.posX, animal.posY + 20.0D, animal.posZ);
		for (int i = 0; i < 1200 && animal.getDistanceSqToPos(startX, animal.posY, startZ) < 4.0D; i++)
		{
			mc.thePlayer.motionY = 0.0D;
			tick(1);
		}
		assertTrue(animal.getDistanceSqToPos(startX, animal.posY, startZ) >= 4.0D);
	}

	@Test
	public void atNightHostileMobsSpawnAndHurtThePlayer()
	{
		WorldRoundTripTest.standOnOpenGrass(world, player);
		// From dusk to the end of the night, twice: the server's mobs spread over all the chunks it holds.
		world.getWorldInfo().setWorldTime(14000L);
		for (int i = 0; i < 18000 && player.getHealth() == player.getMaxHealthValue(); i++)
		{
			tick(1);
			if (i == 9000)
			{
				world.getWorldInfo().setWorldTime(14000L);
			}
		}
		assertTrue(player.getHealth() < player.getMaxHealthValue());
		LivingEntity attacker = player.getCombatTracker().getBestAttacker();
		assertTrue(attacker instanceof IMob);
		// The death message tells of the last hit (a mob's blow or an arrow), not of a plain death.
		String key = player.getCombatTracker().getDeathMessage().translationKey;
		assertTrue(key, key.equals("death.attack.mob") || key.equals("death.attack.arrow"));
	}

	@Test
	public void aTamedWolfFollowsThePlayer()
	{
		EntityWolf wolf = spawnBesidePlayer(new EntityWolf(world));
		player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Item.bone, 64));
		for (int i = 0; i < 64 && !wolf.isTamed(); i++)
		{
			player.tryAttackEntity(wolf);
		}
		assertTrue(wolf.isTamed());
		// Tamed, it sits (once on the ground); used again with an empty hand, it stands up.
		for (int i = 0; i < 40 && !wolf.isSitting(); i++)
		{
			tick(1);
		}
		player.inventory.setInventorySlotContents(player.inventory.currentItem, null);
		player.tryAttackEntity(wolf);

		int x = MathHelper.floorDouble(player.posX) + 20;
		int z = MathHelper.floorDouble(player.posZ);
		player.connection.setPlayerLocation(x + 0.5D, world.getHeightValue(x, z), z + 0.5D, 0.0F, 0.0F);
		double nearest = wolf.getDistanceToEntity(player);
		for (int i = 0; i < 400; i++)
		{
			tick(1);
			nearest = Math.min(nearest, wolf.getDistanceToEntity(player));
		}
		assertTrue(nearest < 10.0D);
	}

	@Test
	public void aVillagersTradeScreenOpensOverItsOffersAndClosingEndsTheTrade()
	{
		VillagerEntity villager = spawnBesidePlayer(new VillagerEntity(world));
		tick(1);
		mc.playerController.interactWithEntity(mc.thePlayer, mc.world.getEntityByID(villager.entityId));
		tick(1);

		assertTrue(mc.currentScreen instanceof GuiMerchant);
		IMerchant trader = ((GuiMerchant) mc.currentScreen).merchant;
		assertTrue(trader instanceof PlayerTrader);
		assertEquals(villager.getTradeList().size(), trader.getTradeList().size());
		assertSame(player, villager.getCustomer());

		// Paying an offer's price shows its goods; taking them pays and counts a use of the offer.
		TradeOffer offer = (TradeOffer) villager.getTradeList().get(0);
		player.currentAbility.getSlot(0).putStack(offer.getBuy().copy());
		player.currentAbility.getSlot(1).putStack(offer.hasBuyB() ? offer.getBuyB().copy() : null);
		assertEquals(offer.getSell().itemID, player.currentAbility.getSlot(2).getStack().itemID);
		mc.playerController.windowClick(((GuiMerchant) mc.currentScreen).inventorySlots.counter, 2, 0, 0, mc.thePlayer);
		tick(1);
		assertEquals(offer.getSell().itemID, player.inventory.getHeld().itemID);
		assertNull(player.currentAbility.getSlot(0).getStack());
		assertEquals(1, offer.uses);

		mc.displayGuiScreen(null);
		tick(1);
		assertNull(villager.getCustomer());
	}

	@Test
	public void aVillagerOpensTheDoorOnItsWayAndShutsItBehind()
	{
		// A stone floor high in the air, crossed by a wall with a door in it.
		int x = MathHelper.floorDouble(player.posX), y = 150, z = MathHelper.floorDouble(player.posZ);
		for (int dx = -4; dx <= 4; dx++)
		{
			for (int dz = -5; dz <= 5; dz++)
			{
				world.setBlock(x + dx, y - 1, z + dz, Block.stone.blockID);
				for (int dy = 0; dy < 3; dy++)
				{
					world.setBlock(x + dx, y + dy, z + dz, dz == 0 ? Block.stone.blockID : 0);
				}
			}
		}
		ItemDoor.setBlockWithMeta(world, x, y, z, 1, Block.doorWood);
		VillagerEntity villager = new VillagerEntity(world);
		villager.setLocationAndAngles(x + 0.5D, y, z - 3.5D, 0.0F, 0.0F);
		world.spawnEntityInWorld(villager);
		boolean opened = false;
		for (int i = 0; i < 200 && villager.posZ < z + 2.0D; i++)
		{
			if (i % 10 == 0)
			{
				villager.getNavigator().moveTo(x + 0.5D, y, z + 3.5D, 0.6D);
			}
			tick(1);
			opened |= BlockDoor.isOpen(world, x, y, z);
		}
		assertTrue(opened);
		assertTrue(villager.posZ > z + 1.0D);
		for (int i = 0; i < 60 && BlockDoor.isOpen(world, x, y, z); i++)
		{
			tick(1);
		}
		assertFalse(BlockDoor.isOpen(world, x, y, z));
	}

	@Test
	public void aSpawnerInTheDarkMakesItsKindNearThePlayer()
	{
		// A closed room deep underground, as the mineshaft's cave spider spawners stand.
		int x = MathHelper.floorDouble(player.posX), z = MathHelper.floorDouble(player.posZ);
		for (int dx = -5; dx <= 5; dx++)
		{
			for (int dy = 0; dy <= 5; dy++)
			{
				for (int dz = -5; dz <= 5; dz++)
				{
					boolean wall = Math.abs(dx) == 5 || Math.abs(dz) == 5 || dy == 0 || dy == 5;
					world.setBlock(x + dx, 10 + dy, z + dz, wall ? Block.stone.blockID : 0);
				}
			}
		}
		world.setBlock(x, 11, z, Block.mobSpawner.blockID);
		((SpawnerBlock) world.getTileEntity(x, 11, z)).getSpawnerLogic().setEntityType("CaveSpider");
		// None can come into being inside the stone floor, one can just above it.
		EntityCaveSpider inFloor = new EntityCaveSpider(world);
		inFloor.setLocationAndAngles(x + 2.5D, 10.5D, z + 2.5D, 0.0F, 0.0F);
		assertFalse(inFloor.canSpawnHere());
		inFloor.setLocationAndAngles(x + 2.5D, 11.0D, z + 2.5D, 0.0F, 0.0F);
		assertTrue(inFloor.canSpawnHere());
		player.setPositionAndUpdate(x + 3.5D, 11.0D, z + 3.5D);
		// It tries two places each 20 to 40 seconds; one in the floor or the spawner is refused.
		for (int i = 0; i < 1700 && world.getEntitiesWithinAABB(EntityCaveSpider.class, AxisAlignedBB.getBoundingBox(x - 5, 10, z - 5, x + 5, 15, z + 5)).isEmpty(); i++)
		{
			tick(1);
		}
		assertTrue(world.getEntitiesWithinAABB(EntityCaveSpider.class, AxisAlignedBB.getBoundingBox(x - 5, 10, z - 5, x + 5, 15, z + 5)).size() > 0);
	}

	@Test
	public void aWildHorseRunsWithItsRiderAndThrowsHimOff()
	{
		EntityHorse horse = spawnBesidePlayer(new EntityHorse(world));
		tick(1);
		player.tryAttackEntity(horse);
		assertSame(horse, player.ridingEntity);

		for (int i = 0; i < 2000 && horse.riddenBy != null; i++)
		{
			tick(1);
		}
		// Thrown off (its temper up by 5) or, once in a while, tamed by him.
		assertTrue(horse.riddenBy == null ? player.ridingEntity == null && horse.temper == 5 : horse.isTame());
	}

	@Test
	public void aPathLeadsThroughTheGapOfAWall()
	{
		int x = MathHelper.floorDouble(player.posX), y = 200, z = MathHelper.floorDouble(player.posZ);
		for (int dx = 0; dx < 9; dx++)
		{
			for (int dz = 0; dz < 9; dz++)
			{
				world.setBlock(x + dx, y - 1, z + dz, Block.stone.blockID);
			}
			// A wall two high across the floor, open at its last block.
			if (dx < 8)
			{
				world.setBlock(x + dx, y, z + 4, Block.stone.blockID);
				world.setBlock(x + dx, y + 1, z + 4, Block.stone.blockID);
			}
		}
		PigEntity pig = new PigEntity(world);
		pig.setPosition(x + 0.5D, y, z + 1.5D);

		Path path = world.getEntityPathToXYZ(pig, x, y, z + 7, 16.0F, false, false, false, false);
		PathPoint end = path.getFinalPoint();
		assertTrue(end.xCoord == x && end.yCoord == y && end.zCoord == z + 7);
		boolean throughGap = false;
		for (int i = 0; i < path.getLength(); i++)
		{
			PathPoint point = path.getPointAt(i);
			assertTrue(world.isAirBlock(point.xCoord, point.yCoord, point.zCoord));
			throughGap |= point.xCoord == x + 8 && point.zCoord == z + 4;
		}
		assertTrue(throughGap);
	}

	@Test
	public void aMobJumpsUpAStepOnItsPath()
	{
		int x = MathHelper.floorDouble(player.posX), y = 200, z = MathHelper.floorDouble(player.posZ);
		for (int dx = 0; dx < 6; dx++)
		{
			for (int dz = -1; dz <= 1; dz++)
			{
				// A floor a block higher from its fourth row on.
				world.setBlock(x + dx, dx < 3 ? y - 1 : y, z + dz, Block.stone.blockID);
			}
		}
		PigEntity pig = new PigEntity(world);
		pig.setLocationAndAngles(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
		world.spawnEntityInWorld(pig);
		pig.rand.setSeed(42L);
		tick(5);
		assertTrue(pig.getNavigator().moveTo(x + 5, y + 1, z, 1.0D));
		tick(60);
		assertEquals(y + 1, MathHelper.floorDouble(pig.boundingBox.minY));
	}

	@Test
	public void lightFollowsTheTimeOfDayAndTheBlocks()
	{
		int x = MathHelper.floorDouble(player.posX), y = 200, z = MathHelper.floorDouble(player.posZ);
		world.getWorldInfo().setWorldTime(6000L);
		tick(1);
		assertEquals(15, world.getLightLevel(x, y, z));
		world.getWorldInfo().setWorldTime(18000L);
		tick(1);
		assertTrue(world.getLightLevel(x, y, z) < 8);

		// A place walled in on all six sides gets no light, by day either.
		for (int side = 0; side < 6; side++)
		{
			world.setBlock(x + Facing.X_OFFSETS[side], y + Facing.Y_OFFSETS[side], z + Facing.Z_OFFSETS[side], Block.stone.blockID);
		}
		world.getWorldInfo().setWorldTime(6000L);
		tick(1);
		assertEquals(0, world.getLightLevel(x, y, z));
	}

	@Test
	public void threeWitherSkullsOnATOfSoulSandMakeAWitherWhoseSkullsExplodeWhereTheyHit()
	{
		// A player just come is not hurt for a while.
		for (int i = 0; i < 100 && player.invulnerableTicks > 0; i++)
		{
			tick(1);
		}
		// On a floor high in the air, where nothing stands between the wither and the player.
		int x = MathHelper.floorDouble(player.posX) + 6, y = 152, z = MathHelper.floorDouble(player.posZ);
		for (int dx = -8; dx <= 2; ++dx)
		{
			for (int dz = -2; dz <= 2; ++dz)
			{
				world.setBlock(x + dx, y - 3, z + dz, Block.stone.blockID);
			}
		}
		player.connection.setPlayerLocation(x - 6 + 0.5D, y - 2, z + 0.5D, 0.0F, 0.0F);
		// A T along z: three soul sand over one; two wither skulls on it, the third put by the player.
		world.setBlock(x, y - 2, z, Block.soulSand.blockID);
		for (int dz = -1; dz <= 1; ++dz)
		{
			world.setBlock(x, y - 1, z + dz, Block.soulSand.blockID);
		}
		for (int dz = -1; dz <= 0; ++dz)
		{
			world.setBlock(x, y, z + dz, Block.skull.blockID, 1, 3);
			((TileEntitySkull) world.getTileEntity(x, y, z + dz)).setSkull(1, "");
		}
		ItemStack skull = new ItemStack(Item.skull, 1, 1);
		assertTrue(player.interactionManager.tryPropagate(player, world, skull, x, y - 1, z + 1, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(0, world.getBlockId(x, y, z + 1));
		assertEquals(0, world.getBlockId(x, y - 2, z));
		EntityWither wither = null;
		boolean dropped = false;
		for (Object entity : world.loadedEntityList)
		{
			wither = entity instanceof EntityWither ? (EntityWither) entity : wither;
			dropped |= entity instanceof EntityItem;
		}
		assertNotNull(wither);
		// The skulls it is built from drop nothing.
		assertFalse(dropped);

		// It shoots at the player: a skull flies and explodes where it hits him.
		EntityWitherSkull shot = null;
		for (int i = 0; i < 200 && shot == null; i++)
		{
			tick(1);
			for (Object entity : world.loadedEntityList)
			{
				shot = entity instanceof EntityWitherSkull ? (EntityWitherSkull) entity : shot;
			}
		}
		assertNotNull(shot);
		// The player's side sees it fly.
		for (int i = 0; i < 3 && mc.world.getEntityByID(shot.entityId) == null; i++)
		{
			tick(1);
		}
		assertTrue(mc.world.getEntityByID(shot.entityId) instanceof EntityWitherSkull);
		for (int i = 0; i < 100 && !shot.isDead; i++)
		{
			tick(1);
		}
		assertTrue(shot.isDead);
		assertTrue(player.getHealth() < player.getMaxHealthValue());
	}
}
