/*
 * Draws a creeper. The body swells and flashes white as it gets ready to explode, and a charged
 * creeper gets a scrolling additive armor overlay. The overrides at the end cast the generic
 * entity to EntityCreeper and pass each hook to the matching creeper method. Pass 1 sets GL state
 * for the armor model and pass 2 undoes it, so the two passes must run as a pair.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class LayerCreeperPower extends RenderLiving {
	public static final ResourceLocation ARMOR_TEXTURE = new ResourceLocation("textures/entity/creeper/creeper_armor.png");
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/creeper/creeper.png");
	public ModelBase model = new ModelCreeper(2.0f);

	public LayerCreeperPower() {
		super(new ModelCreeper(), 0.5f);
	}

	public void scalePulse(EntityCreeper entity, float partialTicks) {
		float pulse = entity.getCreeperFlashIntensity(partialTicks);
		float scale = 1.0f + MathHelper.sin(pulse * 100.0f) * pulse * 0.01f;

		if (pulse < 0.0f) {
			pulse = 0.0f;
		}

		if (pulse > 1.0f) {
			pulse = 1.0f;
		}

		// Squaring twice gives the fourth power, so the swell stays small until late: pulse 0.5
		// gives 0.0625.
		pulse *= pulse;
		pulse *= pulse;

		// Width and depth grow by up to 40% and height by up to 10%. The wobble factor widens the
		// body while shortening it.
		float finalScaleX = (1.0f + pulse * 0.4f) * scale;
		float finalScaleY = (1.0f + pulse * 0.1f) / scale;
		float finalScaleZ = finalScaleX;

		GL11.glScalef(finalScaleX, finalScaleY, finalScaleZ);
	}

	public int getPulseColor(EntityCreeper entity, float limbSwing, float partialTicks) {
		float pulse = entity.getCreeperFlashIntensity(partialTicks);

		// Flashing alternates by tenths of pulse. Pulse 0.25 gives 2, which is even, so there is
		// no overlay. Pulse 0.15 gives 1, so white with alpha (int)7.65 = 7.
		if ((int) (pulse * 10.0f) % 2 == 0) {
			return 0;
		} else {
			int alpha = (int) (0.2f * pulse * 255.0f);

			if (alpha < 0) {
				alpha = 0;
			}

			if (alpha > 255) {
				alpha = 255;
			}

			short red = 255;
			short green = 255;
			short blue = 255;

			return alpha << 24 | red << 16 | green << 8 | blue;
		}
	}

	public int renderPulse(EntityCreeper entity, int pass, float partialTicks) {
		if (entity.getPowered()) {
			if (entity.isInvisible()) {
				// An invisible creeper's armor does not write depth.
				GL11.glDepthMask(false);
			} else {
				GL11.glDepthMask(true);
			}

			if (pass == 1) {
				float f1 = (float) entity.ticksExisted + partialTicks;
				bindTexture(ARMOR_TEXTURE);
				// The texture matrix is offset by 0.01 per tick, so 100 ticks
				// scroll one full repeat.
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glLoadIdentity();
				float offsetX = f1 * 0.01f;
				float offsetY = f1 * 0.01f;
				GL11.glTranslatef(offsetX, offsetY, 0.0f);
				// The inflated model field is drawn over the body for this pass.
				setRenderPassModel(model);
				// The model view matrix must be restored before the model is drawn.
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glEnable(GL11.GL_BLEND);
				float brightness = 0.5f;
				GL11.glColor4f(brightness, brightness, brightness, 1.0f);
				GL11.glDisable(GL11.GL_LIGHTING);
				// Additive blending, dimmed to half by the color above, makes the armor glow over
				// the body.
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				// Returning 1 asks for the pass model to be drawn. -1 draws nothing.
				return 1;
			} else if (pass == 2) {
				// Resets the texture matrix scrolled in pass 1, so later drawing is not offset.
				GL11.glMatrixMode(GL11.GL_TEXTURE);
				GL11.glLoadIdentity();
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_BLEND);
			}
		}

		return -1;
	}

	public int getPulseOverlayPass(EntityCreeper entity, int pass, float partialTicks) {
		return -1;
	}

	public ResourceLocation getEntityTexture(EntityCreeper entity) {
		return TEXTURE;
	}

	@Override
    public void transformModel(LivingEntity trp_, float f) {
        scalePulse((EntityCreeper) trp_, f);
    }

	@Override
    public int getOverlayColor(LivingEntity trp_, float f, float f1) {
        return getPulseColor((EntityCreeper) trp_, f, f1);
    }

	@Override
    public int getPassFlags(LivingEntity trp_, int i, float f) {
        return renderPulse((EntityCreeper) trp_, i, f);
    }

	@Override
    public int getPassOverlay(LivingEntity trp_, int i, float f) {
        return getPulseOverlayPass((EntityCreeper) trp_, i, f);
    }

	@Override
    public ResourceLocation getEntityTexture(Entity trp_) {
        return getEntityTexture((EntityCreeper) trp_);
    }
}
