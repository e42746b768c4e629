package unnamed;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's game class: it opens the window, runs the loop (ticks through the
 * first-commit timer, input and drawing of the current screen) and hands screens over.
 */
public class Minecraft
{
	public static Minecraft theMinecraft;
	/**
	 * Fixed at false here, unlike the game, which sets it from the operating system.
	 */
	public static final boolean isRunningOnMac = false;

	public int displayWidth;
	public int displayHeight;
	public final File mcDataDir;
	public GameSettings gameSettings;
	public GuiScreen currentScreen;
	public FontRenderer fontRenderer;
	public TextureManager renderEngine;
	public SimpleReloadableResourceManager resourceManager;
	public final MetadataSerializer metadataSerializer = new MetadataSerializer();
	public final List<ResourcePack> defaultResourcePacks = new ArrayList<ResourcePack>();
	public final SoundManager sndManager = new SoundManager();
	public final LogAgent logAgent = new LogAgent();
	public WorldClient world;
	public EntityClientPlayerMP thePlayer;
	/** The entity the world is seen from (the player once a world is entered). */
	public LivingEntity renderViewEntity;
	/** The block or entity the view points at, set each frame by the world renderer. */
	public TileOrEntityRef objectMouseOver;
	public LivingEntity pointedEntityLiving;
	/** Whether the game (not a screen) has the mouse and keys. */
	public boolean inGameHasFocus;
	public EffectRenderer effectRenderer = new EffectRenderer();
	/** Draws the world, the HUD and the open screen each frame once a world is entered. */
	public GameRenderer entityRenderer;
	public GuiIngame ingameGUI;
	public SaveHandler saveHandler;
	public Session session = new Session(System.getProperty("user.name", "Player"), "");
	public RenderGlobal renderGlobal = new RenderGlobal();
	public PackRepository resourcePackRepository;
	public IntegratedServerType integratedServer;
	public PartialTickTimer timer = new PartialTickTimer(20F);
	public volatile boolean running = true;
	// Read by the world renderer (GameRenderer).
	public final Profiler mcProfiler = new Profiler();
	public boolean skipRenderWorld;
	public MouseHelper mouseHelper = new MouseHelper();
	public PlayerControllerMP playerController = new PlayerControllerMP();
	public StatFileWriter statFileWriter;
	/** The screen shown when a screen is closed with no world open (the title screen). */
	public Class<? extends GuiScreen> titleScreen = GuiMainMenu.class;
	/** Whether the window is open, so that the loading screen can draw. */
	public boolean hasDisplay;
	public LoadingScreen loadingScreen;
	/** The languages the resource packs offer and the chosen one. */
	public LanguageResourcePack languageManager;

	public Minecraft(File dataDir, int width, int height)
	{
		theMinecraft = this;
		this.mcDataDir = dataDir;
		this.displayWidth = width;
		this.displayHeight = height;
		dataDir.mkdirs();
		this.gameSettings = new GameSettings(this, dataDir);
		this.statFileWriter = new StatFileWriter(new File(dataDir, "stats/" + session.username + ".txt"));
	}

	/** Whether the game's screen overlays (name tags, the hud) are shown: not while hidden by F1. */
	public static boolean isRenderEnabled()
	{
		return theMinecraft != null && !theMinecraft.gameSettings.hideGUI;
	}

	public static Minecraft getMinecraft()
	{
		return theMinecraft;
	}

	public static LanguageResourcePack accessLanguageManager(Minecraft minecraft)
	{
		return minecraft.languageManager;
	}

	public static long getSystemTime()
	{
		return Sys.getTime() * 1000L / Sys.getTimerResolution();
	}

