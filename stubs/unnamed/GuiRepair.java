/*
 * Typed names go to the local menu and the server together; unlike the game's anvil, the name
 * field is never filled from the first input or enabled by it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's anvil screen: the first-commit anvil menu (ContainerRepair: two inputs
 * and the result) with a name field above and the cost of the result below. Each change of the
 * name is worked out by the menu here and sent to the server ("MC|ItemName"), whose menu does the
 * same.
 */
public class GuiRepair extends GuiContainer
{
	public static final ResourceLocation anvilTexture = new ResourceLocation("textures/gui/container/anvil.png");
	public final ContainerRepair repairContainer;
	public GuiTextField nameField;

	public GuiRepair(InventoryPlayer inventory, World world, int x, int y, int z)
	{
		super(new ContainerRepair(inventory, world, x, y, z, inventory.player));
		repairContainer = (ContainerRepair) inventorySlots;
	}

	@Override
	public void initGui()
	{
		super.initGui();
		Keyboard.enableRepeatEvents(true);
		nameField = new GuiTextField(fontRenderer, guiLeft + 62, guiTop + 24, 103, 12);
		nameField.setMaxStringLength(40);
		nameField.setFocused(true);
		// Clicks on the slots leave the keys to the name field.
		nameField.setCanLoseFocus(false);
	}

	@Override
	public void onGuiClosed()
	{
		super.onGuiClosed();
		Keyboard.enableRepeatEvents(false);
	}

	@Override
	public void updateScreen()
	{
		nameField.updateCursorCounter();
	}

	/** The name field takes the keys it knows (the inventory key too); the rest close or pass on. */
	@Override
	public void keyTyped(char c, int key)
	{
		if (nameField.textboxKeyTyped(c, key))
		{
			repairContainer.updateItemName(nameField.getText());
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try
			{
				PacketType.writeString(nameField.getText(), new DataOutputStream(bytes));
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
			minecraft.thePlayer.sendQueue.addToSendQueue(new PayloadPacket("MC|ItemName", bytes.toByteArray()));
		}
		else
		{
			super.keyTyped(c, key);
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int button)
	{
		super.mouseClicked(mouseX, mouseY, button);
		nameField.mouseClicked(mouseX, mouseY, button);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		super.drawScreen(mouseX, mouseY, partialTicks);
		nameField.drawTextBox();
	}

	/** The title, and the result's cost in levels (red where the player can't pay it). */
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		fontRenderer.drawStringPlain(Translator.translate("container.repair"), 60, 6, 4210752);
		// The game's screen shows a too-expensive notice at a cost of 40 or more outside creative
		// mode; this stub always shows the number.
		if (repairContainer.maximumCost > 0)
		{
			boolean payable = minecraft.thePlayer.abilities.isCreativeMode || repairContainer.getSlot(2).canTakeItems(minecraft.thePlayer);
			String cost = Translator.translate("container.repair.cost", repairContainer.maximumCost);
			// Without the language files the key shows: the number is added to it.
			cost = cost.contains(String.valueOf(repairContainer.maximumCost)) ? cost : cost + " " + repairContainer.maximumCost;
			fontRenderer.drawStringShadow(cost, xSize - 8 - fontRenderer.getStringWidth(cost), 67, payable ? 8453920 : 16736352);
		}
	}

	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.getTextureManager().bindTexture(anvilTexture);
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
