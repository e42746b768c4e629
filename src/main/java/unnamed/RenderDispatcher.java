package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * Maps block entity classes to their renderers. A class with no entry of its own borrows and
 * caches the renderer of its nearest registered superclass.
 */
public class RenderDispatcher {

    public Map renderers;
    public static RenderDispatcher instance;
    public TextRenderer fontRenderer;
    public static double cameraX;
    public static double cameraY;
    public static double cameraZ;
    public TextureManager textureManager;
    public World world;
    public float interpX;
    public float interpY;
    public double interpZ;
    public RenderInfo renderInfo;
    public double interpYaw;
    public double interpPitch;

    public RenderDispatcher() {
        renderers = new HashMap();

        renderers.put(
                BlockEntityA.class,
                new BlockEntityRendererA());

        renderers.put(
                BlockEntityB.class,
                new BlockEntityRendererB());

        renderers.put(
                BlockEntityC.class,
                new BlockEntityRendererC());

        renderers.put(
                BlockEntityD.class,
                new BlockEntityRendererD());

        renderers.put(
                BlockEntityE.class,
                new BlockEntityRendererE());

        renderers.put(
                BlockEntityF.class,
                new BlockEntityRendererF());

        renderers.put(
                BlockEntityG.class,
                new BlockEntityRendererG());

        renderers.put(
                BlockEntityH.class,
                new BlockEntityRendererH());

        renderers.put(
                BlockEntityI.class,
                new BlockEntityRendererI());

        // Every registered renderer gets a back-reference to this dispatcher before any lookup can
        // hand it out.
        for (BlockEntityRenderer renderer : (Collection<BlockEntityRenderer>) renderers.values()) {
            renderer.setDispatcher(this);
        }
    }

    public BlockEntityRenderer getRenderer(Class c) {
        BlockEntityRenderer renderer = (BlockEntityRenderer) renderers.get(c);
        // The recursion stops at BlockEntity itself, so it and its subclasses without a registered
        // ancestor resolve to null.
        if (renderer == null && c != BlockEntity.class) {
            // fall back to the superclass's renderer and cache it for this class
            renderer = getRenderer(c.getSuperclass());
            // The result is cached even when it is null, so the map can hold null values from here
            // on.
            renderers.put(c, renderer);
        }
        return renderer;
    }

    /**
     * A null block entity counts as having no renderer.
     */
    public boolean hasRenderer(BlockEntity blockEntity) {
        if (getRendererFor(blockEntity) != null) {
            return true;
        }

        return false;
    }

    public BlockEntityRenderer getRendererFor(BlockEntity blockEntity) {
        return blockEntity == null ? null : getRenderer(blockEntity.getClass());
    }

    /**
     * setWorld runs only when the world object changes, so renderers are told once per switch
     * rather than every frame.
     */
    public void cacheActiveRenderInfo(World world, TextureManager textureManager, TextRenderer fontRenderer, RenderInfo renderInfo, float partialTicks) {
        if (this.world != world) {
            setWorld(world);
        }

        this.textureManager = textureManager;
        this.renderInfo = renderInfo;
        this.fontRenderer = fontRenderer;

        // Each value is linear between the previous and current tick. For example, prevX 10, x 12
        // and partialTicks 0.25 give 10.5.
        this.interpX = renderInfo.prevX + (renderInfo.x - renderInfo.prevX) * partialTicks;
        this.interpY = renderInfo.prevY + (renderInfo.y - renderInfo.prevY) * partialTicks;
        this.interpZ = renderInfo.prevZ + (renderInfo.z - renderInfo.prevZ) * partialTicks;
        this.interpYaw = renderInfo.prevYaw + (renderInfo.yaw - renderInfo.prevYaw) * (double) partialTicks;
        this.interpPitch = renderInfo.prevPitch + (renderInfo.pitch - renderInfo.prevPitch) * (double) partialTicks;
    }

    public void renderTileEntity(BlockEntity blockEntity, float partialTicks) {
        // The entity is drawn only while the distance from the interpolated values stays below its
        // maximum render distance.
        if (blockEntity.distanceSqTo(this.interpZ, this.interpYaw, this.interpPitch) < blockEntity.getMaxRenderDistance()) {
            int packedLight = world.getPackedLight(blockEntity.x, blockEntity.y, blockEntity.z, 0);
            // split the packed light value into its two lightmap coordinates
            int lightU = packedLight % 65536;
            // Example: 983280 = 15 * 65536 + 240 gives lightU 240 and lightV 15.
            int lightV = packedLight / 65536;
            GlState.setLightmapCoords(GlState.LIGHTMAP, (float) lightU / 1.0F, (float) lightV / 1.0F);
            // Resets the current colour to opaque white so a tint left by an earlier draw does not
            // carry into this one.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            // Renderers receive coordinates relative to the static camera position, not world
            // coordinates.
            this.renderTileEntityAt(
                    blockEntity,
                    (double) blockEntity.x - cameraX,
                    (double) blockEntity.y - cameraY,
                    (double) blockEntity.z - cameraZ,
                    partialTicks);
        }
    }

    public void renderTileEntityAt(BlockEntity blockEntity, double x, double y, double z, float partialTicks) {
        BlockEntityRenderer render = this.getRendererFor(blockEntity);

        // Entities without a renderer are skipped silently.
        if (render != null) {
            try {
                render.render(blockEntity, x, y, z, partialTicks);
            } catch (Throwable e) {
                CrashReport crashReport = CrashReport.makeCrashReport(e, "Rendering Tile Entity");
                blockEntity.addToCrashReport(crashReport.makeCategory("Tile Entity Details"));
                throw new ReportedException(crashReport);
            }
        }
    }

    public void setWorld(World world) {
        this.world = world;

        for (BlockEntityRenderer renderer : (Collection<BlockEntityRenderer>) renderers.values()) {
            // Superclass fallback can cache null for classes with no renderer, so those entries
            // are skipped.
            if (renderer != null) {
                renderer.onWorldChanged(world);
            }
        }
    }

    public TextRenderer getFontRenderer() {
        return fontRenderer;
    }

    static {
        // The shared instance is built when the class loads, which registers every renderer at
        // that point.
        instance = new RenderDispatcher();
    }
}
