package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Creeper layer: scales the body by a pulse value, flashes a white tint and draws the scrolling
 * armor overlay in two passes.
 */
public class LayerCreeperPower extends TRP_4485486479653605559644695655 {
	public static final TRP_73249604357464459659366514977 ARMOR_TEXTURE = new TRP_73249604357464459659366514977("textures/entity/creeper/creeper_armor.png");
	public static final TRP_73249604357464459659366514977 TEXTURE = new TRP_73249604357464459659366514977("textures/entity/creeper/creeper.png");
	public TRP_677444427695346797835364544171 model = new TRP_5949604869455277736544597376654(2.0f);

	public LayerCreeperPower() {
		super(new TRP_5949604869455277736544597376654(), 0.5f);
	}

	public void scalePulse(TRP_55592457424878656536843655166 entity, float partialTicks) {
		float pulse = entity.Func_46587591646447551714664506360(partialTicks);
		// Uses the unclamped pulse; the clamp below affects only the stretch factors.
		float scale = 1.0f + TRP_42258567979647672626856925955.Func_1784868555267412736057835(pulse * 100.0f) * pulse * 0.01f;

		if (pulse < 0.0f) {
			pulse = 0.0f;
		}

		if (pulse > 1.0f) {
			pulse = 1.0f;
		}

		// Pulse to the fourth power: 0.5 becomes 0.0625, so the stretch stays small until the
		// pulse nears 1.
		pulse *= pulse;
		pulse *= pulse;

		float finalScaleX = (1.0f + pulse * 0.4f) * scale;
		// Dividing y by scale while x and z multiply by it squashes height as width grows.
		float finalScaleY = (1.0f + pulse * 0.1f) / scale;
		float finalScaleZ = finalScaleX;

		GL11.glScalef(finalScaleX, finalScaleY, finalScaleZ);
	}

	public int getPulseColor(TRP_55592457424878656536843655166 entity, float limbSwing, float partialTicks) {
		float pulse = entity.Func_46587591646447551714664506360(partialTicks);

		// Even tenths give no tint, so it flashes: pulse 0.35 gives 3, alpha (int)(0.2*0.35*255) =
		// 17, colour 0x11FFFFFF.
		if ((int) (pulse * 10.0f) % 2 == 0) {
			return 0;
		} else {
			int alpha = (int) (0.2f * pulse * 255.0f);

			// Clamped because the pulse here is not.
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

	public int renderPulse(TRP_55592457424878656536843655166 entity, int pass, float partialTicks) {
		if (entity.Func_74424144594986556296596052()) {
			if (entity.Func_74676464764663455956574173556052()) {
				GL11.glDepthMask(false);
			} else {
				GL11.glDepthMask(true);
			}

			if (pass == 1) {
				float f1 = (float) entity.Field_6150742547247757948417661504564 + partialTicks;
				Func_4424764147436052457634965777(ARMOR_TEXTURE);
				// 5890 is GL_TEXTURE: the texture matrix is offset by 0.01 per tick, so 100 ticks
				// scroll one full repeat.
				GL11.glMatrixMode(5890);
				GL11.glLoadIdentity();
				float offsetX = f1 * 0.01f;
				float offsetY = f1 * 0.01f;
				GL11.glTranslatef(offsetX, offsetY, 0.0f);
				Func_425448494691724875677761764(model);
				// 5888 is GL_MODELVIEW; it must be restored before the model is drawn.
				GL11.glMatrixMode(5888);
				GL11.glEnable(GL11.GL_BLEND);
				float brightness = 0.5f;
				GL11.glColor4f(brightness, brightness, brightness, 1.0f);
				GL11.glDisable(GL11.GL_LIGHTING);
				// Additive blending, so the half-bright overlay only lightens the body.
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				return 1;
			} else if (pass == 2) {
				// Pass 2 undoes pass 1's texture offset, lighting and blend so later draws are not
				// shifted or blended.
				GL11.glMatrixMode(5890);
				GL11.glLoadIdentity();
				GL11.glMatrixMode(5888);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_BLEND);
			}
		}

		return -1;
	}

	public int getPulseOverlayPass(TRP_55592457424878656536843655166 entity, int pass, float partialTicks) {
		return -1;
	}

	public TRP_73249604357464459659366514977 getEntityTexture(TRP_55592457424878656536843655166 entity) {
		return TEXTURE;
	}

	/**
	 * The bridge methods cast, so passing any other entity type throws ClassCastException.
	 */
	@Override
    public void Func_7146646895765685779575745606741(TRP_6069784772785756517943535642655 trp_, float f) {
        scalePulse((TRP_55592457424878656536843655166) trp_, f);
    }

	@Override
    public int Func_574415225773597860614605871(TRP_6069784772785756517943535642655 trp_, float f, float f1) {
        return getPulseColor((TRP_55592457424878656536843655166) trp_, f, f1);
    }

	@Override
    public int Func_675574614734716057495965926(TRP_6069784772785756517943535642655 trp_, int i, float f) {
        return renderPulse((TRP_55592457424878656536843655166) trp_, i, f);
    }

	@Override
    public int Func_96586781705544657487371565(TRP_6069784772785756517943535642655 trp_, int i, float f) {
        return getPulseOverlayPass((TRP_55592457424878656536843655166) trp_, i, f);
    }

	@Override
    public TRP_73249604357464459659366514977 Func_6645462549585149762440504267(TRP_5759484464533676142767963774675 trp_) {
        return getEntityTexture((TRP_55592457424878656536843655166) trp_);
    }
}
