package unnamed;

import java.io.File;
import java.util.List;

import org.lwjgl.LWJGLException;

/**
 * Starts the game with the mod: the game's window and loop, the mod's config, and the title
 * screen the mod's "mainmenu" setting chooses (the mod's own unless it is "false"), and the mod's
 * update check once the window is up.
 */
public class Start
{
	public static void main(String[] args)
	{
		Minecraft minecraft = new Minecraft(new File(System.getProperty("unnamed.gameDir", "run")), 854, 480)
		{
			public void startGame() throws LWJGLException
			{
				super.startGame();
				new Updater();
			}
		};
		ClientMain.init();
		List<String> mainMenu = Settings.get(ConfigKeys.get("mainmenu"));
		minecraft.titleScreen = mainMenu.contains("false") ? GuiMainMenu.class : NodusMainMenu.class;
		minecraft.run();
		System.exit(0);
	}
}
