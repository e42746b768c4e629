/*
 * Holds one 16×16×16 block section of the world and compiles it into OpenGL display lists. Calling
 * setPosition moves the section and flags it for a rebuild. After that, rebuild fills lists
 * displayListBase+0 and +1 with the blocks of each render pass, and +2 with an outline of the
 * section's box. The same rebuild also syncs the section's tile entities into the list it shares
 * with the renderer. Between rebuilds, updateVisibility sets the frustum flags that getDisplayList
 * and the renderer read. A pass counts as empty (passDirty true) until a rebuild actually draws
 * something into it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class RenderChunk {
    public World world;
    public int displayListBase = -1;
    /**
     * Counts rebuilds that found a non-empty region; it is shared across all chunks.
     */
    public static volatile int updateCount = 0;

    public int posX, posY, posZ;

    public int baseX, baseY, baseZ;
    public int centerX, centerY, centerZ;
    public int offsetX, offsetY, offsetZ;

    public boolean initialized = false;
    /**
     * Indexed by render pass; true means that pass has nothing to draw.
     */
    public boolean[] passDirty = new boolean[2];
    public int pendingCount;
    public volatile boolean needsUpdate;

    public AxisAlignedBB boundingBox;
    public int lastFlags;
    public boolean isChunkLit = true;
    public boolean needsRecompile;
    public boolean hasSpecialRenders;

    public boolean isCompiled = false;

    public List tileEntityList = new ArrayList<>();
    /** The blocks on the BlockESP list in this chunk, as {x, y, z}, from its last build. */
    public List<int[]> blockEspBlocks = new ArrayList<>();

    public List globalTileEntities;
    public int vertexCount;

    public boolean needsBoundsUpdate = false;
    public double cameraX;
    public double cameraY;
    public double cameraZ;

    public boolean visible = false;
    /** The chunk's place in the order the renderer made its chunks in. */
    public int chunkIndex;
    public boolean displayListDirty = false;
    public volatile boolean updating = false;

    public static int renderOffsetX = 0;
    public static int renderOffsetZ = 0;

    public RenderChunk(World world, List tileEntities, int x, int y, int z, int listBase) {
        this.world = world;
        this.globalTileEntities = tileEntities;
        this.displayListBase = listBase;
        // Placing the old position out of range makes the setPosition call below see a change, so
        // the fields get filled in (unless x is itself -999 and y and z are 0).
        this.posX = -999;
        this.setPosition(x, y, z);
        // This undoes the update flag set by setPosition, so a new chunk is only rebuilt after
        // markNeedsUpdate is called.
        this.needsUpdate = false;
    }

    /**
     * Changes the position of the chunk and resets its state accordingly.
     * Marks the chunk as needing an update when position changes.
     */
    public void setPosition(int x, int y, int z) {
        if (x != this.posX || y != this.posY || z != this.posZ) {
            this.resetPasses();
            this.posX = x;
            this.posY = y;
            this.posZ = z;
            this.centerX = x + 8;
            this.centerY = y + 8;
            this.centerZ = z + 8;
            // The x and z offsets are the position modulo 1024, kept non-negative by the mask. For
            // example, x = -16 gives offset 1008 and base -1024, and x = 1040 gives offset 16 and
            // base 1024. The translation therefore uses small numbers.
            this.offsetX = x & 1023;
            this.offsetY = y;
            this.offsetZ = z & 1023;
            this.baseX = x - this.offsetX;
            this.baseY = y - this.offsetY;
            this.baseZ = z - this.offsetZ;
            float margin = 0.0F;
            // The box is in world coordinates and is used for frustum tests; the margin of 0 makes
            // it exactly the 16-block cube.
            this.boundingBox = AxisAlignedBB.getBoundingBox((float)x - margin, (float)y - margin, (float)z - margin, (float)(x + 16) + margin, (float)(y + 16) + margin, (float)(z + 16) + margin);
            this.displayListDirty = true;
            this.markNeedsUpdate();
            this.needsBoundsUpdate = false;
        }
    }

    public void translateToPosition() {
        GL11.glTranslatef((float)this.offsetX, (float)this.offsetY, (float)this.offsetZ);
    }

    public void rebuild() {
        if (this.world != null && this.needsUpdate) {
            if (this.displayListDirty) {
                float margin = 0.0F;
                // The list is recorded and not executed.
                GL11.glNewList(this.displayListBase + 2, GL11.GL_COMPILE);
                // This outline uses offset coordinates to match translateToPosition; callList
                // draws it.
                RenderGlobal.drawBoundingBox(AxisAlignedBB.getPool().getAABB((float)this.offsetX - margin, (float)this.offsetY - margin, (float)this.offsetZ - margin, (float)(this.offsetX + 16) + margin, (float)(this.offsetY + 16) + margin, (float)(this.offsetZ + 16) + margin));
                GL11.glEndList();
                this.displayListDirty = false;
            }

            this.isChunkLit = true;
            this.needsBoundsUpdate = false;
            this.needsUpdate = false;
            int x = this.posX;
            int y = this.posY;
            int z = this.posZ;
            int maxX = this.posX + 16;
            int maxY = this.posY + 16;
            int maxZ = this.posZ + 16;

            // Both passes start out empty and are only cleared below when a pass draws something.
            for (int p = 0; p < 2; ++p) {
                this.passDirty[p] = true;
            }

            if (Shaders.ACTIVE.isEnabled()) {
                Shaders.useProgram(Shaders.getProgram(Shaders.PROGRAM_TERRAIN), Shaders.PROGRAM_STATE);
                Shaders.unuseProgram(Shaders.PROGRAM_NONE);
            }

            // The flag is cleared here and read back at the end, so hasSpecialRenders records
            // whether it was set while this chunk was being built.
            Chunk.lightChanged = false;
            HashSet oldTileEntities = new HashSet();
            oldTileEntities.addAll(this.tileEntityList);
            this.tileEntityList.clear();
            List<int[]> espBlocks = new ArrayList<>();
            int expand = 1;
            // The cache covers the cube plus a border of one block on each side. If it reports
            // empty, no list is compiled and both passes stay marked empty.
            RegionCache chunk = new RegionCache(this.world, x - expand, y - expand, z - expand, maxX + expand, maxY + expand, maxZ + expand, expand);
            if (!chunk.isEmpty()) {
                ++updateCount;
                RenderBlocks blockRenderer = new RenderBlocks(chunk);
                this.vertexCount = 0;
                Tessellator tessellator = Tessellator.instance;
                boolean shaderFilter = Shaders.SHADOWS.isEnabled();

                for (int renderPass = 0; renderPass < 2; ++renderPass) {
                    boolean hasOtherPass = false;
                    boolean changed = false;
                    boolean listStarted = false;

                    // The loops go y, then z, then x over the chunk's own 16³ blocks only, not the
                    // border.
                    for (int by = y; by < maxY; ++by) {
                        for (int bz = z; bz < maxZ; ++bz) {
                            for (int bx = x; bx < maxX; ++bx) {
                                int blockId = chunk.getBlockId(bx, by, bz);
                                if (blockId > 0) {
                                    // A pass's list is opened only on its first non-air block, so
                                    // an all-air pass never records a list.
                                    if (!listStarted) {
                                        listStarted = true;
                                        GL11.glNewList(this.displayListBase + renderPass, GL11.GL_COMPILE);
                                        tessellator.setOffsetEnabled(true);
                                        tessellator.startDrawingQuads();
                                        tessellator.setTranslation(-renderOffsetX, 0.0D, -renderOffsetZ);
                                    }

                                    Block block = Block.blocksList[blockId];
                                    if (block != null) {
                                        // Tile entities are gathered only in pass 0, so the second
                                        // pass cannot add them twice.
                                        if (renderPass == 0 && block.hasSpecialRender()) {
                                            TileEntity tileEntity = chunk.getTileEntity(bx, by, bz);
                                            if (RenderDispatcher.instance.hasRenderer(tileEntity)) {
                                                this.tileEntityList.add(tileEntity);
                                            }
                                        }

                                        int blockRenderPass = block.getRenderPass();
                                        boolean shouldRender = true;
                                        // A block from the other pass marks that pass as needed.
                                        // With the shadow filter on, the shader check replaces
                                        // shouldRender, including for such blocks.
                                        if (blockRenderPass != renderPass) {
                                            hasOtherPass = true;
                                            shouldRender = false;
                                        }

                                        if (shaderFilter) {
                                            shouldRender = Shaders.shouldRenderBlock(block, Shaders.FACE_TYPE, renderPass);
                                        }

                                        // Coordinates are recorded in pass 0 whether or not the
                                        // block is drawn.
                                        if (renderPass == 0 && ClientMain.blockEspBlocks.contains(blockId)) {
                                            espBlocks.add(new int[] {bx, by, bz});
                                        }

                                        // While the xray module is enabled, only block ids in its
                                        // set are drawn.
                                        if (shouldRender && (!ModuleList.xray.isEnabled() || ClientMain.xrayBlocks.contains(blockId))) {
                                            changed |= blockRenderer.renderBlock(block, bx, by, bz);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (listStarted) {
                        this.vertexCount += tessellator.draw();
                        GL11.glEndList();
                        tessellator.setOffsetEnabled(false);
                        tessellator.setTranslation(0.0D, 0.0D, 0.0D);
                    } else {
                        changed = false;
                    }

                    if (changed) {
                        this.passDirty[renderPass] = false;
                    }

                    // The second pass runs only if some block in pass 0 belonged to another pass.
                    if (!hasOtherPass) {
                        break;
                    }
                }
            }

            // The tile-entity lists are diffed, not replaced. For example, if the old list was {A,
            // B} and the new one is {B, C}, C is added to the shared list and A is removed from
            // it.
            HashSet oldSet = new HashSet();
            oldSet.addAll(this.tileEntityList);
            oldSet.removeAll(oldTileEntities);
            this.globalTileEntities.addAll(oldSet);
            oldTileEntities.removeAll(this.tileEntityList);
            this.globalTileEntities.removeAll(oldTileEntities);
            // The list is swapped in whole, so readers never see a half-built one.
            this.blockEspBlocks = espBlocks;
            this.hasSpecialRenders = Chunk.lightChanged;
            this.isCompiled = true;
        }
    }

    /**
     * Returns the squared distance to the chunk's center; an entity offset (3, 4, 0) from the
     * center gives 25.
     */
    public float getDistanceSq(Entity entity) {
        float dx = (float)(entity.posX - (double)this.centerX);
        float dy = (float)(entity.posY - (double)this.centerY);
        float dz = (float)(entity.posZ - (double)this.centerZ);
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Marks every render pass as empty and clears the frustum and compiled flags.
     */
    public void resetPasses() {
        for (int i = 0; i < 2; ++i) {
            this.passDirty[i] = true;
        }

        this.initialized = false;
        this.isCompiled = false;
    }

    /**
     * Resets the chunk and detaches it from its world
     */
    public void delete() {
        this.resetPasses();
        this.world = null;
    }

    /**
     * Returns the display list for the given render pass, or -1 if the chunk is outside the frustum or the pass is empty
     */
    public int getDisplayList(int pass) {
        return !this.initialized ? -1 : (!this.passDirty[pass] ? this.displayListBase + pass : -1);
    }

    /**
     * Calculates the visibility of the chunk
     */
    public void updateVisibility(MovementListener frustum) {
        // Visibility is only computed when the chunk passes the first test and both fancy graphics
        // and smooth lighting are on; otherwise it is false.
        this.initialized = frustum.isBlocked(this.boundingBox);
        if (this.initialized && Config.isFancyGraphics() && Config.isSmoothLighting()) {
            this.visible = frustum.canSee(this.boundingBox);
        } else {
            this.visible = false;
        }
    }

    public void callList() {
        GL11.glCallList(this.displayListBase + 2);
    }

    /**
     * Returns whether this chunk has been compiled and both render passes are empty
     */
    public boolean isComplete() {
        return !this.isCompiled ? false : this.passDirty[0] && this.passDirty[1];
    }

    public void markNeedsUpdate() {
        this.needsUpdate = true;
    }
}
