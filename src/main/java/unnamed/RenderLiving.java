package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public abstract class RenderLiving extends Render
{

    public static final ResourceLocation ENCHANTED_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
    public ModelBase mainModel;
    public ModelBase renderPassModel;

    public RenderLiving(ModelBase model, float shadowsize)
    {
        mainModel = model;
        shadowSize = shadowsize;
    }

    public void setRenderPassModel(ModelBase entitymodel)
    {
        renderPassModel = entitymodel;
    }

    public float interpolateAngle(float last, float current, float partial)
    {
        float diff;
        for (diff = current - last; diff < -180F; diff += 360F);
        for (; diff >= 180F; diff -= 360F);
        return last + partial * diff;
    }

    public void doRender(LivingEntity entityliving, double x, double y, double z, float yaw, float partial)
    {
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_CULL_FACE);
        mainModel.onGround = getBodyYawAt(entityliving, partial);
        if (renderPassModel != null)
        {
            renderPassModel.onGround = mainModel.onGround;
        }
        mainModel.isRiding = entityliving.isRiding();
        if (renderPassModel != null)
        {
            renderPassModel.isRiding = mainModel.isRiding;
        }
        mainModel.isChild = entityliving.isChild();
        if (renderPassModel != null)
        {
            renderPassModel.isChild = mainModel.isChild;
        }

        try
        {
            float yawLast = interpolateAngle(entityliving.prevRenderYawOffset, entityliving.renderYawOffset, partial);
            float headYawLast = interpolateAngle(entityliving.prevRotationYaw, entityliving.rotationYaw, partial);
            float yaw1;
            if (entityliving.isRiding() && entityliving.ridingEntity instanceof LivingEntity)
            {
                LivingEntity entityliving1 = (LivingEntity)entityliving.ridingEntity;
                yaw1 = MathHelper.wrapDegrees(headYawLast - interpolateAngle(entityliving1.prevRotationYaw, entityliving1.rotationYaw, partial));
                if (yaw1 < -85F) yaw1 = -85F;
                if (yaw1 >= 85F) yaw1 = 85F;
                yawLast = headYawLast - yaw1;
                if (yaw1 * yaw1 > 2500F) yawLast += yaw1 * 0.2F;
            }
            float pitch = entityliving.prevRotationPitch + (entityliving.rotationPitch - entityliving.prevRotationPitch) * partial;
            translateToEntity(entityliving, x, y, z);
            float ageInTicks = getAgeInTicks(entityliving, partial);
            applyRotations(entityliving, ageInTicks, yawLast, partial);
            float scale = 0.0625F;
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glScalef(-1F, -1F, 1.0F);
            transformModel(entityliving, partial);
            GL11.glTranslatef(0.0F, -24F * scale - 0.0078125F, 0.0F);
            float limbSwingAmount = entityliving.prevLimbSwingAmount + (entityliving.limbSwingAmount - entityliving.prevLimbSwingAmount) * partial;
            float limbSwing = entityliving.limbSwing - entityliving.limbSwingAmount * (1.0F - partial);
            if (entityliving.isChild())
            {
                limbSwing *= 3F;
            }
            if (limbSwingAmount > 1.0F)
            {
                limbSwingAmount = 1.0F;
            }
            GL11.glEnable(GL11.GL_ALPHA_TEST);
            mainModel.setLivingAnimations(entityliving, limbSwing, limbSwingAmount, partial);
            renderModelAll(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
            for (int pass = 0; pass < 4; pass++)
            {
                int passFlags = getPassFlags(entityliving, pass, partial);
                if (passFlags > 0)
                {
                    renderPassModel.setLivingAnimations(entityliving, limbSwing, limbSwingAmount, partial);
                    renderPassModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
                    // high nibble 1: render the pass model a second time after preparing it
                    if ((passFlags & 0xf0) == 16)
                    {
                        preparePass(entityliving, pass, partial);
                        renderPassModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
                    }
                    // low nibble 15: draw the enchantment glint over the pass model
                    if ((passFlags & 0xf) == 15)
                    {
                        float f14 = entityliving.ticksExisted + partial;
                        bindTexture(ENCHANTED_GLINT);
                        GL11.glEnable(GL11.GL_BLEND);
                        float f15 = 0.5F;
                        GL11.glColor4f(f15, f15, f15, 1.0F);
                        GL11.glDepthFunc(GL11.GL_EQUAL);
                        GL11.glDepthMask(false);
                        for (int i2 = 0; i2 < 2; i2++)
                        {
                            GL11.glDisable(GL11.GL_LIGHTING);
                            float f18 = 0.76F;
                            GL11.glColor4f(0.5F * f18, 0.25F * f18, 0.8F * f18, 1.0F);
                            GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
                            GL11.glMatrixMode(GL11.GL_TEXTURE);
                            GL11.glLoadIdentity();
                            float f20 = f14 * (0.001F + i2 * 0.003F) * 20F;
                            float f23 = 0.33333334F;
                            GL11.glScalef(f23, f23, f23);
                            GL11.glRotatef(30F - i2 * 60F, 0.0F, 0.0F, 1.0F);
                            GL11.glTranslatef(0.0F, f20, 0.0F);
                            GL11.glMatrixMode(GL11.GL_MODELVIEW);
                            renderPassModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
                        }

                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        GL11.glMatrixMode(GL11.GL_TEXTURE);
                        GL11.glDepthMask(true);
                        GL11.glLoadIdentity();
                        GL11.glMatrixMode(GL11.GL_MODELVIEW);
                        GL11.glEnable(GL11.GL_LIGHTING);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                    }
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                }
            }

            GL11.glDepthMask(true);
            postRenderLayers(entityliving, partial);
            float f1 = entityliving.getBrightness(partial);
            int i = getOverlayColor(entityliving, f1, partial);
            OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
            if ((i >> 24 & 0xff) > 0 || entityliving.hurtTime > 0 || entityliving.deathTime > 0)
            {
                GL11.glDisable(GL11.GL_TEXTURE_2D);
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_BLEND);
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glDepthFunc(GL11.GL_EQUAL);
                if (entityliving.hurtTime > 0 || entityliving.deathTime > 0)
                {
                    GL11.glColor4f(f1, 0.0F, 0.0F, 0.4F);
                    mainModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
                    for (int j2 = 0; j2 < 4; j2++)
                    {
                        if (getPassOverlay(entityliving, j2, partial) >= 0)
                        {
                            GL11.glColor4f(f1, 0.0F, 0.0F, 0.4F);
                            renderPassModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
                        }
                    }

                }
                if ((i >> 24 & 0xff) > 0)
                {
                    float f2 = (i >> 16 & 0xff) / 255F;
                    float f4 = (i >> 8 & 0xff) / 255F;
                    float f7 = (i & 0xff) / 255F;
                    float f11 = (i >> 24 & 0xff) / 255F;
                    GL11.glColor4f(f2, f4, f7, f11);
                    mainModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
                    for (int pass = 0; pass < 4; pass++)
                    {
                        if (getPassOverlay(entityliving, pass, partial) >= 0)
                        {
                            GL11.glColor4f(f2, f4, f7, f11);
                            renderPassModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, headYawLast - yawLast, pitch, scale);
                        }
                    }

                }
                GL11.glDepthFunc(GL11.GL_LEQUAL);
                GL11.glDisable(GL11.GL_BLEND);
                GL11.glEnable(GL11.GL_ALPHA_TEST);
                GL11.glEnable(GL11.GL_TEXTURE_2D);
            }
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
        renderName(entityliving, x, y, z);
    }

    public void renderModelAll(LivingEntity entityliving, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch, float modelScale)
    {
        bindEntityTexture(entityliving);
        if (!entityliving.isInvisible())
        {
            mainModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, modelScale);
        }
        else if (!entityliving.canEntityBeSeen(Minecraft.getMinecraft().thePlayer))
        {
            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.15F);
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            mainModel.render(entityliving, limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, modelScale);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
        else
        {
            mainModel.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, modelScale, entityliving);
        }
    }

    public void translateToEntity(LivingEntity entityliving, double transX, double transY, double transZ)
    {
        GL11.glTranslatef((float)transX, (float)transY, (float)transZ);
    }

    public void applyRotations(LivingEntity entityliving, float ageInTicks, float bodyYaw, float partial)
    {
        GL11.glRotatef(180F - bodyYaw, 0.0F, 1.0F, 0.0F);
        if (entityliving.deathTime > 0)
        {
            float f1 = MathHelper.sqrt((entityliving.deathTime + partial - 1.0F) / 20F * 1.6F);
            if (f1 > 1.0F) f1 = 1.0F;
            GL11.glRotatef(f1 * getDeathMaxRotation(entityliving), 0.0F, 0.0F, 1.0F);
        }
        else if ((entityliving.getName().equals("FlipNameOne") || entityliving.getName().equals("FlipNameTwo")) && (!(entityliving instanceof EntityPlayer) || !((EntityPlayer)entityliving).getHideCape()))
        {
            GL11.glTranslatef(0.0F, entityliving.height + 0.1F, 0.0F);
            GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        }
    }

    public float getBodyYawAt(LivingEntity entityliving, float partial)
    {
        return entityliving.getSwingProgress(partial);
    }

    public float getAgeInTicks(LivingEntity entityliving, float partial)
    {
        return entityliving.ticksExisted + partial;
    }

    public void postRenderLayers(LivingEntity entityliving, float partial)
    {
    }

    public void spawnDebris(LivingEntity entityliving, float partial)
    {
        int debrisCount = entityliving.getStingerCount();
        if (debrisCount <= 0) return;
        EntityArrow particle = new EntityArrow(entityliving.posX, entityliving.posY, entityliving.posZ, entityliving.width);
        Random random = new Random(entityliving.entityId);
        RenderHelper.disableLighting();

        for (int index = 0; index < debrisCount; ++index)
        {
            GL11.glPushMatrix();
            ModelRenderer modelpart = mainModel.getRandomPart(random);
            ModelBox modelbox = (ModelBox)modelpart.cubeList.get(random.nextInt(modelpart.cubeList.size()));
            modelpart.postRender(0.0625F);
            float fx = random.nextFloat();
            float fy = random.nextFloat();
            float fz = random.nextFloat();
            GL11.glTranslatef((modelbox.minX + (modelbox.maxX - modelbox.minX) * fx) / 16.0F, (modelbox.minY + (modelbox.maxY - modelbox.minY) * fy) / 16.0F, (modelbox.minZ + (modelbox.maxZ - modelbox.minZ) * fz) / 16.0F);
            float dx = fx * 2.0F - 1.0F;
            float dy = fy * 2.0F - 1.0F;
            float dz = fz * 2.0F - 1.0F;
            dx *= -1.0F;
            dy *= -1.0F;
            dz *= -1.0F;

            float dh = MathHelper.sqrt(dx * dx + dz * dz);
            particle.rotationYaw = particle.prevRotationYaw = (float)(Math.atan2(dx, dz) * 180.0D / Math.PI);
            particle.prevRotationPitch = particle.rotationPitch = (float)(Math.atan2(dy, dh) * 180.0D / Math.PI);
            renderManager.doRenderEntity(particle, 0.0, 0.0, 0.0, 0.0F, partial);
            GL11.glPopMatrix();
        }

        RenderHelper.setupLighting();
    }

    public int getPassOverlay(LivingEntity entityliving, int pass, float partial)
    {
        return getPassFlags(entityliving, pass, partial);
    }

    public int getPassFlags(LivingEntity entityliving, int pass, float partial)
    {
        return -1;
    }

    public void preparePass(LivingEntity entityliving, int pass, float partial)
    {
    }

    public float getDeathMaxRotation(LivingEntity entityliving)
    {
        return 90F;
    }

    public int getOverlayColor(LivingEntity entityliving, float f, float partial)
    {
        return 0;
    }

    public void transformModel(LivingEntity entityliving, float partial)
    {
    }

    public void renderName(LivingEntity entity, double x, double y, double z)
    {
        if (canRenderName(entity))
        {
            renderLabel(entity, x, y, z, entity.getDisplayName(), 0.016666668F * 1.6F, 0.0D);
        }
    }

    public boolean canRenderName(LivingEntity entity)
    {
        if (Minecraft.isRenderEnabled() && entity != renderManager.renderViewEntity && !entity.canEntityBeSeen(Minecraft.getMinecraft().thePlayer))
            return entity.riddenBy == null;
        else return false;
    }

    public void renderLabel(LivingEntity entity, double x, double y, double z, String text, float scl, double l)
    {
        if (entity.isSneaking())
        {
            renderNameText(entity, text, x, y - 1.5D, z, 64);
        }
        else
        {
            renderNameText(entity, text, x, y, z, 64);
        }
    }

    public void renderNameText(LivingEntity entity, String str, double x, double y, double z, int distance)
    {
        String s = ClientMain.protectNames(NameTagHelper.stripColorCodes(str));
        FontRenderer fontrenderer = getFontRenderer();
        float upVal = 2.6F;
        if (ModuleList.disablenametags.isEnabled()) upVal = 1.6F;
        float f = 0.016666668F * upVal;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x + 0.0F, (float)y + entity.height + 0.5F, (float)z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-renderManager.playerViewY, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(renderManager.playerViewX, 1.0F, 0.0F, 0.0F);
        GL11.glScalef(-f, -f, f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDepthMask(false);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Tessellator tessellator = Tessellator.instance;
        int yoff = -2;
        if (ModuleList.disablenametags.isEnabled()) yoff = 0;
        if (s.equals("deadmau5")) yoff = -10;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        tessellator.startDrawingQuads();
        int width = fontrenderer.getStringWidth(s) / 2;
        NameColor color;
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer entityplayer = (EntityPlayer)entity;
            if (NameTagHelper.highlightNames.getNames().contains(entityplayer.username))
                color = NameTagHelper.COLORS.HIGHLIGHT;
            else if (NameTagHelper.friendNames.getNames().contains(entityplayer.username))
                color = NameTagHelper.COLORS.FRIEND;
            else if (entityplayer.isSneaking())
                color = NameTagHelper.COLORS.SPECIAL;
            else color = NameTagHelper.COLORS.DEFAULT;
        }
        else if (entity instanceof PathfindingMob)
        {
            color = NameTagHelper.COLORS.CREATURE;
        }
        else if (entity instanceof EntityFlying)
        {
            color = NameTagHelper.COLORS.FLYING;
        }
        else
        {
            color = NameTagHelper.COLORS.DEFAULT;
        }
        if (!ModuleList.disablenametags.isEnabled())
        {
            tessellator.setColorRGBA_F(0.8F, 0.8F, 0.8F, 0.4F);
            tessellator.addVertex(-width - 3, -3 + yoff, 0.0D);
            tessellator.addVertex(-width - 3, 10 + yoff, 0.0D);
            tessellator.addVertex(width + 3, 10 + yoff, 0.0D);
            tessellator.addVertex(width + 3, -3 + yoff, 0.0D);
            tessellator.setColorRGBA_F(color.getRed(), color.getGreen(), color.getBlue(), 0.6F);
            tessellator.addVertex(-width - 2, -2 + yoff, 0.0D);
            tessellator.addVertex(-width - 2, 9 + yoff, 0.0D);
            tessellator.addVertex(width + 2, 9 + yoff, 0.0D);
            tessellator.addVertex(width + 2, -2 + yoff, 0.0D);
        }

        tessellator.draw();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        fontrenderer.drawStringPlain(s, -fontrenderer.getStringWidth(s) / 2, yoff, -1);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glPopMatrix();
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partial)
    {
        doRender((LivingEntity)entity, x, y, z, yaw, partial);
    }

}
