package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class RenderManager {

	public Map entityRenderers;
	/**
	 * Shared instance created at class load. Its constructor builds and wires every renderer.
	 */
	public static RenderManager instance = new RenderManager();
	public FontRenderer fontRenderer;
	/**
	 * Origin subtracted from entity positions in renderEntity, so renderers work in coordinates
	 * relative to it.
	 */
	public static double renderPosX;
	public static double renderPosY;
	public static double renderPosZ;
	public TextureManager textureManager;
	public ItemRenderer itemRenderer;
	public World world;
	public LivingEntity renderViewEntity;
	public LivingEntity pointedEntity;
	public float playerViewY;
	public float playerViewX;
	public GameSettings options;
	public double interpPosX;
	public double interpPosY;
	public double interpPosZ;
	/**
	 * When set, doRenderEntity draws a box before the entity.
	 */
	public static boolean debugBoundingBoxes = false;

	public RenderManager() {
		entityRenderers = new HashMap();
		// One renderer per entity class. The class registered at line 62 is the root that
		// getEntityRenderer falls back to.
		entityRenderers.put(EntityCaveSpider.class, new CaveSpiderRenderer());
		entityRenderers.put(EntitySpider.class, new RenderSpider());
		entityRenderers.put(PigEntity.class, new PigRenderer(new ModelPig(), new ModelPig(0.5F), 0.7F));
		entityRenderers.put(EntitySheep.class, new SheepWoolLayer(new ModelSheep2(), new ModelSheep1(), 0.7F));
		entityRenderers.put(EntityCow.class, new RenderCow(new ModelCow(), 0.7F));
		entityRenderers.put(EntityMooshroom.class, new MooshroomRenderer(new ModelCow(), 0.7F));
		entityRenderers.put(EntityWolf.class, new RenderWolf(new ModelAnimal(), new ModelAnimal(), 0.5F));
		entityRenderers.put(EntityChicken.class, new ChickenRenderer(new CreatureModel(), 0.3F));
		entityRenderers.put(EntityOcelot.class, new RenderOcelot(new ModelOcelot(), 0.4F));
		entityRenderers.put(SilverfishEntity.class, new SilverfishRenderer());
		entityRenderers.put(EntityCreeper.class, new LayerCreeperPower());
		entityRenderers.put(EntityEnderman.class, new EnderManRenderer());
		entityRenderers.put(EntitySnowman.class, new RenderSnowMan());
		entityRenderers.put(Skeleton.class, new SkeletonRenderer());
		entityRenderers.put(EntityWitch.class, new RenderWitch());
		entityRenderers.put(EntityBlaze.class, new BlazeRenderer());
		entityRenderers.put(EntityZombie.class, new ZombieRenderer());
		entityRenderers.put(Slime.class, new RenderSlime(new ModelSlime(16), new ModelSlime(0), 0.25F));
		entityRenderers.put(EntityMagmaCube.class, new RenderMagmaCube());
		entityRenderers.put(EntityPlayer.class, new RenderPlayer());
		entityRenderers.put(HostileMob.class, new RenderGiantZombie(new ModelZombie(), 0.5F, 6.0F));
		entityRenderers.put(EntityGhast.class, new GhastRenderer());
		entityRenderers.put(EntitySquid.class, new SquidRenderer(new ModelRing(), 0.7F));
		entityRenderers.put(VillagerEntity.class, new RenderVillager());
		entityRenderers.put(EntityIronGolem.class, new IronGolemRenderer());
		entityRenderers.put(EntityBat.class, new RenderBat());
		entityRenderers.put(EntityDragon.class, new RenderDragon());
		entityRenderers.put(EntityEnderCrystal.class, new EnderCrystalRenderer());
		entityRenderers.put(EntityWither.class, new RenderWither());
		entityRenderers.put(Entity.class, new RenderEntity());
		entityRenderers.put(EntityPainting.class, new RenderPainting());
		entityRenderers.put(EntityItemFrame.class, new MapItemFrameRenderer());
		entityRenderers.put(LeashKnot.class, new RenderLeashKnot());
		entityRenderers.put(EntityArrow.class, new RenderArrow());
		entityRenderers.put(EntitySnowball.class, new PotionEntityRenderer(Item.snowball));
		entityRenderers.put(PortalEntity.class, new PotionEntityRenderer(Item.enderPearl));
		entityRenderers.put(EntityEnderEye.class, new PotionEntityRenderer(Item.eyeOfEnder));
		entityRenderers.put(EntityEgg.class, new PotionEntityRenderer(Item.egg));
		entityRenderers.put(EntityPotion.class, new PotionEntityRenderer(Item.potion, 16384));
		entityRenderers.put(EntityDebris.class, new PotionEntityRenderer(Item.expBottle));
		entityRenderers.put(EntityFireworkRocket.class, new PotionEntityRenderer(Item.fireworks));
		entityRenderers.put(EntityLargeFireball.class, new RenderFireball(2.0F));
		entityRenderers.put(EntitySmallFireball.class, new RenderFireball(0.5F));
		entityRenderers.put(EntityWitherSkull.class, new RenderWitherSkull());
		entityRenderers.put(EntityItem.class, new RenderItem());
		entityRenderers.put(ExperienceOrb.class, new RenderXPOrb());
		entityRenderers.put(EntityTNTPrimed.class, new RenderTNTPrimed());
		entityRenderers.put(EntityFallingSand.class, new BlockTileEntityRenderer());
		entityRenderers.put(PrimedTnt.class, new RenderTntMinecart());
		entityRenderers.put(EntityMinecartMobSpawner.class, new RenderMinecartMobSpawner());
		entityRenderers.put(EntityMinecart.class, new RenderMinecart());
		entityRenderers.put(BoatEntity.class, new RenderBoat());
		entityRenderers.put(FishHook.class, new RenderFish());
		entityRenderers.put(EntityHorse.class, new RenderHorse(new ModelCreature(), 0.75F));
		entityRenderers.put(EntityLightningBolt.class, new RenderLightningBolt());

		Render localRenderLiving;
		// Each renderer is handed this manager only after every entry is registered; entries
		// cached later by getEntityRenderer reuse these same instances.
		for (Iterator iter = entityRenderers.values().iterator(); iter.hasNext(); localRenderLiving.setRenderManager(this)) {
			localRenderLiving = (Render) iter.next();
		}
	}

	public Render getEntityRenderer(Class paramClass) {
		Render localRender = (Render) entityRenderers.get(paramClass);
		// Unregistered classes inherit the superclass renderer, which is then cached for them
		if ((localRender == null) && (paramClass != Entity.class)) {
			localRender = getEntityRenderer(paramClass.getSuperclass());
			entityRenderers.put(paramClass, localRender);
		}
		return localRender;
	}

	public Render getEntityRenderer(Entity paramEntity) {
		return getEntityRenderer(paramEntity.getClass());
	}

	public void cacheRenderState(World paramEntityLiving1, TextureManager paramWorld, FontRenderer paramGameSettings, LivingEntity paramEntityLiving2, LivingEntity paramEntityLiving3, GameSettings paramInfo, float paramFloat) {
		world = paramEntityLiving1;
		textureManager = paramWorld;
		options = paramInfo;
		renderViewEntity = paramEntityLiving2;
		pointedEntity = paramEntityLiving3;
		fontRenderer = paramGameSettings;
		// When this branch is taken but the block test fails, yaw and pitch keep the values from
		// the previous call.
		if (paramEntityLiving2.isPlayerSleeping()) {
			// While lying on the matching block, the view yaw follows the block's orientation bits
			if (paramEntityLiving1.getBlockId(MathHelper.floorDouble(paramEntityLiving2.posX), MathHelper.floorDouble(paramEntityLiving2.posY), MathHelper.floorDouble(paramEntityLiving2.posZ)) == Block.bed.blockID) {
				// Only the low two bits count, giving 180, 270, 360 or 450 degrees. For example,
				// bits 1 give 270. The result is not wrapped into 0 to 360.
				playerViewY = (180 + (paramEntityLiving1.getBlockMetadata(MathHelper.floorDouble(paramEntityLiving2.posX), MathHelper.floorDouble(paramEntityLiving2.posY), MathHelper.floorDouble(paramEntityLiving2.posZ)) & 0x3) * 90);
				playerViewX = 0.0F;
			}
		} else {
			// Blends the first field toward the second by the partial tick. For example, 10 and 30
			// at 0.25 give 15. At 0 the first value is used, at 1 the second.
			playerViewY = (paramEntityLiving2.prevRotationYaw + (paramEntityLiving2.rotationYaw - paramEntityLiving2.prevRotationYaw) * paramFloat);
			playerViewX = (paramEntityLiving2.prevRotationPitch + (paramEntityLiving2.rotationPitch - paramEntityLiving2.prevRotationPitch) * paramFloat);
		}
		// Adds a half turn on top of either branch, so yaw can exceed 360 here as well.
		if (paramInfo.thirdPersonView == 2)
			playerViewY += 180.0F;
		// Stores the interpolated position that getDistanceSq measures from.
		interpPosX = (paramEntityLiving2.lastTickPosX + (paramEntityLiving2.posX - paramEntityLiving2.lastTickPosX) * paramFloat);
		interpPosY = (paramEntityLiving2.lastTickPosY + (paramEntityLiving2.posY - paramEntityLiving2.lastTickPosY) * paramFloat);
		interpPosZ = (paramEntityLiving2.lastTickPosZ + (paramEntityLiving2.posZ - paramEntityLiving2.lastTickPosZ) * paramFloat);
	}

	public void renderEntity(Entity paramEntity, float paramFloat) {
		// NoRender's modes leave out the items (0), the mobs (1) or both (2).
		int hidden = ModuleList.norender.getMode(0);
		if (ModuleList.norender.isEnabled() && (hidden != 1 && paramEntity instanceof EntityItem || hidden != 0 && paramEntity instanceof LivingEntity && !(paramEntity instanceof EntityPlayer))) {
			return;
		}
		// When this field is zero, the previous position is set to the current one, so the
		// interpolation below returns the current position for any partial tick.
		if (paramEntity.ticksExisted == 0) {
			paramEntity.lastTickPosX = paramEntity.posX;
			paramEntity.lastTickPosY = paramEntity.posY;
			paramEntity.lastTickPosZ = paramEntity.posZ;
		}
		double d1 = paramEntity.lastTickPosX + (paramEntity.posX - paramEntity.lastTickPosX) * paramFloat;
		double d2 = paramEntity.lastTickPosY + (paramEntity.posY - paramEntity.lastTickPosY) * paramFloat;
		double d3 = paramEntity.lastTickPosZ + (paramEntity.posZ - paramEntity.lastTickPosZ) * paramFloat;
		float f1 = paramEntity.prevRotationYaw + (paramEntity.rotationYaw - paramEntity.prevRotationYaw) * paramFloat;

		int i = paramEntity.getBrightnessForRender(paramFloat);
		if (paramEntity.isBurning())
			i = 15728880;
		// Split the packed brightness into the two lightmap coordinates
		int j = i % 65536;
		int k = i / 65536;
		OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, j / 1.0F, k / 1.0F);
		// Resets the colour to opaque white so tint left by earlier drawing does not carry into
		// this entity.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// Positions are passed relative to the static render origin, not in world coordinates.
		// WallHack draws living things over the blocks in front of them.
		boolean throughWalls = ModuleList.wallhack.isEnabled() && paramEntity instanceof LivingEntity;
		if (throughWalls) {
			GL11.glDisable(GL11.GL_DEPTH_TEST);
		}
		doRenderEntity(paramEntity, d1 - renderPosX, d2 - renderPosY, d3 - renderPosZ, f1, paramFloat);
		if (throughWalls) {
			GL11.glEnable(GL11.GL_DEPTH_TEST);
		}
	}

	public void doRenderEntity(Entity paramEntity, double paramDouble1, double paramDouble2, double paramDouble3, float paramFloat1, float paramFloat2) {
		Render localRenderLiving = null;
		try {
			localRenderLiving = getEntityRenderer(paramEntity);
			// With no renderer or no world, nothing is drawn and no error is raised.
			if ((localRenderLiving == null) || (textureManager == null))
				return;
			// Entities for which this call returns true get no box even in debug mode.
			if ((debugBoundingBoxes) && (!paramEntity.isInvisible())) {
				try {
					renderBoundingBox(paramEntity, paramDouble1, paramDouble2, paramDouble3, paramFloat1, paramFloat2);
				} catch (Throwable localThrowable1) {
					throw new ReportedException(CrashReport.makeCrashReport(localThrowable1, "Rendering entity hitbox in world"));
				}
			}
			try {
				localRenderLiving.doRender(paramEntity, paramDouble1, paramDouble2, paramDouble3, paramFloat1, paramFloat2);
			} catch (Throwable localThrowable2) {
				throw new ReportedException(CrashReport.makeCrashReport(localThrowable2, "Rendering entity in world"));
			}
			try {
				localRenderLiving.doRenderShadowAndFire(paramEntity, paramDouble1, paramDouble2, paramDouble3, paramFloat1, paramFloat2);
			} catch (Throwable localThrowable3) {
				throw new ReportedException(CrashReport.makeCrashReport(localThrowable3, "Post-rendering entity in world"));
			}
		} catch (Throwable localThrowable4) {
			CrashReport localCrashReport = CrashReport.makeCrashReport(localThrowable4, "Rendering entity in world");
			paramEntity.addEntityCrashInfo(localCrashReport.makeCategory("Entity being rendered"));
			CrashReportCategory localCrashReportCategory = localCrashReport.makeCategory("Renderer details");
			localCrashReportCategory.addDetail("Assigned renderer", localRenderLiving);
			localCrashReportCategory.addDetail("Location", CrashReportCategory.getCoordinateInfo(paramDouble1, paramDouble2, paramDouble3));
			localCrashReportCategory.addDetail("Rotation", Float.valueOf(paramFloat1));
			localCrashReportCategory.addDetail("Delta", Float.valueOf(paramFloat2));
			throw new ReportedException(localCrashReport);
		}
	}

	public void renderBoundingBox(Entity paramEntity, double paramDouble1, double paramDouble2, double paramDouble3, float paramFloat1, float paramFloat2) {
		// Turns off depth writes, then texturing, lighting, face culling and blending (standard
		// OpenGL enums), so the translucent box does not hide later geometry.
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glPushMatrix();
		Tessellator localTessellator = Tessellator.instance;
	
		localTessellator.startDrawingQuads();
		// White at alpha 32 out of 255, so the box is mostly see-through.
		localTessellator.setColorRGBA(255, 255, 255, 32);
		
		// Corner offsets are plus or minus half the width on X and Z. For example, width 0.6 gives
		// plus or minus 0.3. d9 is the box height above the base.
		double d1 = -paramEntity.width / 2.0F;
		double d2 = -paramEntity.width / 2.0F;
		double d3 = paramEntity.width / 2.0F;
		double d4 = -paramEntity.width / 2.0F;
		double d5 = -paramEntity.width / 2.0F;
		double d6 = paramEntity.width / 2.0F;
		double d7 = paramEntity.width / 2.0F;
		double d8 = paramEntity.width / 2.0F;
		double d9 = paramEntity.height;
		// Sixteen vertices, four per side wall, each running from height d9 down to the base and
		// back up. No top or bottom face is emitted.
		localTessellator.addVertex(paramDouble1 + d1, paramDouble2 + d9, paramDouble3 + d2);
		localTessellator.addVertex(paramDouble1 + d1, paramDouble2, paramDouble3 + d2);
		localTessellator.addVertex(paramDouble1 + d3, paramDouble2, paramDouble3 + d4);
		localTessellator.addVertex(paramDouble1 + d3, paramDouble2 + d9, paramDouble3 + d4);
		localTessellator.addVertex(paramDouble1 + d7, paramDouble2 + d9, paramDouble3 + d8);
		localTessellator.addVertex(paramDouble1 + d7, paramDouble2, paramDouble3 + d8);
		localTessellator.addVertex(paramDouble1 + d5, paramDouble2, paramDouble3 + d6);
		localTessellator.addVertex(paramDouble1 + d5, paramDouble2 + d9, paramDouble3 + d6);
		localTessellator.addVertex(paramDouble1 + d3, paramDouble2 + d9, paramDouble3 + d4);
		localTessellator.addVertex(paramDouble1 + d3, paramDouble2, paramDouble3 + d4);
		localTessellator.addVertex(paramDouble1 + d7, paramDouble2, paramDouble3 + d8);
		localTessellator.addVertex(paramDouble1 + d7, paramDouble2 + d9, paramDouble3 + d8);
		localTessellator.addVertex(paramDouble1 + d5, paramDouble2 + d9, paramDouble3 + d6);
		localTessellator.addVertex(paramDouble1 + d5, paramDouble2, paramDouble3 + d6);
		localTessellator.addVertex(paramDouble1 + d1, paramDouble2, paramDouble3 + d2);
		localTessellator.addVertex(paramDouble1 + d1, paramDouble2 + d9, paramDouble3 + d2);
		localTessellator.draw();
		GL11.glPopMatrix();
		// Restores the states switched off above, in the same order.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDepthMask(true);
	}

	public void setWorld(World paramEntity) {
		world = paramEntity;
	}

	/**
	 * Returns the squared distance, which avoids a square root. For example, an offset of (3, 4,
	 * 0) gives 25.
	 */
	public double getDistanceSq(double paramDouble1, double paramDouble2, double paramDouble3) {
		double d1 = paramDouble1 - interpPosX;
		double d2 = paramDouble2 - interpPosY;
		double d3 = paramDouble3 - interpPosZ;
		return d1 * d1 + d2 * d2 + d3 * d3;
	}

	public FontRenderer getFontRenderer() {
		return fontRenderer;
	}

	public void setWorldForRenderers(IconRegister paramWorld) {
		// The values include superclass renderers cached under subclass keys, so the same renderer
		// can receive the world more than once.
		Iterator iter = entityRenderers.values().iterator();
		while (iter.hasNext()) {
			Render localRenderLiving = (Render) iter.next();
			localRenderLiving.updateIcons(paramWorld);
		}
	}
}
