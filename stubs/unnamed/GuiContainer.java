package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's container screen base: centres a panel of xSize by ySize, draws the
 * subclass's background layer, the buttons, each slot with its stack (the game's item icons are
 * not shipped: a block's stack is a square of the block's colour, any other item one of a colour
 * made from its id, with its count beside), then its foreground layer relative to the panel and
 * the stack held on the pointer. A click hands the slot under the pointer (-999 outside the panel)
 * to the container's own click code through the player controller, which sends it to the server,
 * shift-clicks as a move; while open its menu is the player's
 * open one (unless another is open already). The screen closes on Escape or the inventory key,
 * and the container gets back what the pointer still held.
 */
public abstract class GuiContainer extends GuiScreen
{
	public static final ResourceLocation inventoryTexture = new ResourceLocation("textures/gui/container/inventory.png");
	public ContainerMenu inventorySlots;
	public int xSize = 176;
	public int ySize = 166;
	public int guiLeft;
	public int guiTop;

	public GuiContainer(ContainerMenu container)
	{
		inventorySlots = container;
	}

	@Override
	public void initGui()
	{
		guiLeft = (width - xSize) / 2;
		guiTop = (height - ySize) / 2;
		if (minecraft.thePlayer.currentAbility == minecraft.thePlayer.defaultAbility)
		{
			minecraft.thePlayer.currentAbility = inventorySlots;
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		drawDefaultBackground();
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		super.drawScreen(mouseX, mouseY, partialTicks);
		GL11.glPushMatrix();
		GL11.glTranslatef(guiLeft, guiTop, 0.0F);
		for (Object object : inventorySlots.slots)
		{
			Slot slot = (Slot) object;
			drawRect(slot.xPos, slot.yPos, slot.xPos + 16, slot.yPos + 16, slot == getSlotAt(mouseX, mouseY) ? 0xFFC5C5C5 : 0xFF8B8B8B);
			drawStack(fontRenderer, slot.getStack(), slot.xPos, slot.yPos);
		}
		drawGuiContainerForegroundLayer(mouseX, mouseY);
		GL11.glPopMatrix();
		drawStack(fontRenderer, minecraft.thePlayer.inventory.getHeld(), mouseX - 8, mouseY - 8);
	}

	/** A stack as a coloured square with its count, at the given place. */
	public static void drawStack(FontRenderer font, ItemStack stack, int x, int y)
	{
		if (stack == null)
		{
			return;
		}
		drawRect(x + 2, y + 2, x + 14, y + 14, 0xFF000000 | stackColour(stack));
		if (stack.stackSize != 1)
		{
			font.drawStringShadow(String.valueOf(stack.stackSize), x + 17 - font.getStringWidth(String.valueOf(stack.stackSize)), y + 9, 0xFFFFFF);
		}
	}

	/** A stack's colour: a block's colour, any other item one of a colour its id gives. */
	public static int stackColour(ItemStack stack)
	{
		Block block = stack.itemID < 4096 ? Block.blocksList[stack.itemID] : null;
		return block != null ? new RenderBlocks().getColor(block, 1) : stack.itemID * 0x9E3779 & 0xFFFFFF;
	}

	/** The slot under the pointer, or null. */
	public Slot getSlotAt(int mouseX, int mouseY)
	{
		for (Object object : inventorySlots.slots)
		{
			Slot slot = (Slot) object;
			if (mouseX - guiLeft >= slot.xPos - 1 && mouseX - guiLeft < slot.xPos + 17 && mouseY - guiTop >= slot.yPos - 1 && mouseY - guiTop < slot.yPos + 17)
			{
				return slot;
			}
		}
		return null;
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int button)
	{
		super.mouseClicked(mouseX, mouseY, button);
		Slot slot = getSlotAt(mouseX, mouseY);
		boolean outside = mouseX < guiLeft || mouseY < guiTop || mouseX >= guiLeft + xSize || mouseY >= guiTop + ySize;
		int index = slot != null ? inventorySlots.slots.indexOf(slot) : outside ? -999 : -1;
		if (index != -1 && (button == 0 || button == 1))
		{
			handleMouseClick(index, button, index != -999 && isShiftKeyDown() ? 1 : 0);
		}
	}

	/** A click on the slot at the index (-999 outside the panel): done at once, and sent to the server. */
	public void handleMouseClick(int index, int button, int mode)
	{
		minecraft.playerController.windowClick(inventorySlots.counter, index, button, mode, minecraft.thePlayer);
	}

	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {}

	public abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	@Override
	public void keyTyped(char c, int key)
	{
		super.keyTyped(c, key == minecraft.gameSettings.keyBindInventory.id ? 1 : key);
	}

	@Override
	public void onGuiClosed()
	{
		if (minecraft.thePlayer != null)
		{
			inventorySlots.returnHeldStack(minecraft.thePlayer);
			if (minecraft.thePlayer.currentAbility == inventorySlots)
			{
				// The server is told the window closed.
				minecraft.thePlayer.sendQueue.addToSendQueue(new ByteTag(inventorySlots.counter));
				minecraft.thePlayer.currentAbility = minecraft.thePlayer.defaultAbility;
			}
		}
	}

	@Override
	public boolean doesGuiPauseGame()
	{
		return false;
	}
}
