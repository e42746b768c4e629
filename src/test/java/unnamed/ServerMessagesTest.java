/*
 * Runs an integrated server world and checks messages in both directions between the server and
 * the player's side. Each test enters a new world through enter, changes the server's copy of the
 * player or world, then lets both sides tick through tickUntil until the player's side shows the
 * effect, or acts on the player's side and checks the server. stoneBeside and hold give both sides
 * the same starting block or held item. The mc field is set by enter and is what tickUntil and
 * hold work on, so enter must come first in every test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * What the server sends the player's side, and the player's side the server, arrives and acts, in
 * a world of the integrated server: statistics, effects, block entity data, tab completion, signs,
 * command blocks, entity states and maps.
 */
public class ServerMessagesTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Minecraft mc;

	/**
	 * A fresh translator and game for each call, so every test starts in a new world with seed 42;
	 * the two ticks let the player join before the server's player is returned.
	 */
	private ServerPlayer enter(EnumGameType gameType)
	{
		Translator.setInstance(new Locale());
		mc = new Minecraft(folder.getRoot(), 854, 480);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, gameType, true, WorldType.DEFAULT));
		WorldRoundTripTest.tick(mc, 2);
		return DimensionsTest.onServer(mc);
	}

	/** Both sides tick until the condition holds, at most that many ticks; whether it held. */
	private boolean tickUntil(int ticks, BooleanSupplier condition)
	{
		// The condition is checked before each tick, so no tick runs when it already holds; with
		// 20 ticks at most 20 run.
		for (int i = 0; i < ticks && !condition.getAsBoolean(); i++)
		{
			WorldRoundTripTest.tick(mc, 1);
		}
		// The condition is checked once more after the loop, so its result also covers a last tick
		// that made it true.
		return condition.getAsBoolean();
	}

	/** A stone beside the player with air above it, on both sides: the place above the stone. */
	private int[] stoneBeside(ServerPlayer onServer)
	{
		// The place is two blocks along x from the player, one block above the block his feet are
		// in; for example a player at 10.3, 64.0, 5.7 gives 12, 65, 5.
		int x = MathHelper.floorDouble(onServer.posX) + 2, z = MathHelper.floorDouble(onServer.posZ);
		int y = MathHelper.floorDouble(onServer.posY) + 1;
		onServer.world.setBlock(x, y - 1, z, Block.stone.blockID, 0, 3);
		onServer.world.setBlockToAir(x, y, z);
		onServer.world.setBlockToAir(x, y + 1, z);
		// Waits up to 20 ticks for the player's side to show the stone and the air, so later right
		// clicks act on what both sides agree on.
		assertTrue(tickUntil(20, () -> mc.world.getBlockId(x, y - 1, z) == Block.stone.blockID && mc.world.isAirBlock(x, y, z)));
		return new int[] {x, y, z};
	}

	/** The same stack in the player's hand on both sides. */
	private void hold(ServerPlayer onServer, ItemStack stack)
	{
		// The server gets a copy so the two sides never share one stack instance.
		onServer.inventory.setInventorySlotContents(onServer.inventory.currentItem, stack.copy());
		mc.thePlayer.inventory.setInventorySlotContents(mc.thePlayer.inventory.currentItem, stack);
	}

	@Test
	public void aDeathOnTheServerIsCountedInThePlayersStatisticsAndTicksOnlyOnce()
	{
		ServerPlayer onServer = enter(EnumGameType.SURVIVAL);
		// The stat is read before ticking so only the growth is checked: exactly ten more for ten
		// ticks means the tick is counted once, not once per side.
		int ticks = mc.statFileWriter.writeStat(StatList.playerTicks);
		WorldRoundTripTest.tick(mc, 10);
		assertEquals(ticks + 10, mc.statFileWriter.writeStat(StatList.playerTicks));

		onServer.invulnerableTicks = 0;
		onServer.attackEntityFrom(DamageSource.drown, 100.0F);
		assertTrue(tickUntil(40, () -> mc.statFileWriter.writeStat(StatList.deathCount) == 1));
		// The 100 damage is expected in the damage stat as about 1000, give or take 200.
		assertEquals(1000, mc.statFileWriter.writeStat(StatList.damageTaken), 200);
	}

	@Test
	public void aDrunkPotionsEffectIsOnThePlayersSideUntilItEndsAndTheKindsAct()
	{
		ServerPlayer onServer = enter(EnumGameType.SURVIVAL);
		hold(onServer, new ItemStack(Item.potion, 1, Potion.nightVision.id));
		// The use goes through the player controller so the server sees it; drinking takes time,
		// hence up to 80 ticks.
		mc.playerController.sendUseItem(mc.thePlayer, mc.world, mc.thePlayer.inventory.getCurrentItem());
		assertTrue(tickUntil(80, () -> mc.thePlayer.isPotionActive(Potion.nightVision)));
		assertEquals(Item.glassBottle.itemID, onServer.inventory.getCurrentItem().itemID);
		// Cutting the server's duration to 2 ticks lets the test see the effect end on the
		// player's side without waiting out the whole potion.
		onServer.getActivePotionEffect(Potion.nightVision).duration = 2;
		assertTrue(tickUntil(20, () -> !mc.thePlayer.isPotionActive(Potion.nightVision)));

		// Poison hurts while it lasts, regeneration heals.
		float health = onServer.getHealth();
		onServer.addPotionEffect(new PotionEffect(Potion.poison.id, 60, 1));
		assertTrue(tickUntil(40, () -> onServer.getHealth() < health));
		onServer.clearActivePotions();
		float hurt = onServer.getHealth();
		onServer.addPotionEffect(new PotionEffect(Potion.regeneration.id, 60, 1));
		assertTrue(tickUntil(40, () -> onServer.getHealth() > hurt));

		// A splash of harming hurts at once what it hits, healing heals.
		onServer.clearActivePotions();
		// Resetting hurtResistantTime lets the splash hurt at once, and the two results trace as:
		// harming takes 6 from before, healing then gives back 4, leaving before minus 2.
		onServer.hurtResistantTime = 0;
		float before = onServer.getHealth();
		new EntityPotion(onServer.world, onServer, 16384 | Potion.harm.id).onHit(new TileOrEntityRef(onServer));
		assertEquals(before - 6.0F, onServer.getHealth(), 0.01F);
		new EntityPotion(onServer.world, onServer, 16384 | Potion.heal.id).onHit(new TileOrEntityRef(onServer));
		assertEquals(before - 2.0F, onServer.getHealth(), 0.01F);
	}

	@Test
	public void aSkullsKindIsKnownOnThePlayersSide()
	{
		ServerPlayer onServer = enter(EnumGameType.SURVIVAL);
		int[] place = stoneBeside(onServer);
		int x = place[0], y = place[1], z = place[2];
		onServer.world.setBlock(x, y, z, Block.skull.blockID, 1, 3);
		((TileEntitySkull) onServer.world.getTileEntity(x, y, z)).setSkull(3, "Steve");
		onServer.world.markBlockForRenderUpdate(x, y, z);
		assertTrue(tickUntil(20, () -> mc.world.getTileEntity(x, y, z) instanceof TileEntitySkull && ((TileEntitySkull) mc.world.getTileEntity(x, y, z)).getSkullType() == 3));
		assertEquals("Steve", ((TileEntitySkull) mc.world.getTileEntity(x, y, z)).getExtraType());
	}

	@Test
	public void tabCompletesCommandNamesAndPlayerNamesFromTheServer()
	{
		enter(EnumGameType.SURVIVAL);
		// A game interface is set so the chat screen has a place to show its text.
		mc.ingameGUI = new GuiIngame(mc);
		// The player is made an operator so the tp command is among those the server offers.
		mc.getIntegratedServer().getConfigurationManager().addOp(mc.thePlayer.username);
		ChatScreen chat = new ChatScreen("/t");
		mc.displayGuiScreen(chat);
		chat.tabComplete();
		// The answer comes from the server, so the field is only filled after ticks; the assertion
		// after the wait reports the actual text if it never came.
		tickUntil(5, () -> "/tp".equals(chat.inputField.getText()));
		assertEquals("/tp", chat.inputField.getText());

		String name = mc.thePlayer.username;
		chat.inputField.setText("/tp " + name.substring(0, 1));
		// The completion flag is cleared so this press starts a new request instead of going on
		// with the earlier one.
		chat.tabCompleting = false;
		chat.tabComplete();
		tickUntil(5, () -> ("/tp " + name).equals(chat.inputField.getText()));
		assertEquals("/tp " + name, chat.inputField.getText());
	}

	@Test
	public void aSignsTextWrittenInItsEditorIsKeptByTheServerAndAfterAReload() throws Exception
	{
		ServerPlayer onServer = enter(EnumGameType.SURVIVAL);
		int[] place = stoneBeside(onServer);
		// The right click goes to the top of the stone, one below the place stoneBeside returns,
		// so the sign stands at y + 1.
		int x = place[0], y = place[1] - 1, z = place[2];
		hold(onServer, new ItemStack(Item.sign, 1));
		mc.playerController.onPlayerRightClick(mc.thePlayer, mc.world, mc.thePlayer.inventory.getCurrentItem(), x, y, z, 1, Vec3Type.createVectorHelper(x + 0.5D, y + 1.0D, z + 0.5D));
		assertTrue(tickUntil(5, () -> mc.currentScreen instanceof GuiEditSign));
		GuiEditSign editor = (GuiEditSign) mc.currentScreen;
		for (char c : "Hi".toCharArray())
		{
			editor.keyTyped(c, 0);
		}
		editor.keyTyped('\r', org.lwjgl.input.Keyboard.KEY_RETURN);
		editor.keyTyped('x', 0);
		// The editor's first button finishes editing and sends the text to the server.
		editor.actionPerformed((GuiButton) editor.buttonList.get(0));
		assertTrue(tickUntil(5, () -> onServer.world.getTileEntity(x, y + 1, z) instanceof TileEntitySign));
		TileEntitySign sign = (TileEntitySign) onServer.world.getTileEntity(x, y + 1, z);
		assertEquals("Hi", sign.signText[0]);
		assertEquals("x", sign.signText[1]);

		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		// Reopening the same world with the same settings must bring back the sign's text from
		// disk, on the server at once and on the player's side after ticks.
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		assertEquals("Hi", ((TileEntitySign) DimensionsTest.server(mc).getTileEntity(x, y + 1, z)).signText[0]);
		assertTrue(tickUntil(20, () -> mc.world.getTileEntity(x, y + 1, z) instanceof TileEntitySign && "x".equals(((TileEntitySign) mc.world.getTileEntity(x, y + 1, z)).signText[1])));
	}

	@Test
	public void aCommandBlocksCommandSetByAnOpInCreativeRunsWhenPowered()
	{
		// Creative mode is used here together with the operator status set in the loop below.
		ServerPlayer onServer = enter(EnumGameType.CREATIVE);
		int[] place = stoneBeside(onServer);
		int x = place[0], y = place[1], z = place[2];
		onServer.world.setBlock(x, y, z, Block.commandBlock.blockID, 0, 3);
		assertTrue(tickUntil(20, () -> mc.world.getTileEntity(x, y, z) instanceof TileEntityCommandBlock));
		String command = "tp " + onServer.username + " " + x + " " + (y + 5) + " " + z;

		// Not an op: the command is not set.
		for (int op = 0; op < 2; op++)
		{
			// A new screen for each pass, over the player's-side block entity, so each pass types
			// the full command into an empty field.
			GuiCommandBlock screen = new GuiCommandBlock((TileEntityCommandBlock) mc.world.getTileEntity(x, y, z));
			mc.displayGuiScreen(screen);
			for (char c : command.toCharArray())
			{
				screen.keyTyped(c, 0);
			}
			screen.actionPerformed(screen.doneButton);
			WorldRoundTripTest.tick(mc, 2);
			assertEquals(op == 0 ? "" : command, ((TileEntityCommandBlock) onServer.world.getTileEntity(x, y, z)).getCommand());
			mc.getIntegratedServer().getConfigurationManager().addOp(onServer.username);
		}
		// The lever is placed powered beside the command block; the position is checked without
		// ticking, so the teleport happens during this setBlock call.
		onServer.world.setBlock(x + 1, y, z, Block.lever.blockID, 8 | 5, 3);
		assertEquals(y + 5, onServer.posY, 0.01D);
	}

	@Test
	public void anEntitysStateReachesThePlayersWhoSeeIt()
	{
		ServerPlayer onServer = enter(EnumGameType.SURVIVAL);
		VillagerEntity villager = new VillagerEntity(onServer.world);
		villager.setLocationAndAngles(onServer.posX + 2.0D, onServer.posY, onServer.posZ, 0.0F, 0.0F);
		onServer.world.spawnEntityInWorld(villager);
		assertTrue(tickUntil(20, () -> mc.world.getEntityByID(villager.entityId) != null));
		// State 2 is answered on the player's side by a positive hurtTime on that villager.
		onServer.world.setEntityState(villager, (byte) 2);
		assertTrue(tickUntil(5, () -> ((LivingEntity) mc.world.getEntityByID(villager.entityId)).hurtTime > 0));
	}

	@Test
	public void aHeldMapIsFilledAroundItsHolderShownOnHisSideAndKept() throws Exception
	{
		ServerPlayer onServer = enter(EnumGameType.SURVIVAL);
		ItemStack map = new ItemStack(Item.filledMap, 1, 3);
		hold(onServer, map);
		MapData data = Item.filledMap.getMapData(map, onServer.world);
		// The colours form rows of 128, so index 64 * 128 + 64 is the centre under the holder and
		// 64 * 128 + 90 is 26 columns further along the same row; both filled shows the map has
		// grown around him.
		assertTrue(tickUntil(80, () -> data.colors[64 * 128 + 64] != 0 && data.colors[64 * 128 + 90] != 0));
		assertTrue(tickUntil(5, () -> java.util.Arrays.equals(data.colors, Item.filledMap.getMapData(map, mc.world).colors)));
		// The spot under the player is its top block's colour.
		int x = MathHelper.floorDouble(onServer.posX), z = MathHelper.floorDouble(onServer.posZ);
		Material top = onServer.world.getBlockMaterial(x, onServer.world.getHeightValue(x, z) - 1, z);
		// The centre value is the top block material's colour index times four plus one.
		assertEquals(MapData.colorOf(top) * 4 + 1, data.colors[64 * 128 + 64]);

		byte[] colors = data.colors.clone();
		// The map is taken out of the hand before quitting, so the colours compared after the
		// reload are those saved to disk.
		hold(onServer, new ItemStack(Item.stick));
		mc.world.sendQuittingDisconnectingPacket();
		mc.loadWorld(null);
		mc.launchIntegratedServer("world", "World", new WorldSettings(42L, EnumGameType.SURVIVAL, true, WorldType.DEFAULT));
		assertArrayEquals(colors, Item.filledMap.getMapData(map, DimensionsTest.server(mc)).colors);
	}
}
