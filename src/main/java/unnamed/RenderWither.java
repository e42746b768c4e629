/*
 * Draws the wither boss: every doRender overload casts to EntityWither and goes through
 * doRenderWither, which registers the boss overlay, swaps in a fresh model when the model state
 * differs from the stored one, then delegates to the base renderer. The transformModel,
 * getEntityTexture and getPassFlags overrides forward to helpers that scale, pick the skin and set
 * up an extra pass from the wither's invulnerability timer and tick count.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class RenderWither extends RenderLiving
{
    public static final ResourceLocation WITHER_INVULNERABLE_TEXTURE = new ResourceLocation("textures/entity/wither/wither_invulnerable.png");
    public static final ResourceLocation WITHER_TEXTURE = new ResourceLocation("textures/entity/wither/wither.png");
    /**
     * Model state recorded when the current model was built; doRenderWither compares it each frame
     * to decide whether to rebuild.
     */
    public int modelVersion;

    public RenderWither()
    {
        super(new ModelWither(), 1.0F);
        this.modelVersion = ((ModelWither)this.mainModel).getModelState();
    }

    public void doRenderWither(EntityWither wither, double x, double y, double z, float yaw, float partialTicks)
    {
        BossStatus.setOverlay(wither, true);
        int modelState = ((ModelWither)this.mainModel).getModelState();

        // Rebuild the model when its state has changed
        if (modelState != this.modelVersion)
        {
            this.modelVersion = modelState;
            this.mainModel = new ModelWither();
        }

        super.doRender(wither, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getTextureForWither(EntityWither wither)
    {
        int invulTime = wither.getInvulTime();
        // Invulnerable skin while the timer is above 80, then it blinks in 5-tick steps: 12 gives
        // 12/5 = 2, even, invulnerable skin; 7 gives 1, odd, normal skin; 0 or less always gives
        // the normal skin.
        return invulTime > 0 && (invulTime > 80 || invulTime / 5 % 2 != 1) ? WITHER_INVULNERABLE_TEXTURE : WITHER_TEXTURE;
    }

    public void preRenderScale(EntityWither wither, float partialTicks)
    {
        float scale = 2.0F;
        int invulTime = wither.getInvulTime();

        if (invulTime > 0)
        {
            // Shrinks below 2.0 while invulnerable: timer 220 with partialTicks 0 gives 2 -
            // 220/220 * 0.5 = 1.5, growing back toward 2 as the timer runs down.
            scale -= ((float)invulTime - partialTicks) / 220.0F * 0.5F;
        }

        GL11.glScalef(scale, scale, scale);
    }

    public int renderPassWither(EntityWither wither, int pass, float partialTicks)
    {
        if (wither.isVisible())
        {
            if (wither.isInvisible())
            {
                GL11.glDepthMask(false);
            }
            else
            {
                GL11.glDepthMask(true);
            }

            float time;
            float value;

            if (pass == 1)
            {
                time = (float)wither.ticksExisted + partialTicks;
                // Pass 1 scrolls the invulnerable texture through the texture matrix, swaying
                // sideways by up to 3 with sin(time * 0.02) and drifting 0.01 per tick on the
                // second axis.
                this.bindTexture(WITHER_INVULNERABLE_TEXTURE);
                GL11.glMatrixMode(GL11.GL_TEXTURE);
                GL11.glLoadIdentity();
                value = MathHelper.sin(time * 0.02F) * 3.0F;
                float offsetY = time * 0.01F;
                GL11.glTranslatef(value, offsetY, 0.0F);
                this.setRenderPassModel(this.mainModel);
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                // Additive blending at half grey over a copy scaled by 1.1 and shifted down 0.01
                // draws a brightened shell slightly larger than the body.
                GL11.glEnable(GL11.GL_BLEND);
                value = 0.5F;
                GL11.glColor4f(value, value, value, 1.0F);
                GL11.glDisable(GL11.GL_LIGHTING);
                GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
                GL11.glTranslatef(0.0F, -0.01F, 0.0F);
                GL11.glScalef(1.1F, 1.1F, 1.1F);
                // Returns 1 only for pass 1 with the model set above; every other case falls
                // through to -1.
                return 1;
            }

            if (pass == 2)
            {
                // Pass 2 undoes pass 1: identity texture matrix, back to the modelview matrix,
                // lighting on and blending off.
                GL11.glMatrixMode(GL11.GL_TEXTURE);
                GL11.glLoadIdentity();
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glDisable(GL11.GL_BLEND);
            }
        }

        return -1;
    }

    public int renderPassNone(EntityWither wither, int pass, float partialTicks)
    {
        return -1;
    }

    /**
     * Renders the desired EntityLiving.
     */
    public void doRender(AbstractMob entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Each override casts without a check, so a non-wither entity throws ClassCastException.
        this.doRenderWither((EntityWither)entity, x, y, z, yaw, partialTicks);
    }

    /**
     * Allows the render to do any OpenGL state modifications necessary before the model is rendered.
     */
    public void transformModel(LivingEntity entity, float partialTicks)
    {
        this.preRenderScale((EntityWither)entity, partialTicks);
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    public int getPassFlags(LivingEntity entity, int pass, float partialTicks)
    {
        return this.renderPassWither((EntityWither)entity, pass, partialTicks);
    }

    public int shouldRenderPassNone(LivingEntity entity, int pass, float partialTicks)
    {
        return this.renderPassNone((EntityWither)entity, pass, partialTicks);
    }

    public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRenderWither((EntityWither)entity, x, y, z, yaw, partialTicks);
    }

    public ResourceLocation getEntityTexture(Entity entity)
    {
        return this.getTextureForWither((EntityWither)entity);
    }

    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        this.doRenderWither((EntityWither)entity, x, y, z, yaw, partialTicks);
    }
}
