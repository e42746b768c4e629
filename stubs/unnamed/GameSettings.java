package unnamed;

import java.io.File;

/**
 * Stand-in for the engine's options: the values its callers read, at their usual defaults.
 */
public class GameSettings
{
	public final Minecraft mc;
	public final File optionsFile;
	public boolean anaglyph;
	public boolean touchscreen;
	public boolean fancyGraphics = true;
	public boolean hideGUI;
	public boolean showDebugInfo;
	public int thirdPersonView;
	public int guiScale;
	public int renderDistance;
	public float mouseSensitivity = 0.5F;

	// The graphics add-on's options, at the values its Config assumes without settings.
	public int fsaaSamples, mipmapLevels, mipmapType, fogType, intOption, rain, water, clouds, leaves, flagG, flagH, texturePackOption, flagJ, betterGrass, flagAa, flagAq;
	public int intOption2 = 1, anisotropicFiltering = 1, renderDistanceFine = 128;
	public float floatOption = 0.2F, floatOption2;
	public boolean moreUpdatesWhenMoving = true, rainParticles = true, flagL = true, flagM = true, flagN = true, flagO = true, flagP = true, flagQ = true, flagR = true, flagS = true, flagT = true, flagU = true, flagV = true, flagW = true, flagX = true, flagY = true, voidFog = true, flagAg = true, flagAh = true, flagAi = true, flagAj = true, flagAk = true, flagAl = true, flagAm = true, flagAn = true, flagAo = true, flagAp = true, lowPriorityThreads = true, smoothWorld = true;
	public boolean boolOptionA, boolOptionB, boolOptionC, clearWater, flagAe, flagAf, flagAr;
	public String fullscreenMode = "Default";
	public boolean customFonts = true;
	public String skin = "Default";
	/** The code of the chosen language. */
	public String language = "en_US";

	// View and chat options the world renderer and the chat overlay read. pauseOnLostFocus is
	// off: under a virtual display (Xvfb) the window never counts as active.
	public boolean smoothCamera, debugCamEnable, invertMouse, showDebugProfilerChart, debugProfiler, forceUnicodeFont;
	/** Held, it narrows the view (the graphics add-on's zoom). */
	public TrackedEntry keyBindZoom = new TrackedEntry("Zoom", org.lwjgl.input.Keyboard.KEY_C);
	public TrackedEntry keyBindInventory = new TrackedEntry("key.inventory", org.lwjgl.input.Keyboard.KEY_E);
	public TrackedEntry keyBindChat = new TrackedEntry("key.chat", org.lwjgl.input.Keyboard.KEY_T);
	/** The left and right mouse buttons (codes as in keyBindZoom): break or hit, and use. */
	public TrackedEntry keyBindAttack = new TrackedEntry("key.attack", -100);
	public TrackedEntry keyBindUseItem = new TrackedEntry("key.use", -99);
	/** Q drops the held item (with Ctrl its whole stack); the middle button picks the block pointed at. */
	public TrackedEntry keyBindDrop = new TrackedEntry("key.drop", org.lwjgl.input.Keyboard.KEY_Q);
	public TrackedEntry keyBindPickBlock = new TrackedEntry("key.pickItem", -98);
	public boolean viewBobbing = true, chatLinks = true, chatLinksPrompt = true, pauseOnLostFocus;
	public float fovSetting, gammaSetting;
	public int limitFramerate, limitFramerateFine, ambientOcclusion = 1, particleSetting, chatVisibility;
	public float chatOpacity = 1.0F, chatWidth = 1.0F, chatHeightFocused = 1.0F, chatHeightUnfocused = 0.5F, chatScale = 1.0F;

	/** No clouds are drawn here. */
	public boolean shouldRenderClouds()
	{
		return false;
	}

	public GameSettings(Minecraft mc, File dataDir)
	{
		this.mc = mc;
		// The engine's constructor goes on to load the options from this file; here it is never
		// read, so every field keeps the default shown.
		this.optionsFile = new File(dataDir, "options.txt");
	}

	/** The options are not written to a file by this stand-in. */
	public void saveOptions()
	{
	}

	public void updateVSync()
	{
		org.lwjgl.opengl.Display.setVSyncEnabled(true);
	}
}
