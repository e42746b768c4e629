package unnamed;

import java.io.File;
import java.util.Random;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the engine's create-world screen: the world's name and seed, its game mode
 * (survival or creative) and whether it gets a bonus chest; Create makes the world in a new save
 * folder and enters it.
 */
public class GuiCreateWorld extends GuiScreen
{
	public final GuiScreen parentScreen;
	public GuiTextField nameField;
	public GuiTextField seedField;
	public EnumGameType gameType = EnumGameType.SURVIVAL;
	public boolean bonusChest;
	public GuiButton gameModeButton;
	public GuiButton bonusChestButton;

	public GuiCreateWorld(GuiScreen parentScreen)
	{
		this.parentScreen = parentScreen;
	}

	public void initGui()
	{
		Keyboard.enableRepeatEvents(true);
		nameField = new GuiTextField(fontRenderer, width / 2 - 100, 60, 200, 20);
		nameField.setText("New World");
		nameField.setFocused(true);
		seedField = new GuiTextField(fontRenderer, width / 2 - 100, 100, 200, 20);
		buttonList.add(new GuiButton(0, width / 2 - 155, height - 28, 150, 20, "Create New World"));
		buttonList.add(new GuiButton(1, width / 2 + 5, height - 28, 150, 20, "Cancel"));
		buttonList.add(gameModeButton = new GuiButton(2, width / 2 - 155, 135, 150, 20, ""));
		buttonList.add(bonusChestButton = new GuiButton(3, width / 2 + 5, 135, 150, 20, ""));
		updateButtonText();
	}

	public void updateButtonText()
	{
		gameModeButton.label = "Game Mode: " + (gameType == EnumGameType.CREATIVE ? "Creative" : "Survival");
		bonusChestButton.label = "Bonus Chest: " + (bonusChest ? "ON" : "OFF");
	}

	public void onGuiClosed()
	{
		Keyboard.enableRepeatEvents(false);
	}

	public void updateScreen()
	{
		nameField.updateCursorCounter();
		seedField.updateCursorCounter();
	}

	public void keyTyped(char c, int key)
	{
		nameField.textboxKeyTyped(c, key);
		seedField.textboxKeyTyped(c, key);
		// Enter does not create the world here, as it does in the engine.
		if (key == 1) minecraft.displayGuiScreen(parentScreen);
	}

	public void mouseClicked(int x, int y, int button)
	{
		super.mouseClicked(x, y, button);
		nameField.mouseClicked(x, y, button);
		seedField.mouseClicked(x, y, button);
	}

	public void actionPerformed(GuiButton button)
	{
		if (button.id == 1) minecraft.displayGuiScreen(parentScreen);
		// Only survival and creative alternate; the engine's button also offers hardcore.
		if (button.id == 2) gameType = gameType == EnumGameType.CREATIVE ? EnumGameType.SURVIVAL : EnumGameType.CREATIVE;
		if (button.id == 3) bonusChest = !bonusChest;
		if (button.id == 2 || button.id == 3) updateButtonText();
		if (button.id == 0)
		{
			String name = nameField.getText().trim();
			if (name.length() == 0) name = "New World";
			String folder = name.replaceAll("[./\\\\:*?\"<>|]", "_");
			while (new File(minecraft.getSavesDir(), folder).exists()) folder += "-";
			long seed = new Random().nextLong();
			String seedText = seedField.getText().trim();
			if (seedText.length() > 0)
			{
				try
				{
					// A typed 0 is kept as the seed; the engine treats a parsed 0 as no seed and
					// keeps the random one.
					seed = Long.parseLong(seedText);
				}
				catch (NumberFormatException e)
				{
					seed = seedText.hashCode();
				}
			}
			WorldSettings settings = new WorldSettings(seed, gameType, true, WorldType.DEFAULT);
			minecraft.launchIntegratedServer(folder, name, bonusChest ? settings.enableBonusChest() : settings);
		}
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawCenteredString(fontRenderer, "Create New World", width / 2, 20, 0xFFFFFF);
		drawString(fontRenderer, "World Name", width / 2 - 100, 47, 0xA0A0A0);
		drawString(fontRenderer, "Seed for the World Generator", width / 2 - 100, 87, 0xA0A0A0);
		nameField.drawTextBox();
		seedField.drawTextBox();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
