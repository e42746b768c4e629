package unnamed;

import org.lwjgl.opengl.GL11;

public class MooshroomRenderer extends TRP_4485486479653605559644695655{
	public static final TRP_73249604357464459659366514977 TEXTURE = new TRP_73249604357464459659366514977("textures/entity/cow/mooshroom.png");

	public MooshroomRenderer(TRP_677444427695346797835364544171 model, float modelAlpha){
		super(model, modelAlpha);
	}

	public void doRender(TRP_6941656868522656377776945947 entity, double d, double d1, double d2, float f, float f1){
		super.Func_697684156527556609545669786545(entity, d, d1, d2, f, f1);
	}

	public TRP_73249604357464459659366514977 getEntityTexture(TRP_6941656868522656377776945947 entity){
		return TEXTURE;
	}

	/**
	 * Draws the base model first, then adds the extra pieces only if the entity check below is
	 * false.
	 */
	public void renderMushrooms(TRP_6941656868522656377776945947 entity, float f){
		super.Func_6470946636155744968762496450(entity, f);

		if(entity.Func_65764517664794379607266535950()){
			return;
		}

		Func_4424764147436052457634965777(TRP_446564457585148729611044464.Field_7566562597354776542635859455846);
        // Culling is enabled for the extra pieces only and disabled again at the end, so later
        // drawing is unaffected.
        GL11.glEnable(GL11.GL_CULL_FACE);

        GL11.glPushMatrix();
        // The Y flip and the transforms below stay between push and pop, so they never reach other
        // rendering.
        GL11.glScalef(1, -1, 1);
        GL11.glTranslatef(0.2F, 0.4F, 0.5F);
        // Each piece in this group is placed with a further translation and a 42° turn about Y on
        // top of the previous one.
        GL11.glRotatef(42, 0, 1, 0);
        Field_7370625486365727467536361554379.Func_7639531417176654897578540(TRP_585153456379495841435702765461.Field_41418538777862656889524967, 0, 1);
        GL11.glTranslatef(0.1F, 0, -0.6F);
        GL11.glRotatef(42, 0, 1, 0);
        Field_7370625486365727467536361554379.Func_7639531417176654897578540(TRP_585153456379495841435702765461.Field_41418538777862656889524967, 0, 1);
        GL11.glPopMatrix();

        GL11.glPushMatrix();
        ((TRP_74769483534247466850537952059)Field_66780776377687054245627764245).Field_444272476459715070615448675350.Func_668863735259455963544155465469(0.0625F);
        GL11.glScalef(1, -1, 1);
        GL11.glTranslatef(0, 0.75F, -0.2F);
        GL11.glRotatef(12, 0, 1, 0);
        Field_7370625486365727467536361554379.Func_7639531417176654897578540(TRP_585153456379495841435702765461.Field_41418538777862656889524967, 0, 1);
        GL11.glPopMatrix();

        GL11.glDisable(GL11.GL_CULL_FACE);
	}

	/**
	 * All the renderer entry points below cast to the single entity type and delegate, so any
	 * other entity type throws ClassCastException.
	 */
	@Override
	public void Func_697684156527556609545669786545(TRP_5177504341584442767760574555861 entity, double d, double d1, double d2, float f, float f1){
		doRender((TRP_6941656868522656377776945947)entity, d, d1, d2, f, f1);
	}

	@Override
	public void Func_6470946636155744968762496450(TRP_6069784772785756517943535642655 entity, float f){
		renderMushrooms((TRP_6941656868522656377776945947)entity, f);
	}

	@Override
	public void Func_5542525874172587361675563654879(TRP_6069784772785756517943535642655 entity, double d, double d1, double d2, float f, float f1){
		doRender((TRP_6941656868522656377776945947)entity, d, d1, d2, f, f1);
	}

	@Override
	public TRP_73249604357464459659366514977 Func_6645462549585149762440504267(TRP_5759484464533676142767963774675 entity){
		return getEntityTexture((TRP_6941656868522656377776945947)entity);
	}

	@Override
	public void Func_60487573644870587547368701621(TRP_5759484464533676142767963774675 entity, double d, double d1, double d2, float f, float f1){
		doRender((TRP_6941656868522656377776945947)entity, d, d1, d2, f, f1);
	}
}
