package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Renders the squid entity type; every inherited entry point casts to that type and delegates to
 * the typed methods below.
 */
public class SquidRenderer extends TRP_4485486479653605559644695655 {
	public static final TRP_73249604357464459659366514977 TEXTURE = new TRP_73249604357464459659366514977("textures/entity/squid.png");

	public SquidRenderer(TRP_677444427695346797835364544171 model, float shadowSize) {
		super(model, shadowSize);
	}

	public void doRender(TRP_4341676056536964426655771627754 entity, double x, double y, double z, float yaw, float partialTicks) {
		// Calls the superclass method directly because this class's override of it calls doRender
		// again, which would recurse without end.
		super.Func_697684156527556609545669786545(entity, x, y, z, yaw, partialTicks);
	}

	public TRP_73249604357464459659366514977 getEntityTexture(TRP_4341676056536964426655771627754 par1Entity) {
		return TEXTURE;
	}

	/**
	 * Both angles are interpolated by partialTicks, e.g. 10 and 30 at 0.5 give 20. The order
	 * matters: rotations apply about a point 0.5 up, then the model is shifted 1.2 down.
	 */
	public void rotateCorpse(TRP_4341676056536964426655771627754 entity, float ageInTicks, float yaw, float partialTicks) {
		float f4 = entity.Field_676862689585349466306377724347 + (entity.Field_587395677516577727010457370 - entity.Field_676862689585349466306377724347) * partialTicks;
		float f5 = entity.Field_746248774949574526947555242354 + (entity.Field_45586061745884971415642426064 - entity.Field_746248774949574526947555242354) * partialTicks;
		GL11.glTranslatef(0.0F, 0.5F, 0.0F);
		// A yaw of 0 still turns the model 180 degrees about Y.
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(f4, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(f5, 0.0F, 1.0F, 0.0F);
		GL11.glTranslatef(0.0F, -1.2F, 0.0F);
	}

	/**
	 * Linear interpolation between the two stored values, matching the angles in rotateCorpse.
	 */
	public float getInterpolatedTilt(TRP_4341676056536964426655771627754 entity, float partialTicks) {
		return entity.Field_754275546353555160421477359659 + (entity.Field_432785558515561794551624827059 - entity.Field_754275546353555160421477359659) * partialTicks;
	}

	@Override
	public void Func_697684156527556609545669786545(TRP_5177504341584442767760574555861 entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((TRP_4341676056536964426655771627754) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public float Func_52060655851787055724969694759(TRP_6069784772785756517943535642655 entity, float partialTicks) {
		return getInterpolatedTilt((TRP_4341676056536964426655771627754) entity, partialTicks);
	}

	@Override
	public void Func_59770604144474587643524347047(TRP_6069784772785756517943535642655 entity, float ageInTicks, float yaw, float partialTicks) {
		rotateCorpse((TRP_4341676056536964426655771627754) entity, ageInTicks, yaw, partialTicks);
	}

	@Override
	public void Func_5542525874172587361675563654879(TRP_6069784772785756517943535642655 entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((TRP_4341676056536964426655771627754) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	public TRP_73249604357464459659366514977 Func_6645462549585149762440504267(TRP_5759484464533676142767963774675 entity) {
		return getEntityTexture((TRP_4341676056536964426655771627754) entity);
	}

	@Override
	public void Func_60487573644870587547368701621(TRP_5759484464533676142767963774675 entity, double x, double y, double z, float yaw, float partialTicks) {
		doRender((TRP_4341676056536964426655771627754) entity, x, y, z, yaw, partialTicks);
	}
}
