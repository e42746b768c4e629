/*
 * Every test builds its own seed-42 world in a fresh temporary folder, so no world carries between
 * tests. Each side is then read on its own: server(mc) and onServer(mc) look up the integrated
 * server's copy of the player's dimension and of the player, while mc.world and mc.thePlayer are
 * the client's copy. A test moves the player by placing the client player and then ticking through
 * tickUntilIn, which stops once the client reports the target dimension with its terrain loaded.
 * tickUntilIn asserts nothing itself, so each test checks the dimension afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The other dimensions from a creative world made on the create-world screen: a lit obsidian
 * frame becomes a portal to the nether and back, the nether is saved in its own folder and read
 * back; the end portal leads to the end's island with its pillars, and the player's side keeps
 * the sidebar's scores through it.
 */
public class DimensionsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The server's world of the dimension the player is in. */
	static WorldServer server(Minecraft mc)
	{
		// Keyed by the client player's dimension field, so after a portal trip it follows the
		// player into the new dimension.
		return mc.getIntegratedServer().worldServerForDimension(mc.thePlayer.dimension);
	}

	/** The player as the server has it. */
	static ServerPlayer onServer(Minecraft mc)
	{
		// Matched by the client player's username, so it returns the server-side object that the
		// client player mirrors.
		return mc.getIntegratedServer().getConfigurationManager().getPlayerForUsername(mc.thePlayer.username);
	}

	/** Builds a frame along x beside the player, on a floor of obsidian, and lights it; its inside's bottom corner. */
	static int[] buildAndLightPortal(Minecraft mc)
	{
		World world = server(mc);
		// The frame stands three blocks east of the player, in the player's own z plane.
		int x = MathHelper.floorDouble(mc.thePlayer.posX) + 3;
		int z = MathHelper.floorDouble(mc.thePlayer.posZ);
		// One above the height value, so the frame's bottom row (up = -1) lands on the height
		// value itself and the inside starts one block higher.
		int y = world.getHeightValue(x, z) + 1;
		// across -1..2 by up -1..3 gives a 4-wide, 5-tall rectangle: its border is obsidian and
		// its 2 by 3 inside (across 0..1, up 0..2) is cleared to id 0, the same cells the nether
		// test later expects to hold portal blocks.
		for (int across = -1; across <= 2; ++across)
		{
			for (int up = -1; up <= 3; ++up)
			{
				boolean frame = across == -1 || across == 2 || up == -1 || up == 3;
				world.setBlock(x + across, y + up, z, frame ? Block.obsidian.blockID : 0);
			}
		}
		ItemStack flint = new ItemStack(Item.flintAndSteel);
		// Flint and steel is used on the bottom obsidian under the inside's first column, on side
		// 1, and the assertion fails if the item reports that it was not used.
		assertTrue(flint.getItem().onItemUse(flint, mc.thePlayer, world, x, y - 1, z, 1, 0.5F, 1.0F, 0.5F));
		// The inside's bottom corner at across 0, up 0; the second column is at x + 1.
		return new int[] {x, y, z};
	}

	/** The lowest portal block within four blocks of the entity. */
	static int[] findPortal(World world, Entity entity)
	{
		// y comes from the bounding box's minY, the entity's feet, and not from posY.
		int x = MathHelper.floorDouble(entity.posX), y = MathHelper.floorDouble(entity.boundingBox.minY), z = MathHelper.floorDouble(entity.posZ);
		// dy is the outer loop and runs upward from -4, so the first match is on the lowest layer,
		// and within a layer the smallest dx, then dz, wins.
		for (int dy = -4; dy <= 4; ++dy)
		{
			for (int dx = -4; dx <= 4; ++dx)
			{
				for (int dz = -4; dz <= 4; ++dz)
				{
					if (world.getBlockId(x + dx, y + dy, z + dz) == Block.portal.blockID)
					{
						return new int[] {x + dx, y + dy, z + dz};
					}
				}
			}
		}
		// Failing with the searched centre shows where the portal was looked for.
		throw new AssertionError("no portal near " + x + " " + y + " " + z);
	}

	static void tick(Minecraft mc, int ticks)
	{
		// Shares WorldRoundTripTest's tick, so these tests advance the game the same way.
		WorldRoundTripTest.tick(mc, ticks);
	}

	/** The game ticks until the player's side is in the dimension (at most two seconds). */
	static void tickUntilIn(Minecraft mc, int dimension)
	{
		// The loop waits for both the client world's dimension id and the terrain flag, and gives
		// up after 40 ticks.
		for (int i = 0; i < 40 && (mc.world.provider.dimensionId != dimension || !mc.thePlayer.sendQueue.doneLoadingTerrain); ++i)
		{
			tick(mc, 1);
		}
	}

	/** A creative world with a bonus chest, made through the create-world screen's buttons. */
	Minecraft createCreativeWorld()
	{
		// The client is rooted in the temporary folder, so the save lands under saves/ there, the
		// path the nether test reads.
		Minecraft mc = new Minecraft(folder.getRoot(), 854, 480);
		GuiCreateWorld screen = new GuiCreateWorld(null);
		mc.displayGuiScreen(screen);
		screen.seedField.setText("42");
		// A single press of the game mode button is what makes the world creative, as the first
		// test asserts.
		screen.actionPerformed(screen.gameModeButton);
		screen.actionPerformed(screen.bonusChestButton);
		// The screen's first button creates the world, and the 20 ticks after it give the server
		// and the client time to load before tests read them.
		screen.actionPerformed((GuiButton) screen.buttonList.get(0));
		tick(mc, 20);
		return mc;
	}

	@Test
	public void createWorldScreenMakesACreativeWorldWithABonusChestBesideTheSpawn()
	{
		Minecraft mc = createCreativeWorld();
		assertTrue(mc.thePlayer.abilities.isCreativeMode);
		World world = server(mc);
		ChunkCoordinates spawn = world.getSpawnPoint();
		int chests = 0;
		// A 21 by 21 square around the spawn, from three below to one above each column's height
		// value; exactly one chest must be found, so none or a second one fails.
		for (int x = spawn.x - 10; x <= spawn.x + 10; ++x)
		{
			for (int z = spawn.z - 10; z <= spawn.z + 10; ++z)
			{
				for (int y = world.getHeightValue(x, z) - 3; y <= world.getHeightValue(x, z) + 1; ++y)
				{
					chests += world.getBlockId(x, y, z) == Block.chest.blockID ? 1 : 0;
				}
			}
		}
		assertEquals(1, chests);
	}

	@Test
	public void obsidianPutIntoTheHotbarInTheCreativeMenuIsTheServersToo()
	{
		Minecraft mc = createCreativeWorld();
		GuiContainerCreative screen = new GuiContainerCreative(mc.thePlayer);
		mc.displayGuiScreen(screen);
		mc.thePlayer.inventory.setHeld(new ItemStack(Block.obsidian, 64));
		// The assertion reads the server's inventory slot 0, so clicking slot 45 of the creative
		// container with the held stack must fill the first hotbar slot.
		screen.inventorySlots.handleClick(45, 0, 0, mc.thePlayer);
		screen.updateScreen();
		tick(mc, 2);
		assertEquals(Block.obsidian.blockID, onServer(mc).inventory.getStackInSlot(0).itemID);
	}

	@Test
	public void litFrameTakesThePlayerToTheNetherAndBackAndTheNetherIsSavedInItsFolder()
	{
		Minecraft mc = createCreativeWorld();
		int[] portal = buildAndLightPortal(mc);
		// Two ticks let the lit portal blocks reach the client's world, and the loop then checks
		// them on both sides.
		tick(mc, 2);
		for (int up = 0; up < 3; ++up)
		{
			for (World world : new World[] {server(mc), mc.world})
			{
				assertEquals(Block.portal.blockID, world.getBlockId(portal[0], portal[1] + up, portal[2]));
				assertEquals(Block.portal.blockID, world.getBlockId(portal[0] + 1, portal[1] + up, portal[2]));
			}
		}

		// yOffset is added so that the player's feet rest on the inside's bottom block.
		mc.thePlayer.setLocationAndAngles(portal[0] + 0.5D, portal[1] + mc.thePlayer.yOffset, portal[2] + 0.5D, 0.0F, 0.0F);
		tickUntilIn(mc, -1);
		assertEquals(-1, mc.world.provider.dimensionId);
		assertTrue(onServer(mc).world instanceof TemplateCopy);
		assertTrue(mc.world.loadedEntityList.contains(mc.thePlayer));
		// Populating the nether's chunks made no chunks beyond the teleporter's search square.
		assertTrue(((ChunkProviderServer) server(mc).chunkProvider).loaded.size() < 400);
		int[] back = findPortal(server(mc), onServer(mc));
		// Nether x is checked against overworld x divided by 8, within 16 blocks: a portal at x
		// 200 expects the nether portal between 9 and 41.
		assertEquals(portal[0] / 8, back[0], 16);

		// Out of the portal a while, then into it: home again, beside the first portal (or, where
		// its front is blocked, out past the side of its frame: three blocks from its first column).
		onServer(mc).portalCooldown = 0;
		mc.thePlayer.setLocationAndAngles(back[0] + 0.5D, back[1] + mc.thePlayer.yOffset, back[2] + 0.5D, 0.0F, 0.0F);
		tickUntilIn(mc, 0);
		assertEquals(0, mc.world.provider.dimensionId);
		// Three blocks allows for the side exit the comment above describes.
		assertEquals(portal[0], mc.thePlayer.posX, 3.0D);

		// The nether is kept before the save closes, so its blocks can be compared with the
		// reopened one.
		World nether = mc.getIntegratedServer().worldServerForDimension(-1);
		mc.world.sendQuittingDisconnectingPacket();
		// Disconnecting and loading no world shuts the server down, which is when the nether's
		// region files must exist on disk.
		mc.loadWorld(null);
		// File.list returns null for a folder that does not exist, so a missing DIM-1/region
		// folder fails here with a NullPointerException.
		assertTrue(new File(folder.getRoot(), "saves/New World/DIM-1/region").list().length > 0);
		mc.launchIntegratedServer("New World", "New World", null);
		World reopened = mc.getIntegratedServer().worldServerForDimension(-1);
		assertEquals(Block.portal.blockID, reopened.getBlockId(back[0], back[1], back[2]));
		// Compares a 17 by 17 slice in the portal's z plane, centred on the found portal block.
		for (int dx = -8; dx <= 8; ++dx)
		{
			for (int dy = -8; dy <= 8; ++dy)
			{
				assertEquals(nether.getBlockId(back[0] + dx, back[1] + dy, back[2]), reopened.getBlockId(back[0] + dx, back[1] + dy, back[2]));
			}
		}
	}

	@Test
	public void theWayOutOfAPortalWithOneSideBlockedIsInTheOpenInFrontOfIt()
	{
		Minecraft mc = createCreativeWorld();
		int[] portal = buildAndLightPortal(mc);
		World world = server(mc);
		// Clears the three rows on both sides of the frame (z - 1 and z + 1), so that only the
		// leaves placed next block an exit.
		for (int across = -1; across <= 2; ++across)
		{
			for (int up = 0; up < 3; ++up)
			{
				world.setBlock(portal[0] + across, portal[1] + up, portal[2] - 1, 0);
				world.setBlock(portal[0] + across, portal[1] + up, portal[2] + 1, 0);
			}
		}
		// One leaves block in front of the inside's first column, at its bottom, blocks that side.
		world.setBlock(portal[0], portal[1], portal[2] + 1, Block.leaves.blockID);
		ServerPlayer player = onServer(mc);
		player.setLocationAndAngles(portal[0] + 0.5D, portal[1] + player.yOffset, portal[2] + 0.5D, 0.0F, 0.0F);
		assertTrue(new Teleporter(world).placeInExistingPortal(player, player.posX, player.posY, player.posZ, 0.0F));
		// An empty list means the Teleporter put the player's box where it overlaps no block.
		assertTrue(world.getCollidingBoundingBoxes(player, player.boundingBox).isEmpty());
	}

	@Test
	public void thePortalsWobbleFadesOnceThePlayerIsOutOfThePortal()
	{
		Minecraft mc = createCreativeWorld();
		// Marks the client player as in a portal only once: one tick raises timeInPortal, and with
		// no further marking two more ticks must bring it back to exactly 0.
		mc.thePlayer.setInPortal();
		tick(mc, 1);
		assertTrue(mc.thePlayer.timeInPortal > 0.0F);
		tick(mc, 2);
		assertEquals(0.0F, mc.thePlayer.timeInPortal, 0.0F);
	}

	@Test
	public void endPortalTakesThePlayerOntoAPlatformOnTheEndsIslandWithItsPillars()
	{
		Minecraft mc = createCreativeWorld();
		int x = MathHelper.floorDouble(mc.thePlayer.posX) + 2;
		int z = MathHelper.floorDouble(mc.thePlayer.posZ);
		int y = server(mc).getHeightValue(x, z);
		// The end portal goes on the height value two blocks east, and the player is stood on it.
		server(mc).setBlock(x, y, z, Block.endPortal.blockID);
		mc.thePlayer.setLocationAndAngles(x + 0.5D, y + mc.thePlayer.yOffset, z + 0.5D, 0.0F, 0.0F);
		tickUntilIn(mc, 1);
		assertEquals(1, mc.world.provider.dimensionId);
		World end = server(mc);
		// The platform's obsidian at (100, 48, 0), with the player's x within a block of 100.
		assertEquals(Block.obsidian.blockID, end.getBlockId(100, 48, 0));
		assertEquals(100.0D, mc.thePlayer.posX, 1.0D);
		// Asks for chunks -5..5 on both axes (x -80 to 95), which covers the -64..63 square
		// scanned below.
		for (int cx = -5; cx <= 5; ++cx)
		{
			for (int cz = -5; cz <= 5; ++cz)
			{
				end.getChunkFromChunkCoords(cx, cz);
			}
		}
		int pillars = 0;
		for (int px = -64; px < 64; ++px)
		{
			for (int pz = -64; pz < 64; ++pz)
			{
				// Counts the columns whose top block, one under the height value, is bedrock.
				pillars += end.getBlockId(px, end.getHeightValue(px, pz) - 1, pz) == Block.bedrock.blockID ? 1 : 0;
			}
		}
		assertTrue(pillars > 0);
		// The end's loaded entities must outnumber the bedrock-topped columns.
		assertTrue(end.loadedEntityList.size() > pillars);
	}

	@Test
	public void theSidebarStaysOnThePlayersSideThroughAPortalAndLaterScoresShowThere()
	{
		Minecraft mc = createCreativeWorld();
		Scoreboard scoreboard = server(mc).getScoreboard();
		ScoreObjective deaths = scoreboard.addObjective("deaths", ScoreObjectiveCriteria.DEATHS);
		scoreboard.setDisplayObjective(1, deaths);
		scoreboard.getOrCreateScore("bob", deaths).setScore(5);
		int x = MathHelper.floorDouble(mc.thePlayer.posX) + 2, z = MathHelper.floorDouble(mc.thePlayer.posZ);
		int y = server(mc).getHeightValue(x, z);
		server(mc).setBlock(x, y, z, Block.endPortal.blockID);
		mc.thePlayer.setLocationAndAngles(x + 0.5D, y + mc.thePlayer.yOffset, z + 0.5D, 0.0F, 0.0F);
		tickUntilIn(mc, 1);
		assertEquals(1, mc.world.provider.dimensionId);
		// The score is raised only after the trip, so the client's 6 shows that updates still
		// reach it in the new dimension.
		scoreboard.getOrCreateScore("bob", deaths).increaseScore();
		tick(mc, 2);
		Scoreboard seen = mc.world.getScoreboard();
		assertEquals("deaths", seen.getDisplayObjective(1).getName());
		assertEquals(6, seen.getOrCreateScore("bob", seen.getDisplayObjective(1)).getScore());
	}
}
