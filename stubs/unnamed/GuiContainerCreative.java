package unnamed;

import org.lwjgl.input.Mouse;

/**
 * Stand-in for the engine's creative inventory screen, which the inventory screen switches to in
 * creative mode: the first-commit creative menu showing every item (no tabs here), whose slots
 * hand out a full stack of their item and take back what is dropped on them; the player's own
 * menu reports its slots through the first-commit creative listener while the screen is open.
 */
public class GuiContainerCreative extends AbstractPotionGui
{
	// The grid of 5 rows of 9 cells the creative container shows its items in.
	private static final Inventory inventory = new Inventory("tmp", true, 45);
	public ContainerHiveListener listener;
	/** How far down the items the grid is scrolled, 0 (top) to 1 (bottom). */
	public float scroll;

	public static Inventory getInstance()
	{
		return inventory;
	}

	public GuiContainerCreative(EntityPlayer player)
	{
		super(new CreativeContainer(player));
		CreativeContainer container = (CreativeContainer) inventorySlots;
		for (Item item : Item.itemsList)
		{
			if (item != null)
			{
				item.getSubItems(item.itemID, null, container.creativeItems);
			}
		}
		container.scrollTo(0.0F);
	}

	@Override
	public void initGui()
	{
		super.initGui();
		if (listener == null)
		{
			listener = new ContainerHiveListener(minecraft);
			minecraft.thePlayer.defaultAbility.addListener(listener);
		}
	}

	/** The mouse wheel scrolls the grid through all the items, a row a notch. */
	@Override
	public void handleMouseInput()
	{
		super.handleMouseInput();
		int wheel = Mouse.getEventDWheel();
		int rows = ((CreativeContainer) inventorySlots).creativeItems.size() / 9 - 5 + 1;
		if (wheel != 0 && rows > 0)
		{
			scroll = MathHelper.clamp(scroll - Math.signum(wheel) / rows, 0.0F, 1.0F);
			((CreativeContainer) inventorySlots).scrollTo(scroll);
		}
	}

	@Override
	public void onGuiClosed()
	{
		super.onGuiClosed();
		if (minecraft.thePlayer != null)
		{
			minecraft.thePlayer.defaultAbility.removeListener(listener);
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int button)
	{
		Slot slot = getSlotAt(mouseX, mouseY);
		InventoryPlayer player = minecraft.thePlayer.inventory;
		if (slot != null && slot.inventory == inventory)
		{
			ItemStack stack = slot.getStack();
			// An empty pointer always takes a full stack, and anything held is dropped; the engine
			// gives a full stack only on shift-click, and with the same item held its left button
			// adds one and its right button takes one.
			if (player.getHeld() == null && stack != null)
			{
				ItemStack full = stack.copy();
				full.stackSize = full.getMaxStackSize();
				player.setHeld(full);
			}
			else
			{
				player.setHeld(null);
			}
			return;
		}
		super.mouseClicked(mouseX, mouseY, button);
	}

	/** A click stays on the player's side: what it changes in his own slots reaches the server as below. */
	@Override
	public void handleMouseClick(int index, int button, int mode)
	{
		inventorySlots.handleClick(index, button, mode, minecraft.thePlayer);
	}

	/** What the clicks put into (or took from) the player's own slots goes to the listener. */
	@Override
	public void updateScreen()
	{
		super.updateScreen();
		minecraft.thePlayer.defaultAbility.refreshOutputs();
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		minecraft.getTextureManager().bindTexture(inventoryTexture);
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
