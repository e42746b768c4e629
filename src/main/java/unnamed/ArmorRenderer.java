/*
 * Renders a biped mob together with its armor, head item and right-hand item. doRender copies
 * held-item and sneaking state onto the body model and both armor models, lowers the draw height,
 * delegates to the superclass render, then clears those flags. For each armor slot, getPassFlags
 * picks an armor model, binds its texture, shows only the matching body parts, sets the tint and
 * returns a pass code. postRenderLayers attaches the head-slot item and the held item to the head
 * and right arm of baseModel. Armor textures are shared through a static path-keyed cache.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

import org.lwjgl.opengl.GL11;

public class ArmorRenderer extends RenderLiving
{
	public BipedModel baseModel;
	public float armorScale;
	/**
	 * Expansion 1.0 shell used for armor slots 0, 1 and 3; slot 2 uses the thinner modelLeggings
	 * instead.
	 */
	public BipedModel modelArmor;
	public BipedModel modelLeggings;

	// Armor texture locations, keyed by their path
	public static final Map ARMOR_TEXTURE_CACHE = Maps.newHashMap();
	/**
	 * Indexed by ItemArmor.renderIndex; a renderIndex outside 0..4 throws
	 * ArrayIndexOutOfBoundsException in getArmorResource.
	 */
	public static final String[] MATERIAL_NAMES = new String[] { "leather", "chainmail", "iron", "diamond", "gold" };

	public ArmorRenderer(BipedModel mainModel, float shadowSize)
	{
		this(mainModel, shadowSize, 1.0F);
	}

	public ArmorRenderer(BipedModel mainModel, float shadowSize, float armorScale)
	{
		super(mainModel, shadowSize);
		baseModel = mainModel;
		this.armorScale = armorScale;
		initModels();
	}

	public void initModels()
	{
		this.modelArmor = new BipedModel(1.0F);
		this.modelLeggings = new BipedModel(0.5F);
	}

	public static ResourceLocation getArmorResource(ItemArmor armor, int renderPass)
	{
		return getArmorResource(armor, renderPass, null);
	}

	/**
	 * Builds the path from material, layer and optional suffix; only renderPass 2 gives layer 2.
	 * For example, renderIndex 2, pass 2 and type "overlay" give
	 * "textures/models/armor/iron_layer_2_overlay.png", while pass 0 with no type gives
	 * "iron_layer_1.png".
	 */
	public static ResourceLocation getArmorResource(ItemArmor armor, int renderPass, String type)
	{
		String s = String.format("textures/models/armor/%s_layer_%d%s.png",
			MATERIAL_NAMES[armor.renderIndex], Integer.valueOf(renderPass == 2 ? 2 : 1),
			type == null ? "" : String.format("_%s", type));
		ResourceLocation resourcelocation = (ResourceLocation) ARMOR_TEXTURE_CACHE.get(s);

		if (resourcelocation == null)
		{
			resourcelocation = new ResourceLocation(s);
			ARMOR_TEXTURE_CACHE.put(s, resourcelocation);
		}

		return resourcelocation;
	}

	/**
	 * armorSlot runs from head (0) to feet (3) and reads stack 3 - armorSlot. Returns -1 for an
	 * empty slot or a non-armor item, 1 for plain armor, 15 for enchanted armor, 16 for cloth, and
	 * 31 for enchanted cloth.
	 */
	public int getPassFlags(AbstractMob entity, int armorSlot, float partialRenderTick)
	{
		ItemStack itemstack = entity.getArmorStack(3 - armorSlot);

		if (itemstack != null)
		{
			Item item = itemstack.getItem();

			if (item instanceof ItemArmor)
			{
				ItemArmor itemarmor = (ItemArmor) item;
				bindTexture(getArmorResource(itemarmor, armorSlot));
				BipedModel modelbiped = armorSlot == 2 ? this.modelLeggings : this.modelArmor;
				// Visibility by slot: 0 shows head and headwear, 1 shows body and arms, 2 shows
				// body and legs, 3 shows legs only.
				modelbiped.head.showModel = armorSlot == 0;
				modelbiped.headwear.showModel = armorSlot == 0;
				modelbiped.body.showModel = armorSlot == 1 || armorSlot == 2;
				modelbiped.rightArm.showModel = armorSlot == 1;
				modelbiped.leftArm.showModel = armorSlot == 1;
				modelbiped.rightLeg.showModel = armorSlot == 2 || armorSlot == 3;
				modelbiped.leftLeg.showModel = armorSlot == 2 || armorSlot == 3;
				// The pass model must be set before its pose state is copied from mainModel, so it
				// renders in the same pose as the body.
				setRenderPassModel(modelbiped);
				modelbiped.onGround = mainModel.onGround;
				modelbiped.onGround = mainModel.onGround;
				modelbiped.isChild = mainModel.isChild;
				float brightness = 1.0F;

				if (itemarmor.getArmorMaterial() == EnumArmorMaterial.CLOTH)
				{
					int color = itemarmor.getColor(itemstack);
					// Unpacks 0xRRGGBB into 0..1 floats. For example, 0xA06540 gives red 160/255 ≈
					// 0.63, green 101/255 ≈ 0.40 and blue 64/255 ≈ 0.25.
					float red = (color >> 16 & 255) / 255.0F;
					float green = (color >> 8 & 255) / 255.0F;
					float blue = (color & 255) / 255.0F;
					GL11.glColor3f(brightness * red, brightness * green, brightness * blue);

					if (itemstack.hasEffect())
						return 31;

					return 16;
				}
				else
				{
					// GL color is global state, so resetting to white stops a previous cloth tint
					// from carrying over to this armor.
					GL11.glColor3f(brightness, brightness, brightness);

					if (itemstack.hasEffect())
						return 15;

					return 1;
				}

			}
		}

		return -1;
	}

	public void renderEnchantmentOverlay(AbstractMob entity, int armorSlot, float partialRenderTick)
	{
		ItemStack itemstack = entity.getArmorStack(3 - armorSlot);

		if (itemstack != null)
		{
			Item item = itemstack.getItem();

			if (item instanceof ItemArmor)
			{
				ItemArmor itemarmor = (ItemArmor) item;
				// Binds the "_overlay" variant for the same slot, e.g. leather in slot 0 gives
				// "leather_layer_1_overlay.png", drawn untinted in white.
				bindTexture(getArmorResource(itemarmor, armorSlot, "overlay"));
				float f1 = 1.0F;
				GL11.glColor3f(f1, f1, f1);
			}
		}
	}

	public void doRender(AbstractMob entity, double x, double y, double z, float yaw, float partialRenderTick)
	{
		float f1 = 1.0F;
		GL11.glColor3f(f1, f1, f1);
		// The pose flags have to be set before super.doRender so the body and armor models draw
		// with them.
		this.setModelVisibilities(entity, entity.getHeldItem());
		y -= entity.yOffset;

		// Sneaking lowers the mob by a further 0.125 on top of its yOffset.
		if (entity.isSneaking())
			y -= 0.125D;

		super.doRender(entity, x, y, z, yaw, partialRenderTick);
		// The flags are cleared after drawing because the same model instances are reused for the
		// next mob this renderer draws.
		this.modelArmor.aimedBow = this.modelLeggings.aimedBow = this.baseModel.aimedBow = false;
		this.modelArmor.isSneak = this.modelLeggings.isSneak = this.baseModel.isSneak = false;
		this.modelArmor.heldItemRight = this.modelLeggings.heldItemRight = this.baseModel.heldItemRight = 0;
	}

	public ResourceLocation getEntityTexture(AbstractMob entity)
	{
		return null;
	}

	public void setModelVisibilities(AbstractMob entity, ItemStack itemInHand)
	{
		BipedModel modelbiped = this.modelArmor;
		BipedModel modelbiped1 = this.modelLeggings;
		BipedModel modelbiped2 = this.baseModel;
		// The same value goes to all three models so the armor layers keep the body's pose: 1 with
		// a held item, 0 with an empty hand.
		int i = itemInHand != null ? 1 : 0;
		modelbiped2.heldItemRight = i;
		modelbiped1.heldItemRight = i;
		modelbiped.heldItemRight = i;
		modelbiped = this.modelArmor;
		modelbiped1 = this.modelLeggings;
		modelbiped2 = this.baseModel;
		boolean flag = entity.isSneaking();
		modelbiped2.isSneak = flag;
		modelbiped1.isSneak = flag;
		modelbiped.isSneak = flag;
	}

	public void postRenderLayers(AbstractMob entity, float partialRenderTick)
	{
		float f1 = 1.0F;
		GL11.glColor3f(f1, f1, f1);
		super.postRenderLayers(entity, partialRenderTick);
		ItemStack itemstack = entity.getHeldItem();
		ItemStack itemstack1 = entity.getArmorStack(3);
		float f10;

		// The head item is stack 3, the same stack armor slot 0 uses. Each item is wrapped in
		// push/pop so its transforms do not leak into the next draw.
		if (itemstack1 != null)
		{
			GL11.glPushMatrix();
			baseModel.head.postRender(0.0625F);

			// IDs below 256 are looked up in Block.blocksList. Blocks with a 3D render type are
			// shrunk to 0.625, and the negated y and z scales flip them to face outward; flat
			// blocks get no extra transform.
			if (itemstack1.getItem().itemID < 256)
			{
				if (RenderBlocks.renderItemIn3d(Block.blocksList[itemstack1.itemID].getRenderType()))
				{
					f10 = 0.625F;
					GL11.glTranslatef(0.0F, -0.25F, 0.0F);
					GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
					GL11.glScalef(f10, -f10, -f10);
				}

				renderManager.itemRenderer.renderItemIcon(entity, itemstack1, 0);
			}
			else if (itemstack1.getItem().itemID == Item.skull.itemID)
			{
				f10 = 1.0625F;
				GL11.glScalef(f10, -f10, -f10);
				String skullOwner = "";

				// A skull with no "SkullOwner" tag renders with an empty owner name; its damage
				// value is passed as the skull type.
				if (itemstack1.hasTagCompound() && itemstack1.getTagCompound().contains("SkullOwner"))
					skullOwner = itemstack1.getTagCompound().getString("SkullOwner");

				TileEntitySkullRenderer.instance.renderSkull(-0.5F, 0.0F, -0.5F, 1, 180.0F, itemstack1.getItemDamage(), skullOwner);
			}

			GL11.glPopMatrix();
		}

		if (itemstack != null)
		{
			GL11.glPushMatrix();

			// For a child, the held item is halved in size and shifted down to match the smaller
			// model.
			if (mainModel.isChild)
			{
				f10 = 0.5F;
				GL11.glTranslatef(0.0F, 0.625F, 0.0F);
				GL11.glRotatef(-20.0F, -1.0F, 0.0F, 0.0F);
				GL11.glScalef(f10, f10, f10);
			}

			// Moves the matrix onto the right arm, then applies a fixed offset toward the hand.
			baseModel.rightArm.postRender(0.0625F);
			GL11.glTranslatef(-0.0625F, 0.4375F, 0.0625F);

			// 3D blocks end up at scale 0.5 × 0.75 = 0.375.
			if (itemstack.itemID < 256 && RenderBlocks.renderItemIn3d(Block.blocksList[itemstack.itemID].getRenderType()))
			{
				f10 = 0.5F;
				GL11.glTranslatef(0.0F, 0.1875F, -0.3125F);
				f10 *= 0.75F;
				GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
				GL11.glScalef(-f10, -f10, f10);
			}
			else if (itemstack.itemID == Item.bow.itemID)
			{
				f10 = 0.625F;
				GL11.glTranslatef(0.0F, 0.125F, 0.3125F);
				GL11.glRotatef(-20.0F, 0.0F, 1.0F, 0.0F);
				GL11.glScalef(f10, -f10, f10);
				GL11.glRotatef(-100.0F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
			}
			else if (Item.itemsList[itemstack.itemID].isFull3D())
			{
				f10 = 0.625F;

				// Items that rotate around are first flipped 180° about z and then nudged by
				// -0.125 on y.
				if (Item.itemsList[itemstack.itemID].shouldRotateAroundWhenRendering())
				{
					GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
					GL11.glTranslatef(0.0F, -0.125F, 0.0F);
				}

				this.translateHeldItem();
				GL11.glScalef(f10, -f10, f10);
				GL11.glRotatef(-100.0F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
			}
			else
			{
				f10 = 0.375F;
				GL11.glTranslatef(0.25F, 0.1875F, -0.1875F);
				GL11.glScalef(f10, f10, f10);
				GL11.glRotatef(60.0F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(20.0F, 0.0F, 0.0F, 1.0F);
			}

			renderManager.itemRenderer.renderItemIcon(entity, itemstack, 0);

			// Multi-pass items draw a second icon layer on top of the first.
			if (itemstack.getItem().requiresMultipleRenderPasses())
			{
				renderManager.itemRenderer.renderItemIcon(entity, itemstack, 1);
			}

			GL11.glPopMatrix();
		}
	}

	/**
	 * Called only from the full-3D branch of postRenderLayers; it adds 0.1875 on y before that
	 * branch's scaling.
	 */
	public void translateHeldItem()
	{
		GL11.glTranslatef(0.0F, 0.1875F, 0.0F);
	}

	// The overloads below forward the generic entity types to the versions above
	public void renderEnchantmentOverlay(LivingEntity entity, int armorSlot, float partialRenderTick)
	{
		// These casts throw ClassCastException if the entity is not an AbstractMob.
		renderEnchantmentOverlay((AbstractMob) entity, armorSlot, partialRenderTick);
	}

	 @Override
	public int getPassFlags(LivingEntity entity, int armorSlot, float partialRenderTick)
	{
		return getPassFlags((AbstractMob) entity, armorSlot, partialRenderTick);
	}

	 @Override
	public void postRenderLayers(LivingEntity entity, float partialRenderTick)
	{
		postRenderLayers((AbstractMob) entity, partialRenderTick);
	}

	 @Override
	public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialRenderTick)
	{
		doRender((AbstractMob) entity, x, y, z, yaw, partialRenderTick);
	}

	 @Override
	public ResourceLocation getEntityTexture(Entity entity)
	{
		return getEntityTexture((AbstractMob) entity);
	}

	 /**
	  * Plain Entity renders reach the AbstractMob doRender directly, with the same cast as the
	  * other overloads.
	  */
	 @Override
	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialRenderTick)
	{
		doRender((AbstractMob) entity, x, y, z, yaw, partialRenderTick);
	}
}
