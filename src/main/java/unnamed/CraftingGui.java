/*
 * Inventory crafting screen for a player who is not in creative mode. Constructing it adds one to
 * the crafting stat. On init and on every tick it replaces itself with the creative container
 * screen while creative mode is active; otherwise init adds two buttons below the panel that open
 * the achievements and statistics screens. Each drawScreen stores the mouse position, which the
 * background pass reads to turn the player model drawn by drawEntity toward the cursor.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class CraftingGui extends AbstractPotionGui {
    /**
     * Mouse position from the latest drawScreen call, stored as floats for the rotation arithmetic
     * in the background layer.
     */
    public float lastMouseX;
    public float lastMouseY;

    public CraftingGui(EntityPlayer context) {
        super(context.defaultAbility);
        flag = true;
        context.addStat(AchievementList.CRAFTING, 1);
    }

    @Override
    public void updateScreen() {
        // Checked every tick, so the screen switches as soon as the player is in creative mode.
        if (minecraft.playerController.isInCreativeMode()) {
            minecraft.displayGuiScreen(new GuiContainerCreative(minecraft.thePlayer));
        }
    }

    @Override
    public void initGui() {
        // Cleared first so that repeated initGui calls do not pile up duplicate buttons.
        buttonList.clear();
        if (minecraft.playerController.isInCreativeMode()) {
            minecraft.displayGuiScreen(new GuiContainerCreative(minecraft.thePlayer));
        } else {
            super.initGui();
            // Both buttons are 85 wide and sit 4 pixels below the panel; the second starts 91
            // pixels to the right, leaving a 6-pixel gap.
            buttonList.add(new GuiButton(0, guiLeft, guiTop + ySize + 4, 85, 20, "Achievements"));
            buttonList.add(new GuiButton(1, guiLeft + 91, guiTop + ySize + 4, 85, 20, "Statistics"));
        }
    }

    @Override
    public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
        fontRenderer.drawStringPlain(Translator.translate("container.crafting"), 86, 16, 0x404040);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        super.drawScreen(mouseX, mouseY, partialTicks);
        this.lastMouseX = mouseX;
        this.lastMouseY = mouseY;
    }

    @Override
    public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        minecraft.getTextureManager().bindTexture(inventoryTexture);
        int x = guiLeft;
        int y = guiTop;
        drawTexturedModalRect(x, y, 0, 0, xSize, ySize);
        // The model is anchored at (51, 75) inside the panel at scale 30, and its look offsets are
        // the anchor minus the mouse, with the vertical reference 50 pixels higher, so a cursor
        // left of the anchor gives a positive mouseX.
        drawEntity(x + 51, y + 75, 30, (float) (x + 51) - lastMouseX, (float) (y + 75 - 50) - lastMouseY, minecraft.thePlayer);
    }

    /**
     * The entity's five rotation fields are overwritten for this render and put back afterwards,
     * so the caller sees them unchanged.
     */
    public static void drawEntity(int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, 50.0F);
        // A negative x scale followed by a 180-degree roll about z nets out to flipping only the y
        // axis, which stands the model upright in screen space.
        GL11.glScalef((float) (-scale), (float) scale, (float) scale);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        float bodyRotation = entity.renderYawOffset;
        float cameraRotation = entity.rotationYaw;
        float headRotation = entity.rotationPitch;
        float prevBodyRotation = entity.prevRenderYawOffset;
        float prevCameraRotation = entity.prevRotationYaw;
        GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
        RenderHelper.setupLighting();
        GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
        // atan bounds the angles: an offset of 40 gives atan(1) = 0.785, so a tilt and body yaw of
        // about 15.7 and a head yaw of about 31.4, and no offset can exceed 31.4 and 62.8.
        GL11.glRotatef(-(float) Math.atan((double) (mouseY / 40.0F)) * 20.0F, 1.0F, 0.0F, 0.0F);
        entity.renderYawOffset = (float) Math.atan(mouseX / 40.0F) * 20.0F;
        entity.rotationYaw = (float) Math.atan(mouseX / 40.0F) * 40.0F;
        entity.rotationPitch = -(float) Math.atan(mouseY / 40.0F) * 20.0F;
        // Setting the previous values equal to the current ones keeps interpolation from blending
        // in the real orientation.
        entity.prevRenderYawOffset = entity.rotationYaw;
        entity.prevRotationYaw = entity.rotationYaw;
        GL11.glTranslatef(0.0F, entity.yOffset, 0.0F);
        // This view yaw is set for the render and is not restored afterwards.
        RenderManager.instance.playerViewY = 180.0F;
        RenderManager.instance.doRenderEntity(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        entity.renderYawOffset = bodyRotation;
        entity.rotationYaw = cameraRotation;
        entity.rotationPitch = headRotation;
        entity.prevRenderYawOffset = prevBodyRotation;
        entity.prevRotationYaw = prevCameraRotation;
        GL11.glPopMatrix();
        // Switches off lighting, rescaled normals and the lightmap unit's texture, then leaves the
        // default texture unit active for later drawing.
        RenderHelper.disableLighting();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
    }

    /**
     * Ids 0 and 1 match the buttons created in initGui; any other id does nothing.
     */
    @Override
    public void actionPerformed(GuiButton button) {
        if (button.id == 0) {
            minecraft.displayGuiScreen(new GuiAchievements(minecraft.statFileWriter));
        }

        if (button.id == 1) {
            minecraft.displayGuiScreen(new StatsScreen(this, minecraft.statFileWriter));
        }
    }
}
