package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the engine's world list: one button per folder in the saves folder (it opens
 * that world), Create New World and Cancel.
 */
public class GuiSelectWorld extends GuiScreen
{
	public final GuiScreen parentScreen;
	public final List<String> worlds = new ArrayList<String>();

	public GuiSelectWorld(GuiScreen parentScreen)
	{
		this.parentScreen = parentScreen;
	}

	public void initGui()
	{
		worlds.clear();
		String[] names = minecraft.getSavesDir().list();
		if (names != null)
		{
			Arrays.sort(names);
			for (String name : names)
			{
				if (new File(minecraft.getSavesDir(), name).isDirectory()) worlds.add(name);
			}
		}
		for (int i = 0; i < worlds.size() && i < 8; i++)
		{
			buttonList.add(new GuiButton(10 + i, width / 2 - 100, 32 + i * 22, worlds.get(i)));
		}
		buttonList.add(new GuiSmallButton(3, width / 2 - 154, height - 28, "Create New World"));
		buttonList.add(new GuiSmallButton(0, width / 2 + 4, height - 28, "Cancel"));
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 0) minecraft.displayGuiScreen(parentScreen);
		if (button.id == 3) minecraft.displayGuiScreen(new GuiCreateWorld(this));
		if (button.id >= 10) minecraft.launchIntegratedServer(worlds.get(button.id - 10), worlds.get(button.id - 10), null);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Select World", width / 2, 16, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