	public void startGame() throws LWJGLException
	{
		Config.init(gameSettings);
		Display.setDisplayMode(new DisplayMode(displayWidth, displayHeight));
		Display.setResizable(true);
		Display.setTitle("Game");
		Display.create();
		hasDisplay = true;
		Keyboard.create();
		Mouse.create();
		Config.startup();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glClearDepth(1.0D);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glDepthFunc(GL11.GL_LEQUAL);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		defaultResourcePacks.add(new DefaultResourcePack());
		metadataSerializer.registerMetadataSectionType(new TextureAdapter());
		metadataSerializer.registerMetadataSectionType(new AnimationMetadataSectionSerializer());
		resourceManager = new SimpleReloadableResourceManager(metadataSerializer);
		resourcePackRepository = new PackRepository(new File(mcDataDir, "resourcepacks"), defaultResourcePacks.get(0), metadataSerializer, gameSettings);
		resourceManager.setLanguages(getResourcePacks());
		languageManager = new LanguageResourcePack(metadataSerializer, gameSettings.language);
		languageManager.parseLanguages(getResourcePacks());
		resourceManager.setResourcePack(languageManager);
		renderEngine = new TextureManager(resourceManager);
		resourceManager.setResourcePack(renderEngine);
		renderEngine.loadTexture(TextureMap.locationBlocksTexture, new TextureMap(0, "textures/blocks/"));
		renderEngine.loadTexture(TextureMap.locationItemsTexture, new TextureMap(1, "textures/items/"));
		resourceManager.setResourcePack(sndManager);
		fontRenderer = new FontRenderer(gameSettings, new ResourceLocation("textures/font/ascii.png"), renderEngine, false);
		resourceManager.setResourcePack(fontRenderer);
		loadingScreen = new LoadingScreen(this);
		ingameGUI = new GuiIngame(this);
		entityRenderer = new GameRenderer(this);
		// Mobs holding an item draw it with the game renderer's item renderer.
		RenderManager.instance.itemRenderer = entityRenderer.itemRenderer;
		displayGuiScreen(null);
	}

	public void run()
	{
		try
		{
			startGame();
			while (running)
			{
				runGameLoop();
			}
		}
		catch (LWJGLException e)
		{
			throw new RuntimeException(e);
		}
		catch (CustomError e)
		{
			// The game is closing: it ends without a report.
		}
		catch (ReportedException e)
		{
			displayCrashReport(addGraphicsAndWorldToCrashReport(e.getInfo()));
		}
		catch (Throwable e)
		{
			displayCrashReport(addGraphicsAndWorldToCrashReport(new CrashReport("Unexpected error", e)));
		}
		finally
		{
			if (hasDisplay)
			{
				Display.destroy();
			}
		}
	}

	/** The game's details, and the level's section while a world is open. */
	public CrashReport addGraphicsAndWorldToCrashReport(CrashReport report)
	{
		report.systemDetails.addDetail("LWJGL", new LwjglVersionCallable(this));
		report.systemDetails.addDetail("Type", new ClientLabelCallable(this));
		report.systemDetails.addDetail("Texture Pack", new NameCallable(this));
		report.systemDetails.addDetail("Current Language", new DescriptionTask(this));
		if (world != null)
		{
			world.addWorldInfoToCrashReport(report);
		}
		return report;
	}

	/** Writes the report to crash-reports/ in the game folder and prints it; the loop has ended. */
	public void displayCrashReport(CrashReport report)
	{
		File file = new File(mcDataDir, "crash-reports/crash-" + new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + "-client.txt");
		try
		{
			report.saveToFile(file);
			System.out.println("Game crashed; the report is saved to " + file.getAbsolutePath());
		}
		catch (IOException e)
		{
			System.out.println("Game crashed; the report could not be saved: " + e);
		}
		System.out.println(report.getCompleteReport());
	}

	/** Reads the resource packs again: their languages, then every resource. */
	public void refreshResources()
	{
		languageManager.parseLanguages(getResourcePacks());
		resourceManager.setLanguages(getResourcePacks());
	}

	/** The built-in pack, then the packs chosen in the options (a later pack wins). */
	public List<ResourcePack> getResourcePacks()
	{
		List<ResourcePack> packs = new ArrayList<ResourcePack>(defaultResourcePacks);
		for (Object entry : resourcePackRepository.getSelectedEntries())
		{
			packs.add(((ResourcePackRepositoryEntry) entry).getResourcePack());
		}
		return packs;
	}

