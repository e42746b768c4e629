/*
 * Draws tile entities by looking up a renderer for each entity's class. The constructor registers
 * one renderer per known class and makes the dispatcher their owner. cacheActiveRenderInfo must
 * run before renderTileEntity, because it sets the world, the texture and font managers and the
 * interpolated view position used for distance culling. setWorld re-initialises every renderer
 * whenever the world changes.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class RenderDispatcher {

    /**
     * Maps a tile entity class to its renderer. It is filled by the constructor and grows as
     * getRenderer stores results for subclasses.
     */
    public Map renderers;
    /**
     * Shared instance, created when the class is loaded.
     */
    public static RenderDispatcher instance;
    public FontRenderer fontRenderer;
    /**
     * Camera position, subtracted from tile coordinates to give the camera-relative position
     * passed to renderers.
     */
    public static double cameraX;
    public static double cameraY;
    public static double cameraZ;
    public TextureManager textureManager;
    public World world;
    /**
     * View rotation and position, interpolated from renderInfo in cacheActiveRenderInfo.
     */
    public float viewYaw;
    public float viewPitch;
    public double viewX;
    public LivingEntity renderInfo;
    public double viewY;
    public double viewZ;

    public RenderDispatcher() {
        renderers = new HashMap();

        renderers.put(
                TileEntitySign.class,
                new TileEntitySignRenderer());

        renderers.put(
                SpawnerBlock.class,
                new TileEntityMobSpawnerRenderer());

        renderers.put(
                TileEntityPiston.class,
                new TileEntityRendererPiston());

        renderers.put(
                ChestEntity.class,
                new TileEntityChestRenderer());

        renderers.put(
                TileEntityEnderChest.class,
                new TileEntityEnderChestRenderer());

        renderers.put(
                EnchantingTableEntity.class,
                new RenderEnchantmentTable());

        renderers.put(
                TileEntityEndPortal.class,
                new RenderEndPortal());

        renderers.put(
                TileEntityBeacon.class,
                new TileEntityBeaconRenderer());

        renderers.put(
                TileEntitySkull.class,
                new TileEntitySkullRenderer());

        // Gives each registered renderer a back-reference to this dispatcher.
        for (Component renderer : (Collection<Component>) renderers.values()) {
            renderer.setOwner(this);
        }
    }

    /**
     * Looks the class up and, on a miss, climbs one superclass at a time until TileEntity, storing
     * the result under the original class. For example, an unregistered subclass of ChestEntity
     * resolves to the chest renderer. The argument must be TileEntity or a subclass, because the
     * climb stops only at TileEntity.
     */
    public Component getRenderer(Class c) {
        Component renderer = (Component) renderers.get(c);
        if (renderer == null && c != TileEntity.class) {
            // fall back to the superclass's renderer and cache it for this class
            renderer = getRenderer(c.getSuperclass());
            renderers.put(c, renderer);
        }
        return renderer;
    }

    public boolean hasRenderer(TileEntity blockEntity) {
        if (getRendererFor(blockEntity) != null) {
            return true;
        }

        return false;
    }

    public Component getRendererFor(TileEntity blockEntity) {
        return blockEntity == null ? null : getRenderer(blockEntity.getClass());
    }

    public void cacheActiveRenderInfo(World world, TextureManager textureManager, FontRenderer fontRenderer, LivingEntity renderInfo, float partialTicks) {
        // Renderers are re-initialised only when the world actually changes.
        if (this.world != world) {
            setWorld(world);
        }

        this.textureManager = textureManager;
        this.renderInfo = renderInfo;
        this.fontRenderer = fontRenderer;

        // Each view value blends last and current by partialTicks, for example lastTickPosX 10,
        // posX 12 and partialTicks 0.25 give viewX 10.5.
        this.viewYaw = renderInfo.prevRotationYaw + (renderInfo.rotationYaw - renderInfo.prevRotationYaw) * partialTicks;
        this.viewPitch = renderInfo.prevRotationPitch + (renderInfo.rotationPitch - renderInfo.prevRotationPitch) * partialTicks;
        this.viewX = renderInfo.lastTickPosX + (renderInfo.posX - renderInfo.lastTickPosX) * partialTicks;
        this.viewY = renderInfo.lastTickPosY + (renderInfo.posY - renderInfo.lastTickPosY) * (double) partialTicks;
        this.viewZ = renderInfo.lastTickPosZ + (renderInfo.posZ - renderInfo.lastTickPosZ) * (double) partialTicks;
    }

    public void renderTileEntity(TileEntity blockEntity, float partialTicks) {
        // Entities at or beyond their maximum render distance from the cached view position are
        // skipped.
        if (blockEntity.distanceSqTo(this.viewX, this.viewY, this.viewZ) < blockEntity.getMaxRenderDistance()) {
            int packedLight = world.getLightBrightnessForSkyBlocks(blockEntity.xCoord, blockEntity.yCoord, blockEntity.zCoord, 0);
            // split the packed light value into its two lightmap coordinates
            int lightU = packedLight % 65536;
            int lightV = packedLight / 65536;
            OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float) lightU / 1.0F, (float) lightV / 1.0F);
            // Resets the colour to opaque white so that a tint left by earlier drawing does not
            // carry over.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            // Passes world coordinates relative to the camera.
            this.renderTileEntityAt(
                    blockEntity,
                    (double) blockEntity.xCoord - cameraX,
                    (double) blockEntity.yCoord - cameraY,
                    (double) blockEntity.zCoord - cameraZ,
                    partialTicks);
        }
    }

    /**
     * Does nothing for entities without a renderer. Any throwable from the renderer is rethrown as
     * a crash report that carries the entity's details.
     */
    public void renderTileEntityAt(TileEntity blockEntity, double x, double y, double z, float partialTicks) {
        Component render = this.getRendererFor(blockEntity);

        if (render != null) {
            try {
                render.update(blockEntity, x, y, z, partialTicks);
            } catch (Throwable e) {
                CrashReport crashReport = CrashReport.makeCrashReport(e, "Rendering Tile Entity");
                blockEntity.addToCrashReport(crashReport.makeCategory("Tile Entity Details"));
                throw new ReportedException(crashReport);
            }
        }
    }

    public void setWorld(World world) {
        this.world = world;

        // Values can be null because getRenderer stores misses for classes with no renderer, so
        // those entries are skipped.
        for (Component renderer : (Collection<Component>) renderers.values()) {
            if (renderer != null) {
                renderer.init(world);
            }
        }
    }

    public FontRenderer getFontRenderer() {
        return fontRenderer;
    }

    static {
        instance = new RenderDispatcher();
    }
}
