package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's container screen base: centres a panel of xSize by ySize, draws the
 * subclass's background layer, the buttons, each slot with its stack (the game's item icons are
 * not shipped: a block's stack is a square of the block's colour, any other item one of a colour
 * made from its id, with its count beside), then its foreground layer relative to the panel and
 * the stack held on the pointer, and the tooltip of the stack under the pointer. A click hands the slot under the pointer (-999 outside the panel)
 * to the container's own click code through the player controller, which sends it to the server,
 * shift-clicks as a move, and a held stack dragged over slots is spread on them; while open its menu is the player's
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
			// Each slot gets a filled square, lighter under the pointer; the engine leaves the
			// slot look to the background texture and lays a translucent white over the hovered
			// slot.
			drawRect(slot.xPos, slot.yPos, slot.xPos + 16, slot.yPos + 16, slot == getSlotAt(mouseX, mouseY) ? 0xFFC5C5C5 : 0xFF8B8B8B);
			drawStack(fontRenderer, slot.getStack(), slot.xPos, slot.yPos);
		}
		drawGuiContainerForegroundLayer(mouseX, mouseY);
		GL11.glPopMatrix();
		drawStack(fontRenderer, minecraft.thePlayer.inventory.getHeld(), mouseX - 8, mouseY - 8);
		List tooltip = getTooltipAt(mouseX, mouseY);
		if (tooltip != null)
		{
			drawTooltip(tooltip, mouseX + 12, mouseY - 12);
		}
	}

	/**
	 * The lines shown beside the pointer: the tooltip (ItemStack.getTooltip) of the stack in the
	 * slot under it while nothing is held on it, else none (null).
	 */
	public List getTooltipAt(int mouseX, int mouseY)
	{
		Slot slot = getSlotAt(mouseX, mouseY);
		if (minecraft.thePlayer.inventory.getHeld() != null || slot == null || !slot.hasStack())
		{
			return null;
		}
		// Always asks for the plain tooltip, where the engine passes the player's
		// advanced-tooltips setting.
		return slot.getStack().getTooltip(minecraft.thePlayer, false);
	}

	/** The lines in a dark box, the first (the name) white and the rest grey. */
	public void drawTooltip(List lines, int x, int y)
	{
		int width = 0;
		for (Object line : lines)
		{
			width = Math.max(width, fontRenderer.getStringWidth((String) line));
		}
		drawRect(x - 3, y - 3, x + width + 3, y + lines.size() * 10 + 1, 0xF0100010);
		for (int i = 0; i < lines.size(); ++i)
		{
			fontRenderer.drawStringShadow((String) lines.get(i), x, y + i * 10, i == 0 ? 0xFFFFFF : 0xA0A0A0);
		}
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
		// Only the left and right buttons act; the engine's screen also takes the middle button in
		// creative to clone the stack under the pointer.
		if (index != -1 && (button == 0 || button == 1))
		{
			boolean shift = index != -999 && isShiftKeyDown();
			if (slot != null && !shift && minecraft.thePlayer.inventory.getHeld() != null)
			{
				// A held stack is spread when the button goes up, over the slots passed meanwhile.
				dragStart = slot;
				dragButton = button;
				dragSlots.clear();
				mouseClickMove(mouseX, mouseY, button, 0L);
				return;
			}
			handleMouseClick(index, button, shift ? 1 : 0);
		}
	}

	/** The slot a drag of the held stack began on (null while none goes on), its button and the slots it passed. */
	public Slot dragStart;
	public int dragButton;
	public final Set dragSlots = new LinkedHashSet();

	/** A slot the held stack is dragged over joins the drag where the stack may be spread onto it. */
	@Override
	public void mouseClickMove(int mouseX, int mouseY, int button, long time)
	{
		Slot slot = getSlotAt(mouseX, mouseY);
		ItemStack held = minecraft.thePlayer.inventory.getHeld();
		if (dragStart != null && button == dragButton && slot != null && held != null && ContainerMenu.canAcceptStack(slot, held, true) && slot.isItemValid(held) && held.stackSize > dragSlots.size() && inventorySlots.canDragInto(slot))
		{
			dragSlots.add(slot);
		}
	}

	/**
	 * The drag's button up: over two slots or more the stack is spread (slot click mode 5: its
	 * start, each slot, its end; the left button shares the stack out evenly, the right one puts
	 * one in each), else it is a plain click on the slot it began on.
	 */
	@Override
	public void mouseMovedOrUp(int mouseX, int mouseY, int button)
	{
		super.mouseMovedOrUp(mouseX, mouseY, button);
		if (dragStart == null || button != dragButton)
		{
			return;
		}
		if (dragSlots.size() > 1)
		{
			handleMouseClick(-999, ContainerMenu.packDragData(0, dragButton), 5);
			for (Object slot : dragSlots)
			{
				handleMouseClick(inventorySlots.slots.indexOf(slot), ContainerMenu.packDragData(1, dragButton), 5);
			}
			handleMouseClick(-999, ContainerMenu.packDragData(2, dragButton), 5);
		}
		else
		{
			handleMouseClick(inventorySlots.slots.indexOf(dragStart), dragButton, 0);
		}
		dragStart = null;
		dragSlots.clear();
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
		// Only Escape and the inventory key, passed on as Escape, act here; the engine's container
		// screen also takes the number keys to swap with the hotbar and the drop key to throw the
		// stack under the pointer.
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
