/*
 * Draws what the player sees in first person. That covers the held item, the bare arm, a held map
 * with both arms, and full-screen overlays for fire, being inside a block and being under water.
 * All of it is drawn with GL11 matrix pushes and pops around the shared Tessellator, so each
 * method leaves the caller's transform as it found it. updateEquippedItem runs once per tick: it
 * moves equippedProgress toward 1 or 0 and swaps equippedItem only once the item is lowered.
 * renderItemInFirstPerson blends prevEquippedProgress and equippedProgress with its fractional
 * argument, then draws the item through renderItemIcon, which either draws a block model or
 * extrudes a flat icon with renderItem3D.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ItemRenderer {
	/**
	 * Layered over the item in renderItemIcon, only for stacks with an effect and only on render
	 * pass 0.
	 */
	public static final ResourceLocation ENCHANTED_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
	/**
	 * Drawn as the paper quad behind a held map's contents.
	 */
	public static final ResourceLocation MAP_BACKGROUND = new ResourceLocation("textures/map/map_background.png");
	public Minecraft mc;
	/**
	 * The stack actually being drawn. It can lag behind the inventory's current item until
	 * updateEquippedItem sees progress fall below 0.1.
	 */
	public ItemStack equippedItem;
	/**
	 * Ranges 0 (fully lowered) to 1 (fully raised), changing by at most 0.4 per updateEquippedItem
	 * call.
	 */
	public float equippedProgress;
	/**
	 * Value from the previous tick, used with the partial tick to interpolate smoothly between
	 * ticks.
	 */
	public float prevEquippedProgress;
	public RenderBlocks itemBlockRenderer = new RenderBlocks();
	public final MapItemRenderer mapItemRenderer;
	/**
	 * Starts at -1, so the first update never matches the held slot. Progress then heads to 0 and
	 * the current stack is adopted.
	 */
	public int equippedItemSlot = -1;

	public ItemRenderer(Minecraft mc) {
		this.mc = mc;
		mapItemRenderer = new MapItemRenderer(mc.gameSettings, mc.getTextureManager());
	}

	/**
	 * Pass selects which icon layer to fetch and whether the glint is drawn. The whole body sits
	 * inside one push/pop pair, including the early return.
	 */
	public void renderItemIcon(LivingEntity player, ItemStack stack, int pass) {
		GL11.glPushMatrix();
		TextureManager textureManager = mc.getTextureManager();

		// Only a stack using sprite sheet 0 whose id indexes an existing block with a 3D item
		// render type is drawn as a block model. Everything else goes through the flat
		// extruded-icon path.
		if (stack.getItem().getSpriteNumber() == 0 && stack.itemID < Block.blocksList.length && Block.blocksList[stack.itemID] != null && RenderBlocks.renderItemIn3d(Block.blocksList[stack.itemID].getRenderType())) {
			textureManager.bindTexture(textureManager.getAtlasTexture(0));
			itemBlockRenderer.renderBlockAsItem(Block.blocksList[stack.itemID], stack.getItemDamage(), 1.0F);
		} else {
			Icon icon = player.getItemForSlot(stack, pass);
			// The early return pops first so the matrix stack stays balanced.
			if (icon == null) {
				GL11.glPopMatrix();
				return;
			}

			textureManager.bindTexture(textureManager.getAtlasTexture(stack.getItem().getSpriteNumber()));
			Tessellator tessellator = Tessellator.instance;
			float minU = icon.getMinU();
			float minV = icon.getMinV();
			float maxU = icon.getMaxU();
			float maxV = icon.getMaxV();
			float f4 = 0.0F;
			float f5 = 0.3F;
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			// Lowers the icon 0.3 units; the x offset is zero.
			GL11.glTranslatef(-f4, -f5, 0.0F);
			float s = 1.5F;
			GL11.glScalef(s, s, s);
			GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(335.0F, 0.0F, 0.0F, 1.0F);
			// These turns and offsets place the unit-square icon in the hand. The turns are
			// applied in the 1.5-scaled space.
			GL11.glTranslatef(-0.9375F, -0.0625F, 0.0F);
			// maxU is passed as u1 and minU as u2, which mirrors the icon horizontally. The slab
			// is 1/16 of a unit thick.
			renderItem3D(tessellator, maxU, minV, minU, maxV, icon.getIconWidth(), icon.getIconHeight(), 0.0625F);

			if (stack.hasEffect() && pass == 0) {
				// enchantment glint: two texture layers scrolling at different rates
				GL11.glDepthFunc(GL11.GL_EQUAL);
				GL11.glDisable(GL11.GL_LIGHTING);
				textureManager.bindTexture(ENCHANTED_ITEM_GLINT);
				GL11.glEnable(GL11.GL_BLEND);
				// Additive blending brightens the item under the glint rather than covering it.
				GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
				float gb = 0.76F;
				// Tint works out to roughly (0.38, 0.19, 0.61).
				GL11.glColor4f(0.5F * gb, 0.25F * gb, 0.8F * gb, 1.0F);
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glPushMatrix();
				float s2 = 0.125F;
				GL11.glScalef(s2, s2, s2);
				// Milliseconds mod 3000 are mapped to 0..8 and then shrunk by the 0.125 texture
				// scale. For example, at 1500 ms the value is 4.0, which moves the texture 0.5
				// units; one full unit passes every 3 seconds.
				float cycle = (float) (Minecraft.getSystemTime() % 3000L) / 3000.0F * 8.0F;
				GL11.glTranslatef(cycle, 0.0F, 0.0F);
				GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
				renderItem3D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F, 256, 256, 0.0625F);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(s2, s2, s2);
				// The second layer scrolls the other way with a 4873 ms period and a different
				// angle, so the two patterns rarely line up.
				cycle = (float) (Minecraft.getSystemTime() % 4873L) / 4873.0F * 8.0F;
				GL11.glTranslatef(-cycle, 0.0F, 0.0F);
				GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
				renderItem3D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F, 256, 256, 0.0625F);
				GL11.glPopMatrix();
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glDepthFunc(GL11.GL_LEQUAL);
			}

			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		}

		GL11.glPopMatrix();
	}

	/**
	 * Builds a slab from the unit square at z=0 back to z=-thickness. The front and back faces
	 * carry the whole icon. The sides are one strip per texel column (width) or row (height), each
	 * textured with the texel it borders. Each face group is its own draw call with its own
	 * normal.
	 */
	public static void renderItem3D(Tessellator tessellator, float u1, float v1, float u2, float v2, int width, int height, float thickness) {
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 0.0F, 1.0F);
		tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, u1, v2);
		tessellator.addVertexWithUV(1.0D, 0.0D, 0.0D, u2, v2);
		tessellator.addVertexWithUV(1.0D, 1.0D, 0.0D, u2, v1);
		tessellator.addVertexWithUV(0.0D, 1.0D, 0.0D, u1, v1);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 0.0F, -1.0F);
		tessellator.addVertexWithUV(0.0D, 1.0D, 0.0F - thickness, u1, v1);
		tessellator.addVertexWithUV(1.0D, 1.0D, 0.0F - thickness, u2, v1);
		tessellator.addVertexWithUV(1.0D, 0.0D, 0.0F - thickness, u2, v2);
		tessellator.addVertexWithUV(0.0D, 0.0D, 0.0F - thickness, u1, v2);
		tessellator.draw();
		// Half a texel in U, signed by the U direction, so each strip samples its texel's centre.
		// For example, with width 16, u1=0 and u2=1, du is -1/32 and strip 0 samples u=1/32.
		float du = 0.5F * (u1 - u2) / width;
		// Half a texel in V. y=0 maps to v2, so rows are counted from v2 toward v1.
		float dv = 0.5F * (v2 - v1) / height;
		tessellator.startDrawingQuads();
		tessellator.setNormal(-1.0F, 0.0F, 0.0F);

		// Faces toward -x, with strips at the left edge of each column (x = i/width).
		for (int i = 0; i < width; ++i) {
			float p = (float) i / width;
			float u = u1 + (u2 - u1) * p - du;
			tessellator.addVertexWithUV(p, 0.0D, 0.0F - thickness, u, v2);
			tessellator.addVertexWithUV(p, 0.0D, 0.0D, u, v2);
			tessellator.addVertexWithUV(p, 1.0D, 0.0D, u, v1);
			tessellator.addVertexWithUV(p, 1.0D, 0.0F - thickness, u, v1);
		}

		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(1.0F, 0.0F, 0.0F);

		// Faces toward +x, with strips at the right edge of each column (one column width
		// further).
		for (int i = 0; i < width; ++i) {
			float p = (float) i / width;
			float u = u1 + (u2 - u1) * p - du;
			float p2 = p + 1.0F / width;
			tessellator.addVertexWithUV(p2, 1.0D, 0.0F - thickness, u, v1);
			tessellator.addVertexWithUV(p2, 1.0D, 0.0D, u, v1);
			tessellator.addVertexWithUV(p2, 0.0D, 0.0D, u, v2);
			tessellator.addVertexWithUV(p2, 0.0D, 0.0F - thickness, u, v2);
		}

		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 1.0F, 0.0F);

		// Faces toward +y, with strips at the top of each row.
		for (int i = 0; i < height; ++i) {
			float p = (float) i / height;
			float v = v2 + (v1 - v2) * p - dv;
			float p2 = p + 1.0F / height;
			tessellator.addVertexWithUV(0.0D, p2, 0.0D, u1, v);
			tessellator.addVertexWithUV(1.0D, p2, 0.0D, u2, v);
			tessellator.addVertexWithUV(1.0D, p2, 0.0F - thickness, u2, v);
			tessellator.addVertexWithUV(0.0D, p2, 0.0F - thickness, u1, v);
		}

		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, -1.0F, 0.0F);

		// Faces toward -y, with strips at the bottom of each row.
		for (int i = 0; i < height; ++i) {
			float p = (float) i / height;
			float v = v2 + (v1 - v2) * p - dv;
			tessellator.addVertexWithUV(1.0D, p, 0.0D, u2, v);
			tessellator.addVertexWithUV(0.0D, p, 0.0D, u1, v);
			tessellator.addVertexWithUV(0.0D, p, 0.0F - thickness, u1, v);
			tessellator.addVertexWithUV(1.0D, p, 0.0F - thickness, u2, v);
		}

		tessellator.draw();
	}

	/**
	 * The argument is the fraction between ticks. For example, with previous progress 0.6, current
	 * 1.0 and argument 0.5, the item sits at progress 0.8.
	 */
	public void renderItemInFirstPerson(float f) {
		float equipProgress = prevEquippedProgress + (equippedProgress - prevEquippedProgress) * f;
		EntityPlayerSP player = mc.thePlayer;
		float rotPitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * f;
		// The view rotation is applied only while lighting is set up, then popped, so light
		// direction follows the view but the modelview is unchanged.
		GL11.glPushMatrix();
		GL11.glRotatef(rotPitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * f, 0.0F, 1.0F, 0.0F);
		RenderHelper.setupLighting();
		GL11.glPopMatrix();
		EntityPlayerSP clientPlayer = player;
		float armYaw = clientPlayer.prevRenderArmYaw + (clientPlayer.renderArmYaw - clientPlayer.prevRenderArmYaw) * f;
		float armPitch = clientPlayer.prevRenderArmPitch + (clientPlayer.renderArmPitch - clientPlayer.prevRenderArmPitch) * f;
		// Adds arm lag of 10% of the gap between view and arm rotation. For example, yaw 100
		// against arm yaw 90 tilts the arm 1°.
		GL11.glRotatef((player.rotationPitch - armPitch) * 0.1F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef((player.rotationYaw - armYaw) * 0.1F, 0.0F, 1.0F, 0.0F);
		ItemStack stack = equippedItem;
		// Light at the player's block is refreshed before it is read below.
		mc.world.updateAllLightTypes(MathHelper.floorDouble(player.posX), MathHelper.floorDouble(player.posY), MathHelper.floorDouble(player.posZ));
		float brightness = 1.0F;
		int packedLight = mc.world.getLightBrightnessForSkyBlocks(MathHelper.floorDouble(player.posX), MathHelper.floorDouble(player.posY), MathHelper.floorDouble(player.posZ), 0);
		// split the packed light value into the two lightmap coordinates
		int light1 = packedLight % 65536;
		// Splits the packed value into its low and high 16 bits. For example, 15728880 gives 240
		// and 240.
		int light2 = packedLight / 65536;
		OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, light1 / 1.0F, light2 / 1.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		if (stack != null) {
			// Tint comes from colour pass 0 as 0xRRGGBB. For example, 0xFF8000 gives r=1.0,
			// g≈0.502, b=0.
			int color = (Item.itemsList[stack.itemID]).getColorFromItemStack(stack, 0);
			float r = (color >> 16 & 255) / 255.0F;
			float g = (color >> 8 & 255) / 255.0F;
			float b = (color & 255) / 255.0F;
			GL11.glColor4f(brightness * r, brightness * g, brightness * b, 1.0F);
		} else GL11.glColor4f(brightness, brightness, brightness, 1.0F);

		float swing;
		float sin;
		float cos;

		// A filled map is drawn held in both hands, with the map between them.
		if (stack != null && stack.itemID == Item.filledMap.itemID) {
			GL11.glPushMatrix();
			swing = 0.8F;
			float swingProgress = player.getSwingProgress(f);
			sin = MathHelper.sin(swingProgress * 3.1415927F);
			cos = MathHelper.sin(MathHelper.sqrt(swingProgress) * 3.1415927F);
			GL11.glTranslatef(-cos * 0.4F, MathHelper.sin(MathHelper.sqrt(swingProgress) * 3.1415927F * 2.0F) * 0.2F, -sin * 0.2F);
			// Pitch is mapped to 0..1 and smoothed with half a cosine. At pitch 0 the clamped
			// factor is 1 and curve is 1, so the map drops 0.5 and turns -85°. At pitch 45 curve
			// is about 0.024, so the map is raised nearly flat.
			float pitchFactor = 1.0F - rotPitch / 45.0F + 0.1F;
			if (pitchFactor < 0.0F) pitchFactor = 0.0F;
			if (pitchFactor > 1.0F) pitchFactor = 1.0F;
			float curve = -MathHelper.cos(pitchFactor * 3.1415927F) * 0.5F + 0.5F;
			GL11.glTranslatef(0.0F, 0.0F * swing - (1.0F - equipProgress) * 1.2F - curve * 0.5F + 0.04F, -0.9F * swing);
			GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(curve * -85.0F, 0.0F, 0.0F, 1.0F);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			mc.getTextureManager().bindTexture(player.getSkinLocation());
			// side is -1 and then +1, mirroring the offsets so one arm is drawn on each side.
			for (int i = 0; i < 2; ++i) {
				int side = i * 2 - 1;
				GL11.glPushMatrix();
				GL11.glTranslatef(-0.0F, -0.6F, 1.1F * side);
				GL11.glRotatef(-45 * side, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(59.0F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-65 * side, 0.0F, 1.0F, 0.0F);
				RenderPlayer renderPlayer = (RenderPlayer) RenderManager.instance.getEntityRenderer(mc.thePlayer);
				float scale = 1.0F;
				GL11.glScalef(scale, scale, scale);
				renderPlayer.renderFirstPersonArm(mc.thePlayer);
				GL11.glPopMatrix();
			}
			// Swing values are recomputed with a squared term for the rotations applied to the map
			// itself.
			swingProgress = player.getSwingProgress(f);
			sin = MathHelper.sin(swingProgress * swingProgress * 3.1415927F);
			cos = MathHelper.sin(MathHelper.sqrt(swingProgress) * 3.1415927F);
			GL11.glRotatef(-sin * 20.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-cos * 20.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(-cos * 80.0F, 1.0F, 0.0F, 0.0F);
			float s = 0.38F;
			GL11.glScalef(s, s, s);
			GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslatef(-1.0F, -1.0F, 0.0F);
			// Scaling by 1/64 makes a 128-unit map span 2 units. The earlier translate by -1,-1
			// then centres it on the origin.
			float s3 = 0.015625F;
			GL11.glScalef(s3, s3, s3);
			mc.getTextureManager().bindTexture(MAP_BACKGROUND);
			Tessellator tessellator = Tessellator.instance;
			GL11.glNormal3f(0.0F, 0.0F, -1.0F);
			tessellator.startDrawingQuads();
			// The background quad extends 7 map units past each edge of the 0..128 map area, from
			// -7 to 135.
			int mapMargin = 7;
			tessellator.addVertexWithUV(0 - mapMargin, 128 + mapMargin, 0.0D, 0.0D, 1.0D);
			tessellator.addVertexWithUV(128 + mapMargin, 128 + mapMargin, 0.0D, 1.0D, 1.0D);
			tessellator.addVertexWithUV(128 + mapMargin, 0 - mapMargin, 0.0D, 1.0D, 0.0D);
			tessellator.addVertexWithUV(0 - mapMargin, 0 - mapMargin, 0.0D, 0.0D, 0.0D);
			tessellator.draw();
			MapData mapData = Item.filledMap.getMapData(stack, mc.world);
			// Map contents are drawn over the background only when the stack's map data exists.
			if (mapData != null) mapItemRenderer.update(mc.thePlayer, mc.getTextureManager(), mapData);
			GL11.glPopMatrix();
		} else if (stack != null) {
			GL11.glPushMatrix();
			float translateScale = 0.8F;
			if (player.getItemInUseCount() > 0) {
				EnumAction useAction = stack.getRarity();
				if (useAction == EnumAction.eat || useAction == EnumAction.drink) {
					// Remaining use time includes the partial tick, and progress is the fraction
					// already used. The arm factor is 1-(1-progress)^27, so it rises fast: at
					// progress 0.1 it is already about 0.94.
					float useRemaining = (float) player.getItemInUseCount() - f + 1.0F;
					float progress = 1.0F - useRemaining / stack.getMaxItemUseDuration();
					float a = progress;
					float b = 1.0F - progress;
					float b2 = b * b * b;
					float b3 = b2 * b2 * b2;
					float arm = 1.0F - b3 * b3 * b3;
					// Bobbing of abs(cos)*0.1 starts only once progress exceeds 0.2.
					GL11.glTranslatef(0.0F, MathHelper.abs(MathHelper.cos(useRemaining / 4.0F * 3.1415927F) * 0.1F) * (a > 0.2 ? 1 : 0), 0.0F);
					GL11.glTranslatef(arm * 0.6F, -arm * 0.5F, 0.0F);
					GL11.glRotatef(arm * 90.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(arm * 10.0F, 1.0F, 0.0F, 0.0F);
					GL11.glRotatef(arm * 30.0F, 0.0F, 0.0F, 1.0F);
				}
			} else {
				// While not using the item, it follows the swing arc instead.
				float swingProgress = player.getSwingProgress(f);
				sin = MathHelper.sin(swingProgress * 3.1415927F);
				cos = MathHelper.sin(MathHelper.sqrt(swingProgress) * 3.1415927F);
				GL11.glTranslatef(-cos * 0.4F, MathHelper.sin(MathHelper.sqrt(swingProgress) * 3.1415927F * 2.0F) * 0.2F, -sin * 0.2F);
			}

			// At equip progress 0 the item sits an extra 0.6 units lower, which gives the lowering
			// and raising on item change.
			GL11.glTranslatef(0.7F * translateScale, -0.65F * translateScale - (1.0F - equipProgress) * 0.6F, -0.9F * translateScale);
			GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			swing = player.getSwingProgress(f);
			sin = MathHelper.sin(swing * swing * 3.1415927F);
			cos = MathHelper.sin(MathHelper.sqrt(swing) * 3.1415927F);
			GL11.glRotatef(-sin * 20.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-cos * 20.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(-cos * 80.0F, 1.0F, 0.0F, 0.0F);
			float s2 = 0.4F;
			GL11.glScalef(s2, s2, s2);

			if (player.getItemInUseCount() > 0) {
				EnumAction action = stack.getRarity();
				if (action == EnumAction.block) {
					GL11.glTranslatef(-0.5F, 0.2F, 0.0F);
					GL11.glRotatef(30.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(-80.0F, 1.0F, 0.0F, 0.0F);
					GL11.glRotatef(60.0F, 0.0F, 1.0F, 0.0F);
				} else if (action == EnumAction.bow) {
					GL11.glRotatef(-18.0F, 0.0F, 0.0F, 1.0F);
					GL11.glRotatef(-12.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(-8.0F, 1.0F, 0.0F, 0.0F);
					GL11.glTranslatef(-0.9F, 0.2F, 0.0F);
					// Elapsed use time includes the partial tick. Strength is (s²+2s)/3 with s =
					// elapsed/20, capped at 1. For example, 10 ticks give 0.417 and 20 ticks give
					// 1.0.
					float jitter = stack.getMaxItemUseDuration() - ((float) player.getItemInUseCount() - f + 1.0F);
					float strength = jitter / 20.0F;
					strength = (strength * strength + strength * 2.0F) / 3.0F;
					if (strength > 1.0F) strength = 1.0F;
					// The shake is applied only above strength 0.1 and grows with it.
					if (strength > 0.1F) GL11.glTranslatef(0.0F, MathHelper.sin((jitter - 0.1F) * 1.3F) * 0.01F * (strength - 0.1F), 0.0F);
					GL11.glTranslatef(0.0F, 0.0F, strength * 0.1F);
					// The depth stretch is applied inside the inverse of the 335° and 50° turns
					// that renderItemIcon uses, pivoting about y=0.5. It reaches 1.2× at full
					// strength.
					GL11.glRotatef(-335.0F, 0.0F, 0.0F, 1.0F);
					GL11.glRotatef(-50.0F, 0.0F, 1.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.5F, 0.0F);
					GL11.glScalef(1.0F, 1.0F, 1.0F + strength * 0.2F);
					GL11.glTranslatef(0.0F, -0.5F, 0.0F);
					GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(335.0F, 0.0F, 0.0F, 1.0F);
				}
			}

			// Items flagged full 3D are turned 180° about y before drawing.
			if (stack.getItem().isFull3D()) GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);

			// Pass 0 uses the tint set earlier from colour pass 0. Pass 1 is drawn after setting
			// the tint from colour pass 1.
			if (stack.getItem().requiresMultipleRenderPasses()) {
				renderItemIcon(player, stack, 0);
				int color = ((Item.itemsList[stack.itemID]).getColorFromItemStack(stack, 1));
				float r = (color >> 16 & 255) / 255.0F;
				float g = (color >> 8 & 255) / 255.0F;
				float b = (color & 255) / 255.0F;
				GL11.glColor4f(brightness * r, brightness * g, brightness * b, 1.0F);
				renderItemIcon(player, stack, 1);
			} else renderItemIcon(player, stack, 0);

			GL11.glPopMatrix();
		} else if (!player.isInvisible()) {
			GL11.glPushMatrix();
			float translateScale = 0.8F;
			swing = player.getSwingProgress(f);
			sin = MathHelper.sin(swing * 3.1415927F);
			cos = MathHelper.sin(MathHelper.sqrt(swing) * 3.1415927F);
			// The bare arm uses larger swing amplitudes than a held item.
			GL11.glTranslatef(-cos * 0.3F, MathHelper.sin(MathHelper.sqrt(swing) * 3.1415927F * 2.0F) * 0.4F, -sin * 0.4F);
			GL11.glTranslatef(0.8F * translateScale, -0.75F * translateScale - (1.0F - equipProgress) * 0.6F, -0.9F * translateScale);
			GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			float swingProgress = player.getSwingProgress(f);
			float sin2 = MathHelper.sin(swingProgress * swingProgress * 3.1415927F);
			float cos2 = MathHelper.sin(MathHelper.sqrt(swingProgress) * 3.1415927F);
			// The arm turns by the square-root curve on y, unlike the item paths, which tilt it on
			// x.
			GL11.glRotatef(cos2 * 70.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-sin2 * 20.0F, 0.0F, 0.0F, 1.0F);
			mc.getTextureManager().bindTexture(player.getSkinLocation());
			GL11.glTranslatef(-1.0F, 3.6F, 3.5F);
			GL11.glRotatef(120.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(200.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
			GL11.glScalef(1.0F, 1.0F, 1.0F);
			GL11.glTranslatef(5.6F, 0.0F, 0.0F);
			RenderPlayer renderPlayer = (RenderPlayer) RenderManager.instance.getEntityRenderer(mc.thePlayer);
			float scale = 1.0F;
			GL11.glScalef(scale, scale, scale);
			renderPlayer.renderFirstPersonArm(mc.thePlayer);
			GL11.glPopMatrix();
		}

		// Runs after every branch, including the one that drew nothing, so rescaling and lighting
		// end up off.
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		RenderHelper.disableLighting();
	}

	/**
	 * Alpha testing is off while the fire, inside-block and water overlays are drawn, and is
	 * turned back on afterwards.
	 */
	public void renderOverlays(float partialTicks) {
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		int blockId;
		int cornerIndex;
		float xOffset;
		float yOffset;
		float zOffset;
		int blockX;
		int blockY;
		int blockZ;

		if (mc.thePlayer.isBurning()) renderFireInFirstPerson(partialTicks);

		if (mc.thePlayer.isEntityInsideOpaqueBlock()) {
			blockX = MathHelper.floorDouble(mc.thePlayer.posX);
			blockY = MathHelper.floorDouble(mc.thePlayer.posY);
			blockZ = MathHelper.floorDouble(mc.thePlayer.posZ);
			blockId = mc.world.getBlockId(blockX, blockY, blockZ);
			// If the block at the floored position is a normal cube, its side-2 texture is used
			// directly.
			if (mc.world.isBlockNormalCube(blockX, blockY, blockZ)) renderInsideBlock(partialTicks, Block.blocksList[blockId].getBlockTextureFromSide(2));
			else {
				// probe the corners of the player's bounding box for a solid block
				for (cornerIndex = 0; cornerIndex < 8; ++cornerIndex) {
					// Bits 0, 1 and 2 of the index choose -0.5 or +0.5 on x, y and z. For example,
					// index 5 (binary 101) gives +0.45×width, -0.1×height, +0.45×width. The
					// offsets are added to the floored block coordinates.
					xOffset = ((float) ((cornerIndex >> 0) % 2) - 0.5F) * mc.thePlayer.width * 0.9F;
					yOffset = ((float) ((cornerIndex >> 1) % 2) - 0.5F) * mc.thePlayer.height * 0.2F;
					zOffset = ((float) ((cornerIndex >> 2) % 2) - 0.5F) * mc.thePlayer.width * 0.9F;
					int nextX = MathHelper.floorFloat((float) blockX + xOffset);
					int nextY = MathHelper.floorFloat((float) blockY + yOffset);
					int nextZ = MathHelper.floorFloat((float) blockZ + zOffset);
					// The last corner that hits a normal cube wins. If none hits, blockId keeps
					// the id at the centre block.
					if (mc.world.isBlockNormalCube(nextX, nextY, nextZ)) blockId = mc.world.getBlockId(nextX, nextY, nextZ);
				}
			}

			// A texture is drawn only when the id maps to a registered block.
			if (Block.blocksList[blockId] != null) renderInsideBlock(partialTicks, Block.blocksList[blockId].getBlockTextureFromSide(2));
		}

		if (mc.thePlayer.isInMaterial(Material.water)) renderWaterOverlay(partialTicks);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
	}

	/**
	 * Draws the icon across a quad from -1 to 1 at z=-0.5 under the current matrix. U is flipped,
	 * the colour is 0.1 grey at half alpha, and the colour is reset to white after drawing.
	 */
	public void renderInsideBlock(float partialTicks, Icon atlas) {
		mc.getTextureManager().bindTexture(TextureMap.locationBlocksTexture);
		Tessellator tessellator = Tessellator.instance;
		float rgb = 0.1F;
		GL11.glColor4f(rgb, rgb, rgb, 0.5F);
		GL11.glPushMatrix();
		float x1 = -1.0F;
		float x2 = 1.0F;
		float y1 = -1.0F;
		float y2 = 1.0F;
		float z = -0.5F;
		float u1 = atlas.getMinU();
		float v1 = atlas.getMinV();
		float u2 = atlas.getMaxU();
		float v2 = atlas.getMaxV();
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV((double) x1, (double) y1, (double) z, u2, v2);
		tessellator.addVertexWithUV((double) x2, (double) y1, (double) z, u1, v2);
		tessellator.addVertexWithUV((double) x2, (double) y2, (double) z, u1, v1);
		tessellator.addVertexWithUV((double) x1, (double) y2, (double) z, u2, v1);
		tessellator.draw();
		GL11.glPopMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public static final ResourceLocation UNDERWATER_TEXTURE = new ResourceLocation("textures/misc/underwater.png");

	/**
	 * The quad spans 4 texture units in each direction. It is offset by yaw/64 and pitch/64 so the
	 * pattern moves when the player turns; for example, yaw 32 shifts U by -0.5.
	 */
	public void renderWaterOverlay(float partialTicks) {
		mc.getTextureManager().bindTexture(UNDERWATER_TEXTURE);
		Tessellator tessellator = Tessellator.instance;
		// Alpha is fixed at 0.5 and the grey level follows the player's brightness.
		float brightness = mc.thePlayer.getBrightness(partialTicks);
		GL11.glColor4f(brightness, brightness, brightness, 0.5F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glPushMatrix();
		float f2 = 4.0F;
		float f3 = -1.0F;
		float f4 = 1.0F;
		float f5 = -1.0F;
		float f6 = 1.0F;
		float f7 = -0.5F;
		float f8 = -mc.thePlayer.rotationYaw / 64.0F;
		float f9 = mc.thePlayer.rotationPitch / 64.0F;
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV((double) f3, (double) f5, (double) f7, (double) (f2 + f8), (double) (f2 + f9));
		tessellator.addVertexWithUV((double) f4, (double) f5, (double) f7, (double) (0.0F + f8), (double) (f2 + f9));
		tessellator.addVertexWithUV((double) f4, (double) f6, (double) f7, (double) (0.0F + f8), (double) (0.0F + f9));
		tessellator.addVertexWithUV((double) f3, (double) f6, (double) f7, (double) (f2 + f8), (double) (0.0F + f9));
		tessellator.draw();
		GL11.glPopMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/**
	 * Draws two 1×1 fire quads, each 0.3 units down. The i=0 quad is shifted +0.24 on x and turned
	 * -10° about y; the i=1 quad gets the opposite shift and turn.
	 */
	public void renderFireInFirstPerson(float partialTicks) {
		Tessellator tessellator = Tessellator.instance;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.9F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		float scale = 1.0F;

		for (int i = 0; i < 2; ++i) {
			GL11.glPushMatrix();
			// The texture is fetched and bound inside the loop, so both quads use the fire block's
			// layer-1 icon.
			Icon atlas = Block.fire.getLayerIcon(1);
			mc.getTextureManager().bindTexture(TextureMap.locationBlocksTexture);
			float u1 = atlas.getMinU();
			float v1 = atlas.getMinV();
			float u2 = atlas.getMaxU();
			float v2 = atlas.getMaxV();
			float x1 = (0.0F - scale) / 2.0F;
			float x2 = x1 + scale;
			float y1 = 0.0F - scale / 2.0F;
			float y2 = y1 + scale;
			float z = -0.5F;
			GL11.glTranslatef(-(float) (i * 2 - 1) * 0.24F, -0.3F, 0.0F);
			GL11.glRotatef((float) (i * 2 - 1) * 10.0F, 0.0F, 1.0F, 0.0F);
			tessellator.startDrawingQuads();
			tessellator.addVertexWithUV((double) x1, (double) y1, (double) z, u2, v2);
			tessellator.addVertexWithUV((double) x2, (double) y1, (double) z, u1, v2);
			tessellator.addVertexWithUV((double) x2, (double) y2, (double) z, u1, v1);
			tessellator.addVertexWithUV((double) x1, (double) y2, (double) z, u2, v1);
			tessellator.draw();
			GL11.glPopMatrix();
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/**
	 * Call once per tick: it saves the old progress, chooses a target of 1 or 0, and steps toward
	 * it.
	 */
	public void updateEquippedItem() {
		prevEquippedProgress = equippedProgress;
		EntityPlayerSP player = mc.thePlayer;
		ItemStack itemStack = player.inventory.getCurrentItem();
		// The item stays up when the slot and stack object are unchanged, or when both stacks are
		// null.
		boolean useItem = equippedItemSlot == player.inventory.currentItem && itemStack == equippedItem;
		if (equippedItem == null && itemStack == null) useItem = true;
		// A new object with the same id and damage is adopted at once without lowering the item.
		if (itemStack != null && equippedItem != null && itemStack != equippedItem && itemStack.itemID == equippedItem.itemID && itemStack.getItemDamage() == equippedItem.getItemDamage()) {
			equippedItem = itemStack;
			useItem = true;
		}
		float maxChange = 0.4F;
		float changeAmount = (useItem ? 1.0F : 0.0F) - equippedProgress;
		// The step is clamped to ±0.4. On a switch from 1.0, progress goes 0.6, 0.2, 0.0, the new
		// stack is taken at 0.0, and progress then climbs 0.4, 0.8, 1.0.
		if (changeAmount < -maxChange) changeAmount = -maxChange;
		if (changeAmount > maxChange) changeAmount = maxChange;
		equippedProgress += changeAmount;

		// The held stack and slot are adopted only when the item is nearly hidden, so the swap is
		// not seen.
		if (equippedProgress < 0.1F) {
			equippedItem = itemStack;
			equippedItemSlot = player.inventory.currentItem;
		}
	}

	/**
	 * Progress drops to 0 while the previous value is kept, so the next frames interpolate
	 * straight down to lowered.
	 */
	public void resetEquippedProgress() {
		equippedProgress = 0.0F;
	}

	/**
	 * Has the same effect as resetEquippedProgress.
	 */
	public void clearEquippedProgress() {
		equippedProgress = 0.0F;
	}

}
