/*
 * Each field holds an LWJGL Keyboard key code; the fields are public and writable, so settings can
 * replace these defaults.
 */
package unnamed;

import org.lwjgl.input.Keyboard;

/**
 * Keys of the mod's own controls: the click GUI, the command console and the tab menu.
 */
public class ClientBinds
{
	public int bindGui = Keyboard.KEY_Y;
	public int bindConsole = Keyboard.KEY_U;
	public int bindUp = Keyboard.KEY_UP;
	public int bindDown = Keyboard.KEY_DOWN;
	public int bindExpand = Keyboard.KEY_RIGHT;
	public int bindCollapse = Keyboard.KEY_LEFT;
	public int bindEnter = Keyboard.KEY_RETURN;
}
