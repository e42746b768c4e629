package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class RenderManager {

	public Map entityRenderers;
	/**
	 * Shared instance created at class load. Its constructor builds and wires every renderer.
	 */
	public static RenderManager instance = new RenderManager();
	public TRP_635545487616416469676145556472 options;
	/**
	 * Origin subtracted from entity positions in renderEntity, so renderers work in coordinates
	 * relative to it.
	 */
	public static double renderPosX;
	public static double renderPosY;
	public static double renderPosZ;
	public TRP_717144360775870534879444637673 world;
	public TRP_58415967456742606479777950365 textureManager;
	public TRP_478575556764439455560544763 cameraEntity;
	public TRP_6069784772785756517943535642655 entityCurrent;
	public TRP_6069784772785756517943535642655 entityPrevious;
	public float renderYaw;
	public float renderPitch;
	public TRP_77645255046748706668726477153 viewInfo;
	public double interpPosX;
	public double interpPosY;
	public double interpPosZ;
	/**
	 * When set, doRenderEntity draws a box before the entity.
	 */
	public static boolean debugBoundingBoxes = false;

	public RenderManager() {
		entityRenderers = new HashMap();
		// One renderer per entity class. The class registered at line 62 is the root that
		// getEntityRenderer falls back to.
		entityRenderers.put(TRP_683767649482494461726041752.class, new TRP_7575637541650638484167478421());
		entityRenderers.put(TRP_485746147353685141624245617474.class, new TRP_6563495748587775727959448557444());
		entityRenderers.put(TRP_7868627145637776187370156149.class, new TRP_446547655048948156426377666944(new TRP_424516352657157737667796546965(), new TRP_424516352657157737667796546965(0.5F), 0.7F));
		entityRenderers.put(TRP_566578686070416748567258647154.class, new TRP_764576043771483695785272675(new TRP_7176746057627069474477547794566(), new TRP_8842454953765371064546255967(), 0.7F));
		entityRenderers.put(TRP_7879486545565624760544670725347.class, new TRP_567364545426679487737851757463(new TRP_94758534577724162525544871660(), 0.7F));
		entityRenderers.put(TRP_6941656868522656377776945947.class, new TRP_625852656726961426145269605550(new TRP_94758534577724162525544871660(), 0.7F));
		entityRenderers.put(TRP_686616771675059544663434753673.class, new TRP_7175126506563770525742755467(new TRP_671556514568494545715357577874(), new TRP_671556514568494545715357577874(), 0.5F));
		entityRenderers.put(TRP_7972614744826732576746615943.class, new TRP_57416661968544446664478515153(new TRP_457462525372685704350041507745(), 0.3F));
		entityRenderers.put(TRP_2507770714507276758753595769.class, new TRP_46558487972567145254487585561(new TRP_465944716726341746835943484754(), 0.4F));
		entityRenderers.put(TRP_6524476374634945676996452959.class, new TRP_634551415716041565641575585541());
		entityRenderers.put(TRP_55592457424878656536843655166.class, new TRP_7145587667466872555315944275());
		entityRenderers.put(TRP_51654164486378547646607144757.class, new TRP_7560716658793795052434269668());
		entityRenderers.put(TRP_7466964437852664969156445347.class, new TRP_42476249746445732467552475500());
		entityRenderers.put(TRP_25948491564263456768767646074.class, new TRP_17676477054794769644772481454());
		entityRenderers.put(TRP_524834847414252715875437965958.class, new TRP_4176855367644666042042444941());
		entityRenderers.put(TRP_766356440765266879536592492.class, new TRP_41495546952641178644614568());
		entityRenderers.put(TRP_736845476744876758699596448.class, new TRP_55539785245487047785346074589());
		entityRenderers.put(TRP_7753630656358534949587974561.class, new TRP_56766459702545364546512446457(new TRP_37479424536796348505345517759(16), new TRP_37479424536796348505345517759(0), 0.25F));
		entityRenderers.put(TRP_5749567454947434924551446655.class, new TRP_61528675752866427163044146());
		entityRenderers.put(TRP_4445566425954797674647798462.class, new TRP_5471624146667579754370597163496());
		entityRenderers.put(TRP_71378414455590677668477049751.class, new TRP_6685776555456995714472485878(new TRP_637154458593457727258544968(), 0.5F, 6.0F));
		entityRenderers.put(TRP_57445044441687156084846581.class, new TRP_41545869869695569428667458564());
		entityRenderers.put(TRP_4341676056536964426655771627754.class, new TRP_789726048795872495778414306241(new TRP_476444925744849457837647738(), 0.7F));
		entityRenderers.put(TRP_060757460756643614447656594574.class, new TRP_516314356361736173547442424574());
		entityRenderers.put(TRP_655167575154961727441045575575.class, new TRP_53570537555557078717043797742());
		entityRenderers.put(TRP_725417365717867701557554647353.class, new TRP_150799666985654784651345752());
		entityRenderers.put(TRP_358967636425177610507758740.class, new TRP_7457070632538526764515059865());
		entityRenderers.put(TRP_7256852576343504459546516572.class, new TRP_707664542725051670497942767164());
		entityRenderers.put(TRP_7343167535466753425157646979.class, new TRP_597168755377694473493789606144());
		entityRenderers.put(TRP_5759484464533676142767963774675.class, new TRP_6150502496964575658496755657());
		entityRenderers.put(TRP_64635744614154636994571740777.class, new TRP_676266454167879407667444259());
		entityRenderers.put(TRP_5971426643757677579435662765149.class, new TRP_51659514125871605377736768867());
		entityRenderers.put(TRP_50526691604670605568378617562.class, new TRP_5950787324847075816173695871());
		entityRenderers.put(TRP_677860788528516848436568624975.class, new TRP_794145560167766360545947754257());
		entityRenderers.put(TRP_626770716586787963755478634270.class, new TRP_694677675648669687451606146668(TRP_07914160485274434517944764756.Field_55724894144597475764657686046));
		entityRenderers.put(TRP_6747536644695065414344724960.class, new TRP_694677675648669687451606146668(TRP_07914160485274434517944764756.Field_575517675417578434271635248533));
		entityRenderers.put(TRP_772766264444371705769517525676.class, new TRP_694677675648669687451606146668(TRP_07914160485274434517944764756.Field_6954556955248638795496606074));
		entityRenderers.put(TRP_61575060584367784544677955426350.class, new TRP_694677675648669687451606146668(TRP_07914160485274434517944764756.Field_522433365955517469255464577));
		entityRenderers.put(TRP_4949464856643447644074736467.class, new TRP_694677675648669687451606146668(TRP_07914160485274434517944764756.Field_748497645787370517694642765055, 16384));
		entityRenderers.put(TRP_672637614575784158764495774.class, new TRP_694677675648669687451606146668(TRP_07914160485274434517944764756.Field_171676370365563079170707565));
		entityRenderers.put(TRP_73704358565448601037263785045.class, new TRP_694677675648669687451606146668(TRP_07914160485274434517944764756.Field_454567768784965436548727972692));
		entityRenderers.put(TRP_7227675687757696765771596061.class, new TRP_71666845724162456367056584454(2.0F));
		entityRenderers.put(TRP_5958597484947784652767942635558.class, new TRP_71666845724162456367056584454(0.5F));
		entityRenderers.put(TRP_845755647516757376585275517963.class, new TRP_051737372435853415717196775());
		entityRenderers.put(TRP_51509780444660763597348506747.class, new TRP_6855573524947178633626425248());
		entityRenderers.put(TRP_0527175753536961372658484342.class, new TRP_6041505571954595661594170795253());
		entityRenderers.put(TRP_424161667621549457118495255.class, new TRP_47566558534848642575178676774());
		entityRenderers.put(TRP_62434571767044565862684272614544.class, new TRP_64754556744778447947466877715070());
		entityRenderers.put(TRP_74775358529625967536373768.class, new TRP_497957514257948444894787049());
		entityRenderers.put(TRP_70487024374764475606414550059.class, new TRP_6250703456846679466714877870());
		entityRenderers.put(TRP_66606242526458665145663477664.class, new TRP_73745152746879577337497968766());
		entityRenderers.put(TRP_68735347758627376582506263505.class, new TRP_436736873615859440636678745050());
		entityRenderers.put(TRP_20458495048655667797870684678.class, new TRP_66905873415177538456879426159());
		entityRenderers.put(TRP_9764149572667885969727568718.class, new TRP_7775615657524359555952566245552(new TRP_696072655405806967767660342(), 0.75F));
		entityRenderers.put(TRP_365647052475704265695544495158.class, new TRP_50756955514150596049737569675849());

		TRP_7836757297675570465503454 localRenderLiving;
		// Each renderer is handed this manager only after every entry is registered; entries
		// cached later by getEntityRenderer reuse these same instances.
		for (Iterator iter = entityRenderers.values().iterator(); iter.hasNext(); localRenderLiving.Func_43549489968714175604648444(this)) {
			localRenderLiving = (TRP_7836757297675570465503454) iter.next();
		}
	}

	public TRP_7836757297675570465503454 getEntityRenderer(Class paramClass) {
		TRP_7836757297675570465503454 localRender = (TRP_7836757297675570465503454) entityRenderers.get(paramClass);
		// Unregistered classes inherit the superclass renderer, which is then cached for them
		if ((localRender == null) && (paramClass != TRP_5759484464533676142767963774675.class)) {
			localRender = getEntityRenderer(paramClass.getSuperclass());
			entityRenderers.put(paramClass, localRender);
		}
		return localRender;
	}

	public TRP_7836757297675570465503454 getEntityRenderer(TRP_5759484464533676142767963774675 paramEntity) {
		return getEntityRenderer(paramEntity.getClass());
	}

	public void cacheRenderState(TRP_478575556764439455560544763 paramEntityLiving1, TRP_717144360775870534879444637673 paramWorld, TRP_635545487616416469676145556472 paramGameSettings, TRP_6069784772785756517943535642655 paramEntityLiving2, TRP_6069784772785756517943535642655 paramEntityLiving3, TRP_77645255046748706668726477153 paramInfo, float paramFloat) {
		cameraEntity = paramEntityLiving1;
		world = paramWorld;
		viewInfo = paramInfo;
		entityCurrent = paramEntityLiving2;
		entityPrevious = paramEntityLiving3;
		options = paramGameSettings;
		// When this branch is taken but the block test fails, yaw and pitch keep the values from
		// the previous call.
		if (paramEntityLiving2.Func_5447785364697457755524647425455()) {
			// While lying on the matching block, the view yaw follows the block's orientation bits
			if (paramEntityLiving1.Func_7060795758876776868756359487456(TRP_42258567979647672626856925955.Func_715316244897345544906167642(paramEntityLiving2.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(paramEntityLiving2.Field_59447626157865657696967496551), TRP_42258567979647672626856925955.Func_715316244897345544906167642(paramEntityLiving2.Field_60504952597278665675106661848)) == TRP_585153456379495841435702765461.Field_255424457645699704857285363.Field_735256500736935066665466667067) {
				// Only the low two bits count, giving 180, 270, 360 or 450 degrees. For example,
				// bits 1 give 270. The result is not wrapped into 0 to 360.
				renderYaw = (180 + (paramEntityLiving1.Func_605865771487975664616847545965(TRP_42258567979647672626856925955.Func_715316244897345544906167642(paramEntityLiving2.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(paramEntityLiving2.Field_59447626157865657696967496551), TRP_42258567979647672626856925955.Func_715316244897345544906167642(paramEntityLiving2.Field_60504952597278665675106661848)) & 0x3) * 90);
				renderPitch = 0.0F;
			}
		} else {
			// Blends the first field toward the second by the partial tick. For example, 10 and 30
			// at 0.25 give 15. At 0 the first value is used, at 1 the second.
			renderYaw = (paramEntityLiving2.Field_60498595736350757171427167649 + (paramEntityLiving2.Field_4842576374695151636487758646855 - paramEntityLiving2.Field_60498595736350757171427167649) * paramFloat);
			renderPitch = (paramEntityLiving2.Field_52517845260716459507370654464 + (paramEntityLiving2.Field_505445434444422776671601715778 - paramEntityLiving2.Field_52517845260716459507370654464) * paramFloat);
		}
		// Adds a half turn on top of either branch, so yaw can exceed 360 here as well.
		if (paramInfo.Field_6061958850160472465474747050 == 2)
			renderYaw += 180.0F;
		// Stores the interpolated position that getDistanceSq measures from.
		interpPosX = (paramEntityLiving2.Field_475697056915536777441746658 + (paramEntityLiving2.Field_4772747760454273423646154684772 - paramEntityLiving2.Field_475697056915536777441746658) * paramFloat);
		interpPosY = (paramEntityLiving2.Field_797376586348577570748669684566 + (paramEntityLiving2.Field_59447626157865657696967496551 - paramEntityLiving2.Field_797376586348577570748669684566) * paramFloat);
		interpPosZ = (paramEntityLiving2.Field_525235755737350647351665476774 + (paramEntityLiving2.Field_60504952597278665675106661848 - paramEntityLiving2.Field_525235755737350647351665476774) * paramFloat);
	}

	public void renderEntity(TRP_5759484464533676142767963774675 paramEntity, float paramFloat) {
		// When this field is zero, the previous position is set to the current one, so the
		// interpolation below returns the current position for any partial tick.
		if (paramEntity.Field_6150742547247757948417661504564 == 0) {
			paramEntity.Field_475697056915536777441746658 = paramEntity.Field_4772747760454273423646154684772;
			paramEntity.Field_797376586348577570748669684566 = paramEntity.Field_59447626157865657696967496551;
			paramEntity.Field_525235755737350647351665476774 = paramEntity.Field_60504952597278665675106661848;
		}
		double d1 = paramEntity.Field_475697056915536777441746658 + (paramEntity.Field_4772747760454273423646154684772 - paramEntity.Field_475697056915536777441746658) * paramFloat;
		double d2 = paramEntity.Field_797376586348577570748669684566 + (paramEntity.Field_59447626157865657696967496551 - paramEntity.Field_797376586348577570748669684566) * paramFloat;
		double d3 = paramEntity.Field_525235755737350647351665476774 + (paramEntity.Field_60504952597278665675106661848 - paramEntity.Field_525235755737350647351665476774) * paramFloat;
		float f1 = paramEntity.Field_60498595736350757171427167649 + (paramEntity.Field_4842576374695151636487758646855 - paramEntity.Field_60498595736350757171427167649) * paramFloat;

		int i = paramEntity.Func_769775207142655086076656653(paramFloat);
		if (paramEntity.Func_46566644464445577991665048660())
			i = 15728880;
		// Split the packed brightness into the two lightmap coordinates
		int j = i % 65536;
		int k = i / 65536;
		TRP_7953788776274764353576243547656.Func_707976546441565670453674172374(TRP_7953788776274764353576243547656.Field_21744363745761665734844444, j / 1.0F, k / 1.0F);
		// Resets the colour to opaque white so tint left by earlier drawing does not carry into
		// this entity.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// Positions are passed relative to the static render origin, not in world coordinates.
		doRenderEntity(paramEntity, d1 - renderPosX, d2 - renderPosY, d3 - renderPosZ, f1, paramFloat);
	}

	public void doRenderEntity(TRP_5759484464533676142767963774675 paramEntity, double paramDouble1, double paramDouble2, double paramDouble3, float paramFloat1, float paramFloat2) {
		TRP_7836757297675570465503454 localRenderLiving = null;
		try {
			localRenderLiving = getEntityRenderer(paramEntity);
			// With no renderer or no world, nothing is drawn and no error is raised.
			if ((localRenderLiving == null) || (world == null))
				return;
			// Entities for which this call returns true get no box even in debug mode.
			if ((debugBoundingBoxes) && (!paramEntity.Func_74676464764663455956574173556052())) {
				try {
					renderBoundingBox(paramEntity, paramDouble1, paramDouble2, paramDouble3, paramFloat1, paramFloat2);
				} catch (Throwable localThrowable1) {
					throw new TRP_47696554447969477101974624875(TRP_785649444675442571505966487150.Func_67485017150707779526763554350(localThrowable1, "Rendering entity hitbox in world"));
				}
			}
			try {
				localRenderLiving.Func_60487573644870587547368701621(paramEntity, paramDouble1, paramDouble2, paramDouble3, paramFloat1, paramFloat2);
			} catch (Throwable localThrowable2) {
				throw new TRP_47696554447969477101974624875(TRP_785649444675442571505966487150.Func_67485017150707779526763554350(localThrowable2, "Rendering entity in world"));
			}
			try {
				localRenderLiving.Func_66414335353476616278378535652(paramEntity, paramDouble1, paramDouble2, paramDouble3, paramFloat1, paramFloat2);
			} catch (Throwable localThrowable3) {
				throw new TRP_47696554447969477101974624875(TRP_785649444675442571505966487150.Func_67485017150707779526763554350(localThrowable3, "Post-rendering entity in world"));
			}
		} catch (Throwable localThrowable4) {
			TRP_785649444675442571505966487150 localCrashReport = TRP_785649444675442571505966487150.Func_67485017150707779526763554350(localThrowable4, "Rendering entity in world");
			paramEntity.Func_6243465364624171787973745515360(localCrashReport.Func_56704707850556173637156704140("Entity being rendered"));
			TRP_76456677647248686578073494778 localCrashReportCategory = localCrashReport.Func_56704707850556173637156704140("Renderer details");
			localCrashReportCategory.Func_7177259540715677865697371457("Assigned renderer", localRenderLiving);
			localCrashReportCategory.Func_7177259540715677865697371457("Location", TRP_76456677647248686578073494778.Func_767977596252439079747894155(paramDouble1, paramDouble2, paramDouble3));
			localCrashReportCategory.Func_7177259540715677865697371457("Rotation", Float.valueOf(paramFloat1));
			localCrashReportCategory.Func_7177259540715677865697371457("Delta", Float.valueOf(paramFloat2));
			throw new TRP_47696554447969477101974624875(localCrashReport);
		}
	}

	public void renderBoundingBox(TRP_5759484464533676142767963774675 paramEntity, double paramDouble1, double paramDouble2, double paramDouble3, float paramFloat1, float paramFloat2) {
		// Turns off depth writes, then texturing, lighting, face culling and blending (standard
		// OpenGL enums), so the translucent box does not hide later geometry.
		GL11.glDepthMask(false);
		GL11.glDisable(3553);
		GL11.glDisable(2896);
		GL11.glDisable(2884);
		GL11.glDisable(3042);
		GL11.glPushMatrix();
		TRP_49697559707374694346774178795160 localTessellator = TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965;
	
		localTessellator.Func_3744279647536970575537545768();
		// White at alpha 32 out of 255, so the box is mostly see-through.
		localTessellator.Func_774755957656616770734663656(255, 255, 255, 32);
		
		// Corner offsets are plus or minus half the width on X and Z. For example, width 0.6 gives
		// plus or minus 0.3. d9 is the box height above the base.
		double d1 = -paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d2 = -paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d3 = paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d4 = -paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d5 = -paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d6 = paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d7 = paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d8 = paramEntity.Field_6251614291967486625945757671 / 2.0F;
		double d9 = paramEntity.Field_424663727256644144345724978632;
		// Sixteen vertices, four per side wall, each running from height d9 down to the base and
		// back up. No top or bottom face is emitted.
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d1, paramDouble2 + d9, paramDouble3 + d2);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d1, paramDouble2, paramDouble3 + d2);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d3, paramDouble2, paramDouble3 + d4);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d3, paramDouble2 + d9, paramDouble3 + d4);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d7, paramDouble2 + d9, paramDouble3 + d8);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d7, paramDouble2, paramDouble3 + d8);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d5, paramDouble2, paramDouble3 + d6);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d5, paramDouble2 + d9, paramDouble3 + d6);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d3, paramDouble2 + d9, paramDouble3 + d4);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d3, paramDouble2, paramDouble3 + d4);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d7, paramDouble2, paramDouble3 + d8);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d7, paramDouble2 + d9, paramDouble3 + d8);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d5, paramDouble2 + d9, paramDouble3 + d6);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d5, paramDouble2, paramDouble3 + d6);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d1, paramDouble2, paramDouble3 + d2);
		localTessellator.Func_5777175687841269162464177741(paramDouble1 + d1, paramDouble2 + d9, paramDouble3 + d2);
		localTessellator.Func_5576073456489495356716357577();
		GL11.glPopMatrix();
		// Restores the states switched off above, in the same order.
		GL11.glEnable(3553);
		GL11.glEnable(2896);
		GL11.glEnable(2884);
		GL11.glDisable(3042);
		GL11.glDepthMask(true);
	}

	public void setRenderViewEntity(TRP_478575556764439455560544763 paramEntity) {
		cameraEntity = paramEntity;
	}

	/**
	 * Returns the squared distance, which avoids a square root. For example, an offset of (3, 4,
	 * 0) gives 25.
	 */
	public double getDistanceSq(double paramDouble1, double paramDouble2, double paramDouble3) {
		double d1 = paramDouble1 - interpPosX;
		double d2 = paramDouble2 - interpPosY;
		double d3 = paramDouble3 - interpPosZ;
		return d1 * d1 + d2 * d2 + d3 * d3;
	}

	public TRP_635545487616416469676145556472 getOptions() {
		return options;
	}

	public void setWorldForRenderers(TRP_586662601467144456341559457965 paramWorld) {
		// The values include superclass renderers cached under subclass keys, so the same renderer
		// can receive the world more than once.
		Iterator iter = entityRenderers.values().iterator();
		while (iter.hasNext()) {
			TRP_7836757297675570465503454 localRenderLiving = (TRP_7836757297675570465503454) iter.next();
			localRenderLiving.Func_667547617758520687473744766378(paramWorld);
		}
	}
}
