/*
 * Static state and helpers for the click GUI. init loads the saved layout and adds the top menu,
 * and keyPressed routes keys pressed in game. The other methods record a window to raise, queue
 * deferred work, check for or remove windows, and save everything. Every member is static, so this
 * state is shared across the whole client.
 */
package unnamed;

import java.util.ArrayList;

import java.util.List;

/**
 * Runs the click GUI's windows (kept in ClientMain.guiContainers, the first one on top): which one
 * is brought to the top next, work put off until the next frame, opening checks and closing, and
 * saving the windows' layout (GuiConfig) and the mod's settings.
 */
public class PanelManager
{
	/** The window to bring to the top before the next frame or event. */
	public static Widget hoveredWidget;
	/** Work to run after the windows are drawn, when no window is in the middle of its own code. */
	public static final List<Runnable> pendingTasks = new ArrayList<Runnable>();
	/** Reads and writes the windows' layout. */
	public static final GuiConfig guiConfig = new GuiConfig();
	/** The screen size the top menu is centred in, taken when the click GUI opens or resizes. */
	public static ScaledResolution resolution;
	/** Set while one of the editors' text prompts is open. */
	public static boolean editing;

	/** Loads the windows' layout (a missing file gets the defaults) and adds the top menu. */
	public static void init()
	{
		guiConfig.loadGui();
		ClientMain.addContainer(new ClientManager());
	}

	/** The game's and the tab menu's keys, set from the settings before each key is handled. */
	public static final KeyBindings keyBindings = new KeyBindings();

	/** A key pressed in game with no screen open: the click GUI's and the console's keys, then KeyBindings. */
	public static void keyPressed(int key)
	{
		ClientBinds binds = ClientMain.binds;
		// The GUI key is checked first, so it wins if it is bound to the same key as the console.
		if (key == binds.bindGui)
		{
			Minecraft.getMinecraft().displayGuiScreen(new GameOverlay());
		}
		else if (key == binds.bindConsole)
		{
			Minecraft.getMinecraft().displayGuiScreen(new ChatGui());
		}
		else
		{
			// The game keys and the five action binds are copied into keyBindings on every press,
			// so changed settings apply from the next key without a reload.
			GameSettings settings = Minecraft.getMinecraft().gameSettings;
			keyBindings.keyInventory = settings.keyBindInventory.id;
			keyBindings.keyChat = settings.keyBindChat.id;
			keyBindings.keyAction1 = binds.bindUp;
			keyBindings.keyAction2 = binds.bindDown;
			keyBindings.keyAction3 = binds.bindExpand;
			keyBindings.keyAction4 = binds.bindCollapse;
			keyBindings.keyAction5 = binds.bindEnter;
			keyBindings.handleKey(key);
		}
	}

	/** A window being dragged is brought to the top. */
	public static void toggle(Widget widget)
	{
		hoveredWidget = widget;
	}

	public static void scheduleTask(Runnable task)
	{
		pendingTasks.add(task);
	}

	public static boolean hasWindow(Class type)
	{
		// Uses isInstance, so a window of a subclass of type also counts.
		for (Widget widget : ClientMain.guiContainers)
		{
			if (type.isInstance(widget))
			{
				return true;
			}
		}
		return false;
	}

	public static void removeElement(Widget widget)
	{
		// Removing a window that is not in the list changes nothing.
		ClientMain.guiContainers.remove(widget);
	}

	/** Writes the mod's settings and the windows' layout. */
	public static void saveConfig()
	{
		ClientMain.saveConfig();
		guiConfig.saveGui();
	}
}
