package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's item renderer: dropped items and item icons in screens. No item
 * textures ship with the game: a dropped item is drawn as a small turning cube of its stack's
 * colour (as the inventory screens show stacks), and an icon in other screens as a square of it.
 */
public class RenderItem extends Render
{
	/** Set while an item is drawn inside an item frame. */
	public static boolean renderingItem;

	public RenderItem()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityItem item = (EntityItem) entity;
		ItemStack stack = item.getEntityItem();
		if (stack == null)
		{
			return;
		}
		// Only one cube is drawn whatever the stack size, whereas the engine's renderer draws
		// several copies for larger stacks.
		GL11.glPushMatrix();
		GL11.glTranslated(x, y + 0.125D, z);
		GL11.glRotatef((item.age + partialTicks) * 4.0F % 360.0F, 0.0F, 1.0F, 0.0F);
		boolean lit = GL11.glIsEnabled(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		double r = 0.125D;
		int colour = GuiContainer.stackColour(stack);
		for (int face = 0; face < 6; face++)
		{
			int axis = face / 2;
			// The top and bottom full, the sides darker, so the cube's shape shows.
			float shade = axis == 1 ? 1.0F : axis == 0 ? 0.8F : 0.6F;
			t.setColorOpaque_F((colour >> 16 & 255) / 255.0F * shade, (colour >> 8 & 255) / 255.0F * shade, (colour & 255) / 255.0F * shade);
			double side = face % 2 == 0 ? -r : r;
			for (int corner = 0; corner < 4; corner++)
			{
				double a = corner == 0 || corner == 3 ? -r : r;
				double b = corner < 2 ? -r : r;
				t.addVertex(axis == 0 ? side : a, axis == 1 ? side : axis == 0 ? a : b, axis == 2 ? side : b);
			}
		}
		t.draw();
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		if (lit)
		{
			GL11.glEnable(GL11.GL_LIGHTING);
		}
		GL11.glPopMatrix();
	}

	/** An item's icon in a screen: the game's icons are not shipped, so a square of the stack's colour, unlit. */
	public void renderItemIntoGUI(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y)
	{
		// The texture manager argument is ignored here, while the engine's renderer binds the item
		// texture through it.
		boolean lit = GL11.glIsEnabled(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHTING);
		GuiContainer.drawStack(font, stack, x, y);
		if (lit)
		{
			GL11.glEnable(GL11.GL_LIGHTING);
		}
	}
}
