/*
 * Draws an item frame entity as a wooden border around a textured back panel, then draws whatever
 * item the frame holds. doRender casts the entity and calls renderFrame, which moves the origin to
 * the frame's block and then calls renderFrameModel and renderMapItem inside one matrix push, so
 * both share that transform. Filled maps get a background quad plus their map contents. Compasses
 * have their needle angle recomputed for the frame before drawing. Any other item is drawn through
 * the entity render manager using a temporary EntityItem. updateIcons must run before rendering,
 * because the back panel draws with frameTexture.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class MapItemFrameRenderer extends Render {

    public static final ResourceLocation MAP_BACKGROUND = new ResourceLocation("textures/map/map_background.png");
    
    /**
     * Shared quad builder; each part of the frame sets its bounds on it and then draws.
     */
    public final RenderBlocks quad = new RenderBlocks();

    public Icon frameTexture;
	
    @Override
    public void updateIcons(IconRegister icons)
    {
        // Stores the back-panel icon that renderFrameModel binds; it stays null until the icon
        // register calls this.
        this.frameTexture = icons.getBlockByName("itemframe_background");
    }
    
    public void renderFrame(EntityItemFrame entityItemFrame, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        // The difference between the entity position and the given render coordinates, minus half
        // a block, is subtracted from the tile position below to give a camera-relative origin.
        float dx = (float)(entityItemFrame.posX - x) - 0.5F;
        float dy = (float)(entityItemFrame.posY - y) - 0.5F;
        float dz = (float)(entityItemFrame.posZ - z) - 0.5F;
        // The tile coordinate plus Direction.offsetX/offsetZ for the frame's direction moves the
        // origin one block step toward where the frame faces.
        GL11.glTranslatef(entityItemFrame.tileX + Direction.offsetX[entityItemFrame.direction] - dx, entityItemFrame.tileY - dy, entityItemFrame.tileZ + Direction.offsetZ[entityItemFrame.direction] - dz);
        this.renderFrameModel(entityItemFrame);
        
        this.renderMapItem(entityItemFrame);
        
        GL11.glPopMatrix();
    }
    
    public ResourceLocation getEntityTexture(EntityItemFrame entityItemFrame) {
        return null;
    }
    
    public void renderFrameModel(EntityItemFrame frame) {
        GL11.glPushMatrix();
        // Turning by rotationYaw lets every box below be built in one local frame, with X as depth
        // into the wall and Y/Z as the face.
        GL11.glRotatef(frame.rotationYaw, 0.0F, 1.0F, 0.0F);
        renderManager.textureManager.bindTexture(TextureMap.locationBlocksTexture);

        // Planks only supplies the block shape for renderBlockAsItem; the textures shown come from
        // the icons bound on quad.
        Block icons = Block.planks;
        float pixel = (float)0.0625F;
        // With size 0.75, halfSize is 0.375, so the frame spans 0.125 to 0.875 on Y and Z, and
        // pixel is 1/16 of a block.
        float size = 0.75F;
        float halfSize = size / 2.0F;
        // Back panel
        GL11.glPushMatrix();
        // The back panel is inset by one pixel on each side, spanning 0.1875 to 0.8125, and is
        // half a pixel (0.03125) deep.
        quad.setBounds(0, 0.5F - halfSize + pixel, 0.5F - halfSize + pixel, pixel * 0.5F, 0.5F + halfSize - pixel, 0.5F + halfSize - pixel);
        quad.bindTexture(frameTexture);
        quad.renderBlockAsItem(icons, 0, 1.0F);
        quad.beginRender();
        quad.endRender();
        GL11.glPopMatrix();
        // Border strips
        quad.bindTexture(Block.planks.getIcon(1, 2));
        
        GL11.glPushMatrix();
        // The bottom strip runs from Y 0.125 to 0.1875 along the full width; the extra 0.0001
        // depth puts its front face ahead of the side strips where they overlap at the corners.
        quad.setBounds(0, 0.5F - halfSize, 0.5F - halfSize, pixel + 0.0001F, pixel + 0.5F - halfSize, 0.5F + halfSize);
        quad.renderBlockAsItem(icons, 0, 1.0F);
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
        // The top strip runs from Y 0.8125 to 0.875 and carries the same extra depth.
        quad.setBounds(0, 0.5F + halfSize - pixel, 0.5F - halfSize, pixel + 0.0001F, 0.5F + halfSize, 0.5F + halfSize);
        quad.renderBlockAsItem(icons, 0, 1.0F);
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
        // The left strip runs from Z 0.125 to 0.1875 at the full height.
        quad.setBounds(0, 0.5F - halfSize, 0.5F - halfSize, pixel, 0.5F + halfSize, pixel + 0.5F - halfSize);
        quad.renderBlockAsItem(icons, 0, 1.0F);
        GL11.glPopMatrix();
        
        GL11.glPushMatrix();
        // The right strip runs from Z 0.8125 to 0.875.
        quad.setBounds(0, 0.5F - halfSize, 0.5F + halfSize - pixel, pixel, 0.5F + halfSize, 0.5F + halfSize);
        quad.renderBlockAsItem(icons, 0, 1.0F);
        GL11.glPopMatrix();
        
        quad.endRender();
        quad.beginRender();
        GL11.glPopMatrix();
    }
    
    public void renderMapItem(EntityItemFrame entityItemFrame) {
        ItemStack mapdata = entityItemFrame.getDisplayedItem();
        if(mapdata != null) {
            // The item entity is placed at the origin so it draws in the current matrix, which
            // already sits on the frame. hoverStart 0 and a stack size of 1 give a single,
            // unanimated item.
            EntityItem entityitem = new EntityItem(entityItemFrame.world, 0.0D, 0.0D, 0.0D, mapdata);
            entityitem.getEntityItem().stackSize = 1;
            entityitem.hoverStart = 0.0F;
            GL11.glPushMatrix();
            // Moves the item along the facing axis toward the wall and drops it 0.18 down.
            GL11.glTranslatef(-0.453125F * Direction.offsetX[entityItemFrame.direction], -0.18F, -0.453125F * Direction.offsetZ[entityItemFrame.direction]);
            GL11.glRotatef(180.0F + entityItemFrame.rotationYaw, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-90 * entityItemFrame.getRotation(), 0.0F, 0.0F, 1.0F);
            // After spinning by -90° per rotation step around Z, the item is shifted by 0.16 to
            // re-centre it. Rotation 0, and any value outside 1 to 3, gets no shift.
            switch(entityItemFrame.getRotation()) {
                case 1: GL11.glTranslatef(-0.16F, -0.16F, 0.0F);
                break;
                case 2: GL11.glTranslatef(0.0F, -0.32F, 0.0F);
                break;
                case 3: GL11.glTranslatef(0.16F, -0.16F, 0.0F);
                break;
            }
            
            if(entityitem.getEntityItem().getItem() == Item.filledMap)
            {
                renderManager.textureManager.bindTexture(MAP_BACKGROUND);
                Tessellator tessellator = Tessellator.instance;
                GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(180, 0.0F, 0.0F, 1.0F);
                // Scaling by 1/256 maps the 142-unit background (from -7 to 135) to about 0.55 of
                // a block.
                float scale = 0.00390625F;
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-65.0F, -107.0F, -3.0F);
                GL11.glNormal3f(0.0F, 0.0F, -1.0F);
                tessellator.startDrawingQuads();
                byte border = 7;

                // The corners run from -border to 128+border, with UVs from 0 to 1, so the whole
                // background texture is stretched over the 128-unit map plus a 7-unit margin.
                tessellator.addVertexWithUV((double)( - border), (double)(128 + border), 0.0, 0.0D, 1.0D);
                tessellator.addVertexWithUV((double)(128 + border), (double)(128 + border), 0.0, 1.0D, 1.0D);
                tessellator.addVertexWithUV((double)(128 + border), (double)( - border), 0.0, 1.0D, 0.0D);
                tessellator.addVertexWithUV((double)( - border), (double)( - border), 0.0, 0.0D, 0.0D);

                tessellator.draw();
                MapData renderTask = Item.filledMap.getMapData(entityitem.getEntityItem(), entityItemFrame.world);
                // Moving one scaled unit along -Z draws the map contents just in front of the
                // background, so they don't z-fight with it.
                GL11.glTranslatef(0.0F, 0.0F, -1.0F);

                // getMapData may return null; in that case only the empty background is shown.
                if (renderTask != null)
                {
                    renderManager.itemRenderer.mapItemRenderer.update(null, renderManager.textureManager, renderTask);
                }
            }
            else
            {
                if(entityitem.getEntityItem().getItem() == Item.compass)
                {
                    TextureManager renderer = Minecraft.getMinecraft().getTextureManager();
                    renderer.bindTexture(TextureMap.locationItemsTexture);
                    TextureAtlasSprite textureObject = ((TextureMap)renderer.getTexture(TextureMap.locationItemsTexture)).getAtlasSprite(Item.compass.getIconIndex(entityitem.getEntityItem()).getIconName());

                    if (textureObject instanceof AngleTracker)
                    {
                        AngleTracker mapTexture = (AngleTracker)textureObject;
                        // Render without the scroll offsets, then restore them
                        double dynamicX = mapTexture.rotation;
                        double dynamicY = mapTexture.rotationVelocity;
                        mapTexture.rotation = 0;
                        mapTexture.rotationVelocity = 0;
                        // The heading is taken from the frame's direction: for example, direction
                        // 1 gives 180+90=270, which wraps to -90.
                        mapTexture.updateAngle(entityItemFrame.world, entityItemFrame.posX, entityItemFrame.posZ, MathHelper.wrapDegrees(180 + entityItemFrame.direction * 90), false, true);
                        mapTexture.rotation = dynamicX;
                        mapTexture.rotationVelocity = dynamicY;
                    }
                }
                
                // The flag is raised only for this one draw call and then cleared.
                RenderItem.renderingItem = true;
                RenderManager.instance.doRenderEntity(entityitem, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
                RenderItem.renderingItem = false;
                
                if(entityitem.getEntityItem().getItem() == Item.compass)
                {
                    TextureAtlasSprite textureObject = ((TextureMap)Minecraft.getMinecraft().getTextureManager().getTexture(TextureMap.locationItemsTexture)).getAtlasSprite(Item.compass.getIconIndex(entityitem.getEntityItem()).getIconName());
                    // The compass sprite's animation is advanced only when it has frames to step
                    // through.
                    if(textureObject.getFrameCount() > 0)
                    {
                        textureObject.updateAnimation();
                    }
                }
                
            }
            GL11.glPopMatrix();
        }
    }
    
    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getEntityTexture((EntityItemFrame) entity);
    }
    
	@Override
	public void doRender(Entity entity, double x, double y, double z, float rotation, float delta) {
		this.renderFrame((EntityItemFrame)entity, x, y, z, rotation, delta);
	}
	
}
