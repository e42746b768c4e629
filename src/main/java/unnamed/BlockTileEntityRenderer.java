/*
 * Draws a falling block entity as an ordinary block at its render position, unless the world
 * already holds the same block id at the entity's floored position. renderBlockAt pushes a GL
 * matrix translated to the render offset and binds the block atlas through getEntityTexture. It
 * then picks a drawing path by block class and render type: anvils and type 27 blocks go through
 * the shared Tessellator, recentered on the matrix origin, and any other block goes straight to
 * renderBlock.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BlockTileEntityRenderer extends Render
{
    /**
     * One RenderBlocks instance is reused for every entity; the tessellated paths reassign its
     * blockAccess to the entity's world before each draw.
     */
    public final RenderBlocks blockRenderer = new RenderBlocks();

    public BlockTileEntityRenderer()
    {
        this.shadowSize = 0.5F;
    }

    public void renderBlockAt(EntityFallingSand blockEntity, double x, double y, double z, float a, float scale)
    {
        World world = blockEntity.world;
        Block block = Block.blocksList[blockEntity.blockID];

        // Floors each coordinate to the containing block, e.g. posY 63.4 gives 63; if that cell
        // already holds this block id nothing is drawn.
        if (world.getBlockId(MathHelper.floorDouble(blockEntity.posX), MathHelper.floorDouble(blockEntity.posY), MathHelper.floorDouble(blockEntity.posZ)) != blockEntity.blockID)
        {
            GL11.glPushMatrix();
            GL11.glTranslatef((float) x, (float) y, (float) z);
            bindEntityTexture(blockEntity);
            GL11.glDisable(GL11.GL_LIGHTING);

            // render types 35 and 27 are drawn through the tessellator at the block's own position
            if (block instanceof BlockAnvil && block.getRenderType() == 35)
            {
                this.blockRenderer.blockAccess = world;
                Tessellator tessellator = Tessellator.instance;
                tessellator.startDrawingQuads();
                // Negates the floored position and shifts a further half block, so a block at x 10
                // (spanning 10 to 11) is emitted between -0.5 and 0.5 around the translated matrix
                // origin.
                tessellator.setTranslation(-MathHelper.floorDouble(blockEntity.posX) - 0.5F, -MathHelper.floorDouble(blockEntity.posY) - 0.5F, -MathHelper.floorDouble(blockEntity.posZ) - 0.5F);
                this.blockRenderer.renderSpecialBlock((BlockAnvil) block, MathHelper.floorDouble(blockEntity.posX), MathHelper.floorDouble(blockEntity.posY), MathHelper.floorDouble(blockEntity.posZ), blockEntity.metadata);
                // Tessellator.instance is shared, so the translation is cleared before drawing to
                // keep it from leaking into later users.
                tessellator.setTranslation(0.0D, 0.0D, 0.0D);
                tessellator.draw();
            }
            else if (block != null && block.getRenderType() == 27)
            {
                this.blockRenderer.blockAccess = world;
                Tessellator tessellator1 = Tessellator.instance;
                tessellator1.startDrawingQuads();
                tessellator1.setTranslation(-MathHelper.floorDouble(blockEntity.posX) - 0.5F, -MathHelper.floorDouble(blockEntity.posY) - 0.5F, -MathHelper.floorDouble(blockEntity.posZ) - 0.5F);
                // Same recentering as the anvil path, but drawn through the no-light call and
                // without metadata.
                this.blockRenderer.renderSpecialBlockNoLight((BlockDragonEgg) block, MathHelper.floorDouble(blockEntity.posX), MathHelper.floorDouble(blockEntity.posY), MathHelper.floorDouble(blockEntity.posZ));
                tessellator1.setTranslation(0.0D, 0.0D, 0.0D);
                tessellator1.draw();
            }
            else if (block != null)
            {
                // No tessellator translation is set here; the block's bounds are copied in and
                // renderBlock gets the world and floored coordinates.
                this.blockRenderer.setBoundsFromBlock(block);
                this.blockRenderer.renderBlock(block, world, MathHelper.floorDouble(blockEntity.posX), MathHelper.floorDouble(blockEntity.posY), MathHelper.floorDouble(blockEntity.posZ), blockEntity.metadata);
            }

            // Lighting is restored and the matrix popped even when block is null and nothing was
            // drawn, keeping push and pop paired.
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glPopMatrix();
        }
    }

    public ResourceLocation renderTypeFor(EntityFallingSand blockEntity)
    {
        // Returns the block atlas for every falling block, whatever its id.
        return TextureMap.locationBlocksTexture;
    }

    public ResourceLocation getEntityTexture(Entity tileEntity)
    {
        // Casts to EntityFallingSand, so any other entity type passed here raises
        // ClassCastException.
        return this.renderTypeFor((EntityFallingSand) tileEntity);
    }

    public void doRender(Entity tileEntity, double x, double y, double z, float a, float scale)
    {
        this.renderBlockAt((EntityFallingSand) tileEntity, x, y, z, a, scale);
    }
}