	public void runGameLoop()
	{
		if (Display.isCloseRequested())
		{
			shutdown();
		}
		timer.updateTimer();
		for (int i = 0; i < timer.elapsedTicks; ++i)
		{
			runTick();
		}
		if (Display.wasResized())
		{
			displayWidth = Math.max(1, Display.getWidth());
			displayHeight = Math.max(1, Display.getHeight());
			if (currentScreen != null)
			{
				ScaledResolution scaled = new ScaledResolution(gameSettings, displayWidth, displayHeight);
				currentScreen.setWorldAndResolution(this, scaled.getWidth(), scaled.getHeight());
			}
		}
		GL11.glViewport(0, 0, displayWidth, displayHeight);
		GL11.glClearColor(0F, 0F, 0F, 1F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		if (world != null)
		{
			entityRenderer.updateRenderer(timer.renderPartialTicks);
		}
		else if (currentScreen != null)
		{
			ScaledResolution scaled = new ScaledResolution(gameSettings, displayWidth, displayHeight);
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GL11.glOrtho(0.0D, scaled.getScaledWidthD(), scaled.getScaledHeightD(), 0.0D, 1000.0D, 3000.0D);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
			GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
			int mouseX = Mouse.getX() * scaled.getWidth() / displayWidth;
			int mouseY = scaled.getHeight() - Mouse.getY() * scaled.getHeight() / displayHeight - 1;
			currentScreen.drawScreen(mouseX, mouseY, timer.renderPartialTicks);
		}
		Display.update();
		// Fixed at 60 frames a second here, unlike the game, which follows the frame-limit option.
		Display.sync(60);
	}

	public void runTick()
	{
		GuiScreen screen = currentScreen;
		try
		{
			if (currentScreen != null)
			{
				currentScreen.handleInput();
			}
			screen = currentScreen;
			if (currentScreen != null)
			{
				currentScreen.updateScreen();
			}
		}
		catch (Throwable throwable)
		{
			CrashReport report = CrashReport.makeCrashReport(throwable, "Ticking screen");
			report.makeCategory("Affected screen").addDetail("Screen name", screen.getClass().getName());
			throw new ReportedException(report);
		}
		if (world == null)
		{
			return;
		}
		// Grabbing again drops the mouse's events, so it is done only when it changes.
		if (Mouse.isGrabbed() != (currentScreen == null))
		{
			Mouse.setGrabbed(currentScreen == null);
		}
		// Only Escape, the number keys and the inventory key are acted on here, unlike the game,
		// which also handles the function keys, chat and the view toggle in this loop.
		if (currentScreen == null)
		{
			while (Keyboard.next())
			{
				TrackedEntry.setFlagged(Keyboard.getEventKey(), Keyboard.getEventKeyState());
				if (Keyboard.getEventKeyState())
				{
					int key = Keyboard.getEventKey();
					TrackedEntry.incrementCount(key);
					if (key == Keyboard.KEY_ESCAPE)
					{
						displayGuiScreen(new GuiIngameMenu());
					}
					else
					{
						if (key >= Keyboard.KEY_1 && key <= Keyboard.KEY_9)
						{
							thePlayer.inventory.currentItem = key - Keyboard.KEY_1;
						}
						if (key == gameSettings.keyBindInventory.id && thePlayer.ridingEntity instanceof EntityHorse)
						{
							// The server opens the ridden horse's inventory.
							thePlayer.sendQueue.addToSendQueue(new Packet19EntityAction(thePlayer, 7));
						}
						else
						{
							PanelManager.keyPressed(key);
						}
					}
				}
			}
			while (Mouse.next())
			{
				if (Mouse.getEventDWheel() != 0)
				{
					thePlayer.inventory.currentItem = (thePlayer.inventory.currentItem + (Mouse.getEventDWheel() > 0 ? 8 : 1)) % 9;
				}
				TrackedEntry.setFlagged(Mouse.getEventButton() - 100, Mouse.getEventButtonState());
				if (Mouse.getEventButtonState())
				{
					TrackedEntry.incrementCount(Mouse.getEventButton() - 100);
				}
			}
			clickMouseButtons();
			thePlayer.turn(Mouse.getDX() * gameSettings.mouseSensitivity * 2.0F, Mouse.getDY() * gameSettings.mouseSensitivity * 2.0F);
			if (rightClickDelayTimer > 0)
			{
				--rightClickDelayTimer;
			}
			if (gameSettings.keyBindUseItem.flagged && rightClickDelayTimer == 0 && !thePlayer.isUsingItem())
			{
				clickMouse(1);
			}
			if (!gameSettings.keyBindUseItem.flagged && thePlayer.isUsingItem())
			{
				playerController.onStoppedUsingItem(thePlayer);
			}
			// The block hit with the held button is let go once the button is, or the view leaves
			// it for no block; what the mod's modules hit (AutoMine, Nuker) they hit on meanwhile.
			if (gameSettings.keyBindAttack.flagged && objectMouseOver != null && objectMouseOver.type == EnumMovingObjectType.TILE)
			{
				playerController.onPlayerDamageBlock(objectMouseOver.x, objectMouseOver.y, objectMouseOver.z, objectMouseOver.sideHit);
				hittingWithButton = true;
			}
			else if (hittingWithButton)
			{
				playerController.resetBlockRemoving();
				hittingWithButton = false;
			}
		}
		ingameGUI.updateTick();
		entityRenderer.updateCamera();
		if (integratedServer != null)
		{
			// The integrated server pauses with a screen that pauses the game, unless others may join.
			((MemoryConnection) playerController.netClientHandler.netManager).setTerminating(currentScreen != null && currentScreen.doesGuiPauseGame() && integratedServer.lanServerPing == null);
			integratedServer.tick();
		}
		playerController.updateController();
		if (world != null)
		{
			world.tick();
		}
		effectRenderer.updateEffects();
		if (renderEngine != null)
		{
			renderEngine.tick();
		}
	}

	/** Acts on each press of the mouse buttons' and the drop key's bindings since the last tick. */
	public void clickMouseButtons()
	{
		while (gameSettings.keyBindAttack.consume())
		{
			clickMouse(0);
		}
		while (gameSettings.keyBindUseItem.consume())
		{
			clickMouse(1);
		}
		while (gameSettings.keyBindDrop.consume())
		{
			thePlayer.dropOneItem(GuiScreen.isCtrlKeyDown());
		}
		while (gameSettings.keyBindPickBlock.consume())
		{
			clickMiddleMouseButton();
		}
	}

	/**
	 * In creative mode the middle button puts the item of the block pointed at (the block's
	 * idDropped for its place) in the hand, and tells the server (by the inventory window's slot
	 * that shows the hand's).
	 */
	public void clickMiddleMouseButton()
	{
		if (objectMouseOver == null || objectMouseOver.type != EnumMovingObjectType.TILE || !playerController.isInCreativeMode())
		{
			return;
		}
		// The stub asks the block for idDropped, where the game asks it for idPicked.
		Block block = Block.blocksList[world.getBlockId(objectMouseOver.x, objectMouseOver.y, objectMouseOver.z)];
		int id = block == null ? 0 : block.idDropped(world, objectMouseOver.x, objectMouseOver.y, objectMouseOver.z);
		if (id > 0)
		{
			ItemStack stack = new ItemStack(id, 1, block.getDamageValue(world, objectMouseOver.x, objectMouseOver.y, objectMouseOver.z));
			thePlayer.inventory.setInventorySlotContents(thePlayer.inventory.currentItem, stack);
			playerController.sendSlotPacket(stack, thePlayer.defaultAbility.findAcceptingSlot(thePlayer.inventory, thePlayer.inventory.currentItem).pendingUpdates);
		}
	}

	/** Whether the left button hit a block at the last tick. */
	public boolean hittingWithButton;

	/** Ticks before holding the right button uses the item again. */
	public int rightClickDelayTimer;

	/**
	 * A click of the left (0) or right (1) button on what the view points at: the left one hits
	 * the entity or the block, the right one uses the entity or the block, else the held item. The
	 * player controller does it on the server.
	 */
	public void clickMouse(int button)
	{
		ItemStack stack = thePlayer.getCurrentItem();
		if (button == 0)
		{
			thePlayer.startSwing();
		}
		else
		{
			// FastPlace: holding the button places (or uses) again every tick.
			rightClickDelayTimer = ModuleList.fastplace.isEnabled() ? 0 : 4;
		}
		if (objectMouseOver != null && objectMouseOver.type == EnumMovingObjectType.ENTITY)
		{
			if (button == 0)
			{
				playerController.attackEntity(thePlayer, objectMouseOver.entity);
				return;
			}
			if (playerController.interactWithEntity(thePlayer, objectMouseOver.entity))
			{
				return;
			}
		}
		else if (objectMouseOver != null && objectMouseOver.type == EnumMovingObjectType.TILE)
		{
			if (button == 0)
			{
				playerController.clickBlock(objectMouseOver.x, objectMouseOver.y, objectMouseOver.z, objectMouseOver.sideHit);
				return;
			}
			if (playerController.onPlayerRightClick(thePlayer, world, stack, objectMouseOver.x, objectMouseOver.y, objectMouseOver.z, objectMouseOver.sideHit, objectMouseOver.hitVec))
			{
				thePlayer.startSwing();
				return;
			}
		}
		if (button == 1 && (stack = thePlayer.getCurrentItem()) != null)
		{
			playerController.sendUseItem(thePlayer, world, stack);
		}
	}

	public File getSavesDir()
	{
		return new File(mcDataDir, "saves");
	}

	/** The save format of the saves folder: its worlds' records, renaming, deleting, converting. */
	public AnvilSaveConverter getSaveLoader()
	{
		return new AnvilSaveConverter(getSavesDir());
	}

	/**
	 * Opens the world in the saves folder "folder" in the integrated server, making a new world
	 * with the settings where the folder holds no level data (converting it first where it is in
	 * the older region files), and joins it over a
	 * MemoryConnection: the server ticks until it has placed the player (where it was saved, or
	 * near the spawn point) and sent the chunks around it.
	 */
	public void launchIntegratedServer(String folder, String name, WorldSettings settings)
	{
		loadWorld(null);
		integratedServer = new IntegratedServerType(this, folder, name, settings);
		MemoryConnection connection = new MemoryConnection(logAgent, null);
		NetClientHandler handler = new NetClientHandler(this, connection);
		integratedServer.connectOwner(connection);

		for (int i = 0; i < 100 && !hasChunksAroundPlayer(handler); ++i)
		{
			integratedServer.tick();
			handler.processReadPackets();
		}
	}

	private boolean hasChunksAroundPlayer(NetClientHandler handler)
	{
		if (!handler.doneLoadingTerrain)
		{
			return false;
		}
		for (int x = -16; x <= 16; x += 16)
		{
			for (int z = -16; z <= 16; z += 16)
			{
				if (world.getChunkFromBlockCoords(MathHelper.floorDouble(thePlayer.posX) + x, MathHelper.floorDouble(thePlayer.posZ) + z).isChunkEmpty())
				{
					return false;
				}
			}
		}
		return true;
	}

	/** Leaves the current world (null) or enters another. */
	public void loadWorld(WorldClient newWorld)
	{
		world = newWorld;
		effectRenderer.clearEffects(newWorld);
		if (newWorld == null)
		{
			if (integratedServer != null)
			{
				integratedServer.stopServer();
				integratedServer = null;
			}
			playerController.netClientHandler = null;
			thePlayer = null;
			renderViewEntity = null;
			inGameHasFocus = false;
			saveHandler = null;
			statFileWriter.save();
			Mouse.setGrabbed(false);
		}
	}

	/** A chat line starting with the mod's command prefix runs as the mod's command. */
	public boolean handleClientCommand(String line)
	{
		if (!line.startsWith(ClientMain.COMMAND_PREFIX))
		{
			return false;
		}
		ClientMain.processCommand(line.substring(ClientMain.COMMAND_PREFIX.length()));
		return true;
	}

	public void displayGuiScreen(GuiScreen screen)
	{
		if (currentScreen != null)
		{
			currentScreen.onGuiClosed();
		}
		if (screen == null && world == null)
		{
			try
			{
				screen = titleScreen.newInstance();
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		}
		currentScreen = screen;
		TrackedEntry.resetAll();
		inGameHasFocus = screen == null && world != null;
		if (screen != null)
		{
			ScaledResolution scaled = new ScaledResolution(gameSettings, displayWidth, displayHeight);
			screen.setWorldAndResolution(this, scaled.getWidth(), scaled.getHeight());
		}
	}

	/**
	 * Empty here, unlike the game, where it grabs the mouse and gives the game the focus; runTick
	 * does the grabbing instead.
	 */
	public void setIngameFocus()
	{
	}

	/** Opens the in-game menu, unless a screen is open already. */
	public void displayInGameMenu()
	{
		if (currentScreen == null)
		{
			displayGuiScreen(new GuiIngameMenu());
		}
	}

	/**
	 * Empty here, unlike the game, which switches the window in and out of full screen.
	 */
	public void toggleFullscreen()
	{
	}

	public Session getSession()
	{
		return session;
	}

	public TextureManager getTextureManager()
	{
		return renderEngine;
	}

	public IResourceManager getResourceManager()
	{
		return resourceManager;
	}

	public LogAgent getLogAgent()
	{
		return logAgent;
	}

	public PackRepository getResourcePackRepository()
	{
		return resourcePackRepository;
	}

	public IntegratedServerType getIntegratedServer()
	{
		return integratedServer;
	}

	public boolean isFullScreen()
	{
		return Display.isFullscreen();
	}

	public static int getGLMaximumTextureSize()
	{
		return GL11.glGetInteger(GL11.GL_MAX_TEXTURE_SIZE);
	}

	public void shutdown()
	{
		running = false;
	}
}
