package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's horse inventory screen: the horse menu (its saddle and armour slots
 * over the player's inventory) under the horse's inventory name.
 */
public class GuiScreenHorseInventory extends GuiContainer
{
	public static final ResourceLocation horseTexture = new ResourceLocation("textures/gui/container/horse.png");
	public final EntryContainer horseInventory;
	public final EntityHorse horse;

	public GuiScreenHorseInventory(InventoryPlayer inventory, EntryContainer horseInventory, EntityHorse horse)
	{
		super(new ContainerHorseInventory(inventory, horseInventory, horse));
		this.horseInventory = horseInventory;
		this.horse = horse;
	}

	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		String name = horseInventory.hasCustomName() ? horseInventory.getInvName() : Translator.translate(horseInventory.getInvName());
		fontRenderer.drawStringPlain(name, 8, 6, 4210752);
		fontRenderer.drawStringPlain(Translator.translate("container.inventory"), 8, ySize - 96 + 2, 4210752);
	}

	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
		// Only the plain texture is drawn; the engine's screen also draws the horse, its chest
		// slots and armour slot.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.getTextureManager().bindTexture(horseTexture);
		drawTexturedModalRect(guiLeft, guiTop, 0, 0, xSize, ySize);
	}
}
