/*
 * Renders the enderman with its model, skin and a glowing eye layer, and draws any held block
 * after the normal layers. Each frame, doRender copies the carried and screaming state into the
 * shared model and jitters the position while screaming. postRenderLayers and getPassFlags are
 * then reached from the base renderer. The overrides typed to Entity and LivingEntity cast their
 * argument and forward it to the EntityEnderman versions.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class EnderManRenderer extends RenderLiving
{
    public static final ResourceLocation EYES_TEXTURE = new ResourceLocation("textures/entity/enderman/enderman_eyes.png");
    public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/enderman/enderman.png");
    public ModelEnderman model;
    /**
     * Kept as a field so that each frame's jitter continues one sequence of Gaussian values.
     */
    public Random random = new Random();

    public EnderManRenderer()
    {
        super(new ModelEnderman(), 0.5F);
        // The model is cast and kept so that the carrying and screaming flags can be set on the
        // same instance the base class draws.
        this.model = (ModelEnderman) this.mainModel;
        this.setRenderPassModel(this.model);
    }

    public void doRender(EntityEnderman enderMan, double x, double y, double z, float yaw, float partialTicks)
    {
        // A carried value above zero counts as holding a block, and that value is the
        // Block.blocksList index used in postRenderLayers.
        this.model.carrying = enderMan.getCarried() > 0;
        this.model.screaming = enderMan.isScreaming();

        if (enderMan.isScreaming())
        {
            // Offsets x and z by a Gaussian with standard deviation 0.02 on each frame, so a
            // screaming enderman shakes sideways while y stays fixed.
            double spread = 0.02D;
            x += this.random.nextGaussian() * spread;
            z += this.random.nextGaussian() * spread;
        }

        super.doRender(enderMan, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getEntityTexture(EntityEnderman enderMan)
    {
        return TEXTURE;
    }

    public void postRenderLayers(EntityEnderman enderMan, float partialTicks)
    {
        super.postRenderLayers(enderMan, partialTicks);

        if (enderMan.getCarried() > 0)
        {
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glPushMatrix();
            float size = 0.5F;
            GL11.glTranslatef(0.0F, 0.6875F, -0.75F);
            size *= 1.0F;
            GL11.glRotatef(20.0F, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
            GL11.glScalef(-size, -size, size);
            int br = enderMan.getBrightnessForRender(partialTicks);
            // Splits the packed brightness into two lightmap coordinates: 131312 gives lightU 240
            // and lightV 2.
            int lightU = br % 65536;
            int lightV = br / 65536;
            OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float) lightU / 1.0F, (float) lightV / 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.bindTexture(TextureMap.locationBlocksTexture);
            this.renderBlocks.renderBlockAsItem(Block.blocksList[enderMan.getCarried()], enderMan.getAnimation(), 1.0F);
            GL11.glPopMatrix();
            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        }
    }

    public int getPassFlags(EntityEnderman enderMan, int pass, float partialTicks)
    {
        if (pass != 0)
        {
            // Only pass 0 sets up the eye layer and returns 1, and every other pass returns -1.
            return -1;
        }
        else
        {
            this.bindTexture(EYES_TEXTURE);
            float alpha = 1.0F;
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            // ONE, ONE blending adds the eye texture onto the colours beneath, so dark texels add
            // nothing.
            GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
            GL11.glDisable(GL11.GL_LIGHTING);

            if (enderMan.isInvisible())
            {
                // While the enderman is invisible, the eyes stay drawn but write no depth.
                GL11.glDepthMask(false);
            }
            else
            {
                GL11.glDepthMask(true);
            }

            int brightness = 61680;
            // With 61680, lightU is 61680 and lightV is 0.
            int lightU = brightness % 65536;
            int lightV = brightness / 65536;
            OpenGlHelper.setLightmapTextureCoords(OpenGlHelper.lightmapTexUnit, (float) lightU / 1.0F, (float) lightV / 1.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
            return 1;
        }
    }

    /**
     * Each bridge override casts, so a non-enderman argument throws ClassCastException.
     */
    @Override
    public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityEnderman) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public int getPassFlags(LivingEntity entity, int pass, float partialTicks)
    {
        return this.getPassFlags((EntityEnderman) entity, pass, partialTicks);
    }

    @Override
    public void postRenderLayers(LivingEntity entity, float partialTicks)
    {
        this.postRenderLayers((EntityEnderman) entity, partialTicks);
    }

    @Override
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRender((EntityEnderman) entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getEntityTexture((EntityEnderman) entity);
    }
}
