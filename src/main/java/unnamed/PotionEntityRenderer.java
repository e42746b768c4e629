package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Class for rendering thrown potions.
 *
 */
public class PotionEntityRenderer extends Render {

	/**
	 * The registry we get the icon from.
	 */
	public Item itemRegistry;
	
	/**
	 * Damage/meta value to lookup.
	 */
	public int damage;
	
	/**
	 * Create a new item entity renderer for the given registry.
	 * @param itemRegistry The registry to get the icon from
	 * @param damage Damage/meta value to look up
	 */
	public PotionEntityRenderer(Item itemRegistry, int damage) {
		
		this.itemRegistry = itemRegistry;
		this.damage = damage;
	}
	
	/**
	 * Create a new item entity renderer for the given registry.
	 * 
	 * Equivalent to {@link #PotionEntityRenderer(ItemRegistry, int)} with a 
	 * damage value of zero.
	 * 
	 * @param itemRegistry The registry to get the icon from
	 */
	public PotionEntityRenderer(Item itemRegistry) {
		this(itemRegistry, 0);
	}
	
	@Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// The icon comes from the fixed damage value, not from the entity.
		Icon icon = itemRegistry.getIcon(damage);
		
		// With no icon, nothing is drawn.
		if(icon != null) {
			GL11.glPushMatrix();
			GL11.glTranslatef((float)x, (float)y, (float)z);
			// Keeps normals at unit length after the half scale below.
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			GL11.glScalef(0.5F, 0.5F, 0.5F);
			bindEntityTexture(entity);
			Tessellator tessellator = Tessellator.instance;
			// An identity comparison: only the splash bottle sprite gets the tinted overlay.
			if(icon == ItemPotion.getSprite("bottle_splash")) {
				
				// Throws ClassCastException if the entity is not an EntityPotion.
				int color = PotionHelper.colorOf(((EntityPotion)entity).getPotionDamage(), false);
				
				// Unpacks 0xRRGGBB into 0..1 floats, so 0xFF8000 gives 1.0, about 0.502 and 0.0.
				GL11.glColor3f((float)(color >> 16 & 255) / 255.0F, (float)(color >> 8 & 255) / 255.0F, (float)(color & 255) / 255.0F);
				// drawIcon rotates the current matrix. Without this push and the pop below, the
				// bottle would be rotated twice.
				GL11.glPushMatrix();
				
				Icon overlay = ItemPotion.getSprite("overlay");
				
				drawIcon(tessellator, overlay);
				GL11.glPopMatrix();
				// Resets the colour to white so the bottle itself is not tinted.
				GL11.glColor3f(1.0F, 1.0F, 1.0F);
			}
			
			drawIcon(tessellator, icon);
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			GL11.glPopMatrix();
		}
	}
	
	@Override
	public ResourceLocation getEntityTexture(Entity entity) {
		return TextureMap.locationItemsTexture;
	}

	
	/**
	 * Draw an icon, rotating it to face the player.
	 * @param tessellator The tessellator to draw with.
	 * @param icon The icon to draw.
	 */
	public void drawIcon(Tessellator tessellator, Icon icon) {
		float w = 1.0F;
		float width = 0.5F;
		float height = 0.25F;
		float minU = icon.getMinU();
		float maxU = icon.getMaxU();
		float minV = icon.getMinV();
		float maxV = icon.getMaxV();
		
		// Turns the quad to face the camera using the view yaw and pitch.
		GL11.glRotatef(180.0F - renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
		
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 1.0F, 0.0F);
		// The quad spans -0.5..0.5 across and -0.25..0.75 up. The bottom edge takes maxV because V
		// grows downward in the texture.
		tessellator.addVertexWithUV(0.0F - width, 0.0F - height, 0.0D, minU, maxV);
		tessellator.addVertexWithUV(w - width, 0.0F - height, 0.0D, maxU, maxV);
		tessellator.addVertexWithUV(w - width, w - height, 0.0D, maxU, minV);
		tessellator.addVertexWithUV(0.0F - width, w - height, 0.0D, minU, minV);
		tessellator.draw();
	}

}
