package unnamed;

import java.lang.reflect.Field;
import java.nio.FloatBuffer;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.util.glu.Project;

public class GameRenderer {

    public static final TRP_73249604357464459659366514977 rainTextures = new TRP_73249604357464459659366514977("textures/environment/rain.png");
    public static final TRP_73249604357464459659366514977 snowTextures = new TRP_73249604357464459659366514977("textures/environment/snow.png");
    public static boolean anaglyphEnable = false;
    public static int anaglyphField = 0;
    public TRP_6546065744757707055447265664460 mc;
    public float renderDistance;
    public TRP_58415967456742606479777950365 itemRenderer;
    public int rendererUpdateCount;
    public TRP_5759484464533676142767963774675 pointedEntity;
    public TRP_6278367624948415051753520562 mouseFilterXAxis = new TRP_6278367624948415051753520562();
    public TRP_6278367624948415051753520562 mouseFilterYAxis = new TRP_6278367624948415051753520562();
    public TRP_6278367624948415051753520562 mouseFilterDummy1 = new TRP_6278367624948415051753520562();
    public TRP_6278367624948415051753520562 mouseFilterDummy2 = new TRP_6278367624948415051753520562();
    public TRP_6278367624948415051753520562 mouseFilterDummy3 = new TRP_6278367624948415051753520562();
    public TRP_6278367624948415051753520562 mouseFilterDummy4 = new TRP_6278367624948415051753520562();
    public float thirdPersonDistance = 4.0F;
    public float thirdPersonDistanceTemp = 4.0F;
    public float debugCamYaw;
    public float prevDebugCamYaw;
    public float debugCamPitch;
    public float prevDebugCamPitch;
    public float smoothCamYaw;
    public float smoothCamPitch;
    public float smoothCamFilterX;
    public float smoothCamFilterY;
    public float smoothCamPartialTicks;
    public float debugCamFOV;
    public float prevDebugCamFOV;
    public float camRoll;
    public float prevCamRoll;
    public final TRP_4570169756547766045615247744779 lightmapTexture;
    public final int[] lightmapColors;
    public final TRP_73249604357464459659366514977 locationLightMap;
    public float fovModifierHand;
    public float fovModifierHandPrev;
    public float fovMultiplierTemp;
    public float bossColorModifier;
    public float bossColorModifierPrev;
    public boolean cloudFog;
    public double cameraZoom = 1.0;
    public double cameraYaw;
    public double cameraPitch;
    /**
     * This is refreshed every frame except while the window is inactive with the option at 672
     * set. The 500 ms check there therefore counts from the last frame when that condition failed.
     */
    public long prevFrameTime = TRP_6546065744757707055447265664460.Func_256464194958444351677856737459();
    public long renderEndNanoTime;
    public boolean lightmapUpdateNeeded;
    public float torchFlickerX;
    public float torchFlickerDX;
    public float torchFlickerY;
    float torchFlickerDY;
    public Random random = new Random();
    public int rainSoundCounter;
    float[] rainXCoords;
    float[] rainYCoords;
    /**
     * toFloatBuffer writes four floats into this one buffer on every call.
     */
    FloatBuffer fogColorBuffer = TRP_5766484747493053696556385175.Func_156471444634375484705047366(16);
    float fogColorRed;
    float fogColorGreen;
    float fogColorBlue;
    public float fogColor2;
    public float fogColor1;
    public int debugViewDirection;
    public boolean initialized = false;
    public TRP_478575556764439455560544763 updatedWorld = null;
    public boolean unusedFlag = false;
    public boolean fogStandard = false;
    public long lastServerTime = 0L;
    public int lastServerTicks = 0;
    public int serverWaitTime = 0;
    public int serverWaitTimeCurrent = 0;
    public float avgServerTimeDiff = 0.0F;
    public float avgServerTickDiff = 0.0F;
    public long[] frameTimes = new long[512];
    public long[] tickTimes = new long[512];
    public long[] chunkTimes = new long[512];
    public long[] serverTimes = new long[512];
    public int numRecordedFrameTimes = 0;
    /**
     * -1 means no frame has been recorded yet. showLagometer then uses the current time, so the
     * first sample is 0 instead of a huge gap.
     */
    public long prevFrameTimeNano = -1L;
    public boolean lastShowDebugInfo = false;
    public boolean showExtendedDebugInfo = false;

    /**
     * The lightmap texture is 16×16, which matches the 256 entries updateLightmap writes.
     * lightmapColors is the array returned by the texture, fetched once, so writes to it go
     * straight into that texture's data.
     */
    public GameRenderer(TRP_6546065744757707055447265664460 minecraft) {
        mc = minecraft;
        itemRenderer = new TRP_58415967456742606479777950365(minecraft);
        lightmapTexture = new TRP_4570169756547766045615247744779(16, 16);
        locationLightMap = minecraft.Func_55497055526447674767495368745951().Func_726779144655077477625545458("lightMap", lightmapTexture);
        lightmapColors = lightmapTexture.Func_6350596463635744507949776145544();
    }

    /**
     * This runs once per tick, as rendererUpdateCount counts. It copies the current values into
     * the prev fields first, so that rendering can interpolate between them with the partial tick
     * f.
     */
    public void updateCamera() {
        updateFovModifierHand();
        updateTorchFlicker();
        fogColor2 = fogColor1;
        thirdPersonDistanceTemp = thirdPersonDistance;
        prevDebugCamYaw = debugCamYaw;
        prevDebugCamPitch = debugCamPitch;
        prevDebugCamFOV = debugCamFOV;
        prevCamRoll = camRoll;
        if (mc.Field_55763654277697065435354185856.Field_5776515234972567454568849164) {
            // The option is cubed, so small changes matter less near 0. For example, an option
            // value of 0.5 gives sensitivity 0.5, speed 1.0 and a filter factor of 0.05.
            float sensitivity = mc.Field_55763654277697065435354185856.Field_78046457675665274673696360 * 0.6F + 0.2F;
            float speed = sensitivity * sensitivity * sensitivity * 8.0F;
            smoothCamFilterX = mouseFilterXAxis.Func_9373649525136579687143796953(smoothCamYaw, 0.05F * speed);
            smoothCamFilterY = mouseFilterYAxis.Func_9373649525136579687143796953(smoothCamPitch, 0.05F * speed);
            // This resets the per-frame accumulators that updateRenderer adds to.
            // smoothCamPartialTicks = 0 makes the first frame of the next tick apply the full f.
            smoothCamPartialTicks = 0.0F;
            smoothCamYaw = 0.0F;
            smoothCamPitch = 0.0F;
        }
        // The view entity falls back to Field_554435548755357717351474766756 whenever it is null.
        // getMouseOver, getFOVBase and orientCamera all rely on it being set.
        if (mc.Field_50454162517107707445662556072 == null) {
            mc.Field_50454162517107707445662556072 = mc.Field_554435548755357717351474766756;
        }
        float f = mc.Field_4477062777458447177766448477265.Func_06576464873783695864784867559(TRP_42258567979647672626856925955.Func_715316244897345544906167642(mc.Field_50454162517107707445662556072.Field_4772747760454273423646154684772),
                TRP_42258567979647672626856925955.Func_715316244897345544906167642(mc.Field_50454162517107707445662556072.Field_59447626157865657696967496551),
                TRP_42258567979647672626856925955.Func_715316244897345544906167642(mc.Field_50454162517107707445662556072.Field_60504952597278665675106661848));
        // f1 runs from 1 when the option is 0 down to 0 when it is 3. f2 then lies between f and
        // 1, for example f = 0.4 with option 0 gives 1.0, and with option 3 gives 0.4.
        float f1 = (float) (3 - mc.Field_55763654277697065435354185856.Field_5869572684741694163496751497167) / 3F;
        float f2 = f * (1.0F - f1) + f1;
        // fogColor1 moves 10% of the remaining distance toward f2 each tick, so it settles over a
        // few dozen ticks rather than jumping.
        fogColor1 += (f2 - fogColor1) * 0.1F;
        rendererUpdateCount++;
        itemRenderer.Func_437678587794468457326425762();
        addRainParticles();
        bossColorModifierPrev = bossColorModifier;
        if (TRP_71681776449546066575641774974.Field_7869691526460595465446116248) {
            // This rises 0.05 per tick, up to 1 after 20 ticks, only while the static flag is set.
            // The flag is cleared at once, so it has to be raised again every tick. The decay is
            // 0.0125 per tick, 80 ticks from 1 to 0, and the value can end up to 0.0125 below
            // zero.
            bossColorModifier += 0.05F;
            if (bossColorModifier > 1.0F) {
                bossColorModifier = 1.0F;
            }
            TRP_71681776449546066575641774974.Field_7869691526460595465446116248 = false;
        } else if (bossColorModifier > 0.0F) {
            bossColorModifier -= 0.0125F;
        }
    }

    /**
     * This picks the closest target along the view ray. An entity replaces the block hit in
     * Field_734978955746557848626242794952 only when it is nearer than that hit, or when there was
     * no block hit.
     */
    public void getMouseOver(float f) {
        if (mc.Field_50454162517107707445662556072 != null && mc.Field_4477062777458447177766448477265 != null) {
            mc.Field_1545717604766785157414447677 = null;
            double d = mc.Field_6769496965268444257476845687053.Func_72436550417057606642434865831();
            mc.Field_734978955746557848626242794952 = mc.Field_50454162517107707445662556072.Func_5466852475267546758727747857(d, f);
            double d1 = d;
            TRP_594154725115677485235069775668 eyePos = mc.Field_50454162517107707445662556072.Func_53864664541498554664751564370(f);
            double d2;
            // When this returns true, both the ray length and the entity range are 6. Otherwise
            // the entity range is capped at 3, while a shorter reach d stays as it is.
            if (mc.Field_6769496965268444257476845687053.Func_414468746648648755604554687263()) {
                d2 = d1 = 6D;
            } else {
                if (d > 3D) {
                    d1 = 3D;
                }
                d2 = d1;
            }
            if (mc.Field_734978955746557848626242794952 != null) {
                // With a block hit, entities have to beat the eye-to-hit distance instead of the
                // reach.
                d1 = mc.Field_734978955746557848626242794952.Field_5748179477948445752535771707765.Func_761481551372424496077644148(eyePos);
            }
            TRP_594154725115677485235069775668 look = mc.Field_50454162517107707445662556072.Func_56724443446063504455696979155(f);
            TRP_594154725115677485235069775668 reach = eyePos.Func_49594352485777737067694361496979(look.Field_667345736647276747262785795944 * d2, look.Field_4857614948587372775074566267750 * d2, look.Field_484465636706575657778564968463 * d2);
            pointedEntity = null;
            float f1 = 1.0F;
            // The search box is the view entity's box stretched along the full ray and grown by 1
            // on each side. Candidates are then checked against the exact ray.
            List list = mc.Field_4477062777458447177766448477265.Func_4449508516465676454654675959(mc.Field_50454162517107707445662556072, mc.Field_50454162517107707445662556072.Field_3647060663625153786469225569.Func_565277706455777654567059664175(look.Field_667345736647276747262785795944 * d2, look.Field_4857614948587372775074566267750 * d2, look.Field_484465636706575657778564968463 * d2).Func_635572762717174647247774976(f1, f1, f1));
            double d3 = d1;
            for (int i = 0; i < list.size(); i++) {
                TRP_5759484464533676142767963774675 candidate = (TRP_5759484464533676142767963774675) list.get(i);
                if (!candidate.Func_464478637005745686234248251()) {
                    continue;
                }
                float f2 = candidate.Func_4541762507378795461636451486068();
                TRP_684550516215967734373592542 box = candidate.Field_3647060663625153786469225569.Func_635572762717174647247774976(f2, f2, f2);
                TRP_76570604276743584467358746471 intercept = box.Func_4790552514858415325473685365(eyePos, reach);
                if (box.Func_445546587546259680437494357(eyePos)) {
                    // The eye is inside this candidate's box, so it is taken with distance 0.
                    // Because d3 is then 0, later candidates that are hit can still replace it.
                    if (0.0D < d3 || d3 == 0.0D) {
                        pointedEntity = candidate;
                        d3 = 0.0D;
                    }
                    continue;
                }
                if (intercept == null) {
                    continue;
                }
                double d4 = eyePos.Func_761481551372424496077644148(intercept.Field_5748179477948445752535771707765);
                if (d4 < d3 || d3 == 0.0D) {
                    // The entity in the view entity's Field_5395064271592736953496248699 is taken
                    // only while d3 is 0, and it never lowers d3. Any other hit therefore replaces
                    // it.
                    if (candidate == mc.Field_50454162517107707445662556072.Field_5395064271592736953496248699) {
                        if (d3 == 0.0D) {
                            pointedEntity = candidate;
                        }
                    } else {
                        pointedEntity = candidate;
                        d3 = d4;
                    }
                }
            }

            // Func_1545... was cleared at the start and is set only when the chosen entity is a
            // TRP_6069784772785756517943535642655.
            if (pointedEntity != null && (d3 < d1 || mc.Field_734978955746557848626242794952 == null)) {
                mc.Field_734978955746557848626242794952 = new TRP_76570604276743584467358746471(pointedEntity);
                if (pointedEntity instanceof TRP_6069784772785756517943535642655) {
                    mc.Field_1545717604766785157414447677 = (TRP_6069784772785756517943535642655) pointedEntity;
                }
            }
        }
    }

    public void updateFovModifierHand() {
        if (mc.Field_50454162517107707445662556072 instanceof TRP_750544352428497261565958494347) {
            fovMultiplierTemp = ((TRP_750544352428497261565958494347) mc.Field_50454162517107707445662556072).Func_96841757053604644865752525543();
        } else {
            fovMultiplierTemp = mc.Field_554435548755357717351474766756.Func_96841757053604644865752525543();
        }
        fovModifierHandPrev = fovModifierHand;
        // This moves halfway to the target each tick, clamped to the range 0.1 to 1.5. For
        // example, going from 1.0 toward 1.3 gives 1.15, then 1.225.
        fovModifierHand += (fovMultiplierTemp - fovModifierHand) * 0.5F;
        if (fovModifierHand > 1.5F) {
            fovModifierHand = 1.5F;
        }
        if (fovModifierHand < 0.1F) {
            fovModifierHand = 0.1F;
        }
    }

    /**
     * flag is false for the hand projection, so the held item ignores both the option added at 237
     * and the hand modifier.
     */
    public float getFOVBase(float f, boolean flag) {
        if (debugViewDirection > 0) {
            return 90F;
        }
        TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
        float f1 = 70F;
        if (flag) {
            // The base of 70 grows by the option times 40, so an option value of 0.5 gives 90
            // before the modifier is applied.
            f1 += mc.Field_55763654277697065435354185856.Field_465386462666058657351364504149 * 40F;
            f1 *= fovModifierHandPrev + (fovModifierHand - fovModifierHandPrev) * f;
        }
        boolean zoomKeyDown = false;
        // The zoom key is read only while Field_77054485242615060148544707073 is null. Otherwise
        // zoomKeyDown stays false, and an active zoom is released.
        if (mc.Field_77054485242615060148544707073 == null) {
            // negative key codes refer to mouse buttons
            if (mc.Field_55763654277697065435354185856.Field_3709587626243545956458526061.Field_3625377625586117371586722 < 0) {
                // Adding 100 turns a negative key code into a mouse button index, for example -100
                // becomes button 0.
                zoomKeyDown = Mouse.isButtonDown(mc.Field_55763654277697065435354185856.Field_3709587626243545956458526061.Field_3625377625586117371586722 + 100);
            } else {
                zoomKeyDown = Keyboard.isKeyDown(mc.Field_55763654277697065435354185856.Field_3709587626243545956458526061.Field_3625377625586117371586722);
            }
        }
        if (zoomKeyDown) {
            // The first frame of zoom also switches on Field_5776515234972567454568849164, the
            // flag that updateCamera and updateRenderer use for filtered mouse input.
            if (!TRP_7759241486754425154735576141.Field_4864260485157741606595845643) {
                TRP_7759241486754425154735576141.Field_4864260485157741606595845643 = true;
                mc.Field_55763654277697065435354185856.Field_5776515234972567454568849164 = true;
            }
            if (TRP_7759241486754425154735576141.Field_4864260485157741606595845643) {
                // Zoom divides the field of view by 4, for example 70 becomes 17.5.
                f1 /= 4F;
            }
        } else if (TRP_7759241486754425154735576141.Field_4864260485157741606595845643) {
            // Releasing the key clears the filter flag whatever it was before. It also replaces
            // both mouse filters, so the smoothing state from this zoom does not carry into the
            // next one.
            TRP_7759241486754425154735576141.Field_4864260485157741606595845643 = false;
            mc.Field_55763654277697065435354185856.Field_5776515234972567454568849164 = false;
            mouseFilterXAxis = new TRP_6278367624948415051753520562();
            mouseFilterYAxis = new TRP_6278367624948415051753520562();
        }
        if (entity.Func_43686061497568437479574774745879() <= 0.0F) {
            float f2 = (float) entity.Field_6073359660055568537170565151 + f;
            // The divisor grows from 1 toward 3 as f2 rises. For example, f2 = 20 gives (1 - 500 /
            // 520) * 2 + 1 ≈ 1.077, so 70 becomes about 65.
            f1 /= (1.0F - 500F / (f2 + 500F)) * 2.0F + 1.0F;
        }
        int i = TRP_51605841426467634256485251517.Func_8703680605956587784544209(mc.Field_4477062777458447177766448477265, entity, f);
        if (i != 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i].Field_71755495967445647187454464966 == TRP_504279707570737564586974465644.Field_48695579716647077566148962422) {
            // Scales the field of view by 60/70, for example 70 becomes 60, when the block at the
            // camera has material Field_48695579716647077566148962422.
            f1 = f1 * 60F / 70F;
        }
        // The interpolated debugCamFOV is added last, so zoom and the other factors do not scale
        // it.
        return f1 + prevDebugCamFOV + (debugCamFOV - prevDebugCamFOV) * f;
    }

    public void hurtCameraEffect(float f) {
        if (TRP_495245575753785868258755477043.noflinch.Func_7687007878515875571742754476()) {
            return;
        }
        TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
        float f1 = entity.Field_596260437847563787676536177479 - f;
        if (entity.Func_43686061497568437479574774745879() <= 0.0F) {
            // The roll grows with f2 as 40 - 8000 / (f2 + 200). It is 0 at f2 = 0, 20 at 200, and
            // approaches 40.
            float f2 = 40.0F - 8000F / ((float) entity.Field_6073359660055568537170565151 + f + 200F);
            GL11.glRotatef(f2, 0.0F, 0.0F, 1.0F);
        }
        if (f1 >= 0.0F) {
            // f1 is the remaining Field_596260437847563787676536177479 as a fraction of
            // Field_5426662486585475435054427455. Nothing happens once it goes negative.
            f1 /= entity.Field_5426662486585475435054427455;
            float f3 = TRP_42258567979647672626856925955.Func_1784868555267412736057835(f1 * f1 * f1 * f1 * 3.1415927F);
            float f4 = entity.Field_687901416534615067425385168;
            // Rotating by -f4 and then back by f4 applies the roll about an axis turned by f4,
            // rather than about the fixed view axis.
            GL11.glRotatef(-f4, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-f3 * 14F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(f4, 0.0F, 1.0F, 0.0F);
        }
    }

    public void applyBobbing(float f) {
        if (!(mc.Field_50454162517107707445662556072 instanceof TRP_4445566425954797674647798462)) {
            return;
        }
        TRP_4445566425954797674647798462 player = (TRP_4445566425954797674647798462) mc.Field_50454162517107707445662556072;
        // f3 and f4 are interpolated between their previous and current values with the partial
        // tick f.
        float f1 = player.Field_5955774756637442967695965445466 - player.Field_738445848425654657074786165;
        float f2 = -(player.Field_5955774756637442967695965445466 + f1 * f);
        float f3 = player.Field_6464844647522707176735949051 + (player.Field_5075796494156250266674885659 - player.Field_6464844647522707176735949051) * f;
        float f4 = player.Field_70616746516626576963456814646 + (player.Field_4651726487942268597767655670 - player.Field_70616746516626576963456814646) * f;
        GL11.glTranslatef(TRP_42258567979647672626856925955.Func_1784868555267412736057835(f2 * 3.1415927F) * f3 * 0.5F, -Math.abs(TRP_42258567979647672626856925955.Func_614875526553412735755465948944(f2 * 3.1415927F) * f3), 0.0F);
        GL11.glRotatef(TRP_42258567979647672626856925955.Func_1784868555267412736057835(f2 * 3.1415927F) * f3 * 3F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(Math.abs(TRP_42258567979647672626856925955.Func_614875526553412735755465948944(f2 * 3.1415927F - 0.2F) * f3) * 5F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(f4, 1.0F, 0.0F, 0.0F);
    }

    public void orientCamera(float f) {
        TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
        // f1 is Field_754264655874514895424324767 minus 1.62. It is translated back at 380, and
        // the fog check at 382 uses the eye position it gives.
        float f1 = entity.Field_754264655874514895424324767 - 1.62F;
        double d = entity.Field_57055696144504767562724456367 + (entity.Field_4772747760454273423646154684772 - entity.Field_57055696144504767562724456367) * (double) f;
        double d1 = (entity.Field_726367777448636458947786573841 + (entity.Field_59447626157865657696967496551 - entity.Field_726367777448636458947786573841) * (double) f) - (double) f1;
        double d2 = entity.Field_5460774648372665246598725668 + (entity.Field_60504952597278665675106661848 - entity.Field_5460774648372665246598725668) * (double) f;
        GL11.glRotatef(prevCamRoll + (camRoll - prevCamRoll) * f, 0.0F, 0.0F, 1.0F);
        if (entity.Func_5447785364697457755524647425455()) {
            f1 += 1.0D;
            GL11.glTranslatef(0.0F, 0.3F, 0.0F);
            if (!mc.Field_55763654277697065435354185856.Field_5052652772476477505168666459) {
                int i = mc.Field_4477062777458447177766448477265.Func_7060795758876776868756359487456(TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772),
                        TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551),
                        TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848));
                if (TRP_68741576552547846706062731264.Field_54607854153784977531973726249.Func_534677797174745684485659752()) {
                    TRP_68741576552547846706062731264.Func_527575374660746849715372676(TRP_68741576552547846706062731264.Field_54607854153784977531973726249, mc, entity);
                } else if (i == TRP_585153456379495841435702765461.Field_255424457645699704857285363.Field_735256500736935066665466667067) {
                    // Only the low two bits are used, giving 0 to 3 quarter turns about y.
                    GL11.glRotatef((mc.Field_4477062777458447177766448477265.Func_605865771487975664616847545965(TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551), TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848)) & 3) * 90, 0.0F, 1.0F, 0.0F);
                }
                GL11.glRotatef((entity.Field_60498595736350757171427167649 + (entity.Field_4842576374695151636487758646855 - entity.Field_60498595736350757171427167649) * f) + 180F, 0.0F, -1F, 0.0F);
                GL11.glRotatef(entity.Field_52517845260716459507370654464 + (entity.Field_505445434444422776671601715778 - entity.Field_52517845260716459507370654464) * f, -1F, 0.0F, 0.0F);
            }
        } else if (mc.Field_55763654277697065435354185856.Field_6061958850160472465474747050 > 0) {
            double toDo = thirdPersonDistanceTemp + (thirdPersonDistance - thirdPersonDistanceTemp) * (double) f;
            if (!mc.Field_55763654277697065435354185856.Field_5052652772476477505168666459) {
                float rotZ = entity.Field_4842576374695151636487758646855;
                float rotX = entity.Field_505445434444422776671601715778;
                // Mode 2 looks from the opposite side. The pitch used for the rays is turned by
                // 180 here, and the view by 180 about y at 359.
                if (mc.Field_55763654277697065435354185856.Field_6061958850160472465474747050 == 2) {
                    rotX += 180F;
                }
                double zoomX = -TRP_42258567979647672626856925955.Func_1784868555267412736057835(rotZ / 180F * 3.1415927F) * TRP_42258567979647672626856925955.Func_614875526553412735755465948944(rotX / 180F * 3.1415927F) * toDo;
                double toDo2 = TRP_42258567979647672626856925955.Func_614875526553412735755465948944(rotZ / 180F * 3.1415927F) * TRP_42258567979647672626856925955.Func_614875526553412735755465948944(rotX / 180F * 3.1415927F) * toDo;
                double zoomY = -TRP_42258567979647672626856925955.Func_1784868555267412736057835(rotX / 180F * 3.1415927F) * toDo;
                // pull the camera in if any of eight slightly offset rays hits a block
                for (int i = 0; i < 8; i++) {
                    // Each of bits 0, 1 and 2 of i picks -0.1 or +0.1 on one axis. For example, i
                    // = 5 gives (+0.1, -0.1, +0.1), so the eight rays come from the corners of a
                    // small cube around the eye.
                    float f5 = (i & 1) * 2 - 1;
                    float f6 = ((i >> 1) & 1) * 2 - 1;
                    float f7 = ((i >> 2) & 1) * 2 - 1;
                    f5 *= 0.1F;
                    f6 *= 0.1F;
                    f7 *= 0.1F;
                    TRP_76570604276743584467358746471 hit = mc.Field_4477062777458447177766448477265.Func_04647258794467785848637271456(mc.Field_4477062777458447177766448477265.Func_695657685769776861517350504164().Func_5738755575142506648735463054(d + f5, d1 + f6, d2 + f7), mc.Field_4477062777458447177766448477265.Func_695657685769776861517350504164().Func_5738755575142506648735463054(d - zoomX + f5 + f7, d1 - zoomY + f6, d2 - toDo2 + f7));
                    if (hit == null) continue;
                    double d9 = hit.Field_5748179477948445752535771707765.Func_761481551372424496077644148(mc.Field_4477062777458447177766448477265.Func_695657685769776861517350504164().Func_5738755575142506648735463054(d, d1, d2));
                    if (d9 < toDo) {
                        toDo = d9;
                    }
                }

                if (mc.Field_55763654277697065435354185856.Field_6061958850160472465474747050 == 2) {
                    GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
                }
                GL11.glRotatef(entity.Field_505445434444422776671601715778 - rotX, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(entity.Field_4842576374695151636487758646855 - rotZ, 0.0F, 1.0F, 0.0F);
                GL11.glTranslatef(0.0F, 0.0F, (float) -toDo);
                GL11.glRotatef((rotZ - entity.Field_4842576374695151636487758646855), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef((rotX - entity.Field_505445434444422776671601715778), 1.0F, 0.0F, 0.0F);
            } else {
                float rotZ = prevDebugCamYaw + (debugCamYaw - prevDebugCamYaw) * f;
                float rotX = prevDebugCamPitch + (debugCamPitch - prevDebugCamPitch) * f;
                GL11.glTranslatef(0.0F, 0.0F, (float) -toDo);
                GL11.glRotatef(rotX, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(rotZ, 0.0F, 1.0F, 0.0F);
            }
        } else {
            // In first person the camera is pulled back 0.1.
            GL11.glTranslatef(0.0F, 0.0F, -0.1F);
        }
        if (!mc.Field_55763654277697065435354185856.Field_5052652772476477505168666459) {
            GL11.glRotatef(entity.Field_52517845260716459507370654464 + (entity.Field_505445434444422776671601715778 - entity.Field_52517845260716459507370654464) * f, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef((entity.Field_60498595736350757171427167649 + (entity.Field_4842576374695151636487758646855 - entity.Field_60498595736350757171427167649) * f) + 180F, 0.0F, 1.0F, 0.0F);
        }
        GL11.glTranslatef(0.0F, f1, 0.0F);
        double d4 = entity.Field_57055696144504767562724456367 + (entity.Field_4772747760454273423646154684772 - entity.Field_57055696144504767562724456367) * (double) f;
        double d5 = entity.Field_726367777448636458947786573841 + (entity.Field_59447626157865657696967496551 - entity.Field_726367777448636458947786573841) * (double) f - (double) f1;
        double d7 = entity.Field_5460774648372665246598725668 + (entity.Field_60504952597278665675106661848 - entity.Field_5460774648372665246598725668) * (double) f;
        // This sets cloudFog for the setupFog calls made after this point in the frame, and for
        // updateFogColor in the next frame.
        cloudFog = mc.Field_515475258775077051414146754243.Func_41271776607669435946474669179(d4, d5, d7, f);
    }

    public void setupCameraTransform(float f, int i) {
        renderDistance = 32 << (3 - mc.Field_55763654277697065435354185856.Field_5869572684741694163496751497167);
        // Only this assignment to renderDistance takes effect.
        renderDistance = mc.Field_55763654277697065435354185856.Field_547243796371744350687950617451;
        if (TRP_7759241486754425154735576141.Func_363786044747165776166733636559()) {
            renderDistance *= 0.95F;
        }
        if (TRP_7759241486754425154735576141.Func_86005771534144495563277766378()) {
            renderDistance *= 0.83F;
        }
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();
        float f1 = 0.07F;
        if (mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
            // i is the eye index, 0 or 1, and i * 2 - 1 turns it into -1 or +1. The projection
            // shifts 0.07 and the modelview 0.1, in opposite directions for the two eyes.
            GL11.glTranslatef((float) (-(i * 2 - 1)) * f1, 0.0F, 0.0F);
        }
        // The far plane is twice the render distance, but never less than 128.
        float f2 = renderDistance * 2.0F;
        if (f2 < 128F) {
            f2 = 128F;
        }
        // Zoom pans and scales the projection before the perspective is applied, so it enlarges
        // part of the finished image without changing the field of view.
        if (cameraZoom != 1.0D) {
            GL11.glTranslatef((float) cameraYaw, (float) (-cameraPitch), 0.0F);
            GL11.glScaled(cameraZoom, cameraZoom, 1.0D);
        }
        Project.gluPerspective(getFOVBase(f, true), (float) mc.Field_977557605173517841962496860 / (float) mc.Field_4141555561365467462556776277, 0.05F, f2);
        if (mc.Field_6769496965268444257476845687053.Func_85769476165776447177467794542()) {
            float f3 = 1.0F / 1.5F;
            GL11.glScalef(1.0F, f3, 1.0F);
        }
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        if (mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
            GL11.glTranslatef((float) (i * 2 - 1) * 0.1F, 0.0F, 0.0F);
        }
        hurtCameraEffect(f);
        if (mc.Field_55763654277697065435354185856.Field_55317069614237579795961524675) {
            applyBobbing(f);
        }
        float f4 = mc.Field_554435548755357717351474766756.Field_71534772596205184177545545471 + (mc.Field_554435548755357717351474766756.Field_614455596276577948666545050790 - mc.Field_554435548755357717351474766756.Field_71534772596205184177545545471) * f;
        if (f4 > 0.0F) {
            int j = 20;
            if (mc.Field_554435548755357717351474766756.Func_859794370058607744624375435156(TRP_60757762527467570965716142794.Field_96862607346750567063565577368)) {
                j = 7;
            }
            // f5 shrinks as f4 grows, and the x scale is 1 / f5. For example, f4 = 1 gives (5/6 -
            // 0.04)^2 ≈ 0.629, a stretch of about 1.59. The rotations on either side turn the
            // stretch axis by j degrees per update.
            float f5 = 5F / (f4 * f4 + 5F) - f4 * 0.04F;
            f5 *= f5;
            GL11.glRotatef(((float) rendererUpdateCount + f) * (float) j, 0.0F, 1.0F, 1.0F);
            GL11.glScalef(1.0F / f5, 1.0F, 1.0F);
            GL11.glRotatef(-((float) rendererUpdateCount + f) * (float) j, 0.0F, 1.0F, 1.0F);
        }
        orientCamera(f);
        if (debugViewDirection > 0) {
            // k counts from 0 to 5, and k = 0 keeps the normal view direction.
            int k = debugViewDirection - 1;
            if (k == 1) {
                GL11.glRotatef(90F, 0.0F, 1.0F, 0.0F);
            }
            if (k == 2) {
                GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            }
            if (k == 3) {
                GL11.glRotatef(-90F, 0.0F, 1.0F, 0.0F);
            }
            if (k == 4) {
                GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
            }
            if (k == 5) {
                GL11.glRotatef(-90F, 1.0F, 0.0F, 0.0F);
            }
        }
    }

    public void renderHand(float f, int i) {
        // In a debug view direction no hand is drawn.
        if (debugViewDirection > 0) {
            return;
        }
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();
        float f1 = 0.07F;
        if (mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
            GL11.glTranslatef((float) (-(i * 2 - 1)) * f1, 0.0F, 0.0F);
        }
        if (cameraZoom != 1.0D) {
            GL11.glTranslatef((float) cameraYaw, (float) (-cameraPitch), 0.0F);
            GL11.glScaled(cameraZoom, cameraZoom, 1.0D);
        }
        // Unlike setupCameraTransform, this far plane has no 128 floor.
        Project.gluPerspective(getFOVBase(f, false), (float) mc.Field_977557605173517841962496860 / (float) mc.Field_4141555561365467462556776277, 0.05F, renderDistance * 2.0F);
        if (mc.Field_6769496965268444257476845687053.Func_85769476165776447177467794542()) {
            float f3 = 1.0F / 1.5F;
            GL11.glScalef(1.0F, f3, 1.0F);
        }
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        if (mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
            GL11.glTranslatef((float) (i * 2 - 1) * 0.1F, 0.0F, 0.0F);
        }
        // The push and pop limit hurt and bob to the held item. The hand is drawn only in first
        // person, only when Func_5447785364697457755524647425455 returns false, and only when
        // neither Field_57556157736156962467272764865 nor Func_85769476165776447177467794542 is
        // set.
        GL11.glPushMatrix();
        hurtCameraEffect(f);
        if (mc.Field_55763654277697065435354185856.Field_55317069614237579795961524675) {
            applyBobbing(f);
        }
        if (mc.Field_55763654277697065435354185856.Field_6061958850160472465474747050 == 0 && !mc.Field_50454162517107707445662556072.Func_5447785364697457755524647425455() && !mc.Field_55763654277697065435354185856.Field_57556157736156962467272764865 && !mc.Field_6769496965268444257476845687053.Func_85769476165776447177467794542()) {
            enableLightmap(f);
            itemRenderer.Func_476773785897169454759694271(f);
            disableLightmap(f);
        }
        GL11.glPopMatrix();
        if (mc.Field_55763654277697065435354185856.Field_6061958850160472465474747050 == 0 && !mc.Field_50454162517107707445662556072.Func_5447785364697457755524647425455()) {
            itemRenderer.Func_848077064575677696876341667(f);
            hurtCameraEffect(f);
        }
        if (mc.Field_55763654277697065435354185856.Field_55317069614237579795961524675) {
            applyBobbing(f);
        }
    }

    public void disableLightmap(double d) {
        TRP_7953788776274764353576243547656.Func_68495014746526577767556555175(TRP_7953788776274764353576243547656.Field_21744363745761665734844444);
        GL11.glDisable(3553);
        TRP_7953788776274764353576243547656.Func_68495014746526577767556555175(TRP_7953788776274764353576243547656.Field_50774664745472775673410666249);
    }

    public void enableLightmap(double d) {
        // The lightmap setup is done on texture unit Field_21744363745761665734844444, then unit
        // Field_50774664745472775673410666249 is selected again, so later texture binds still go
        // to the default unit.
        TRP_7953788776274764353576243547656.Func_68495014746526577767556555175(TRP_7953788776274764353576243547656.Field_21744363745761665734844444);
        GL11.glMatrixMode(5890);
        GL11.glLoadIdentity();
        // The texture matrix maps a coordinate c to (c + 8) / 256. With 16 texels, c = 0 lands on
        // the centre of the first texel (8/256), and c = 240 on the centre of the last (248/256).
        float f = 0.00390625F;
        GL11.glScalef(f, f, f);
        GL11.glTranslatef(8F, 8F, 8F);
        GL11.glMatrixMode(5888);
        mc.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(locationLightMap);
        GL11.glTexParameteri(3553, 10241, 9729);
        GL11.glTexParameteri(3553, 10240, 9729);
        GL11.glTexParameteri(3553, 10242, 10496);
        GL11.glTexParameteri(3553, 10243, 10496);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(3553);
        TRP_7953788776274764353576243547656.Func_68495014746526577767556555175(TRP_7953788776274764353576243547656.Field_50774664745472775673410666249);
    }

    public void updateTorchFlicker() {
        // Each tick adds a random step in the range -1 to 1, then keeps 90% of it. X is then set
        // equal to DX, because the blend factor is 1.
        torchFlickerDX = (float) (torchFlickerDX + (Math.random() - Math.random()) * Math.random() * Math.random());
        torchFlickerDY = (float) (torchFlickerDY + (Math.random() - Math.random()) * Math.random() * Math.random());
        torchFlickerDX = (float) (torchFlickerDX * 0.9);
        torchFlickerDY = (float) (torchFlickerDY * 0.9);
        torchFlickerX += (torchFlickerDX - torchFlickerX) * 1.0F;
        torchFlickerY += (torchFlickerDY - torchFlickerY) * 1.0F;
        // The flicker changes every tick, so the lightmap is rebuilt every tick.
        lightmapUpdateNeeded = true;
    }

    public void updateLightmap(float f) {
        TRP_6446437271571643952594877545 world = mc.Field_4477062777458447177766448477265;
        if (world == null) {
            return;
        }
        // When this hook returns true, lightmapColors has been filled outside this method, and the
        // built-in calculation is skipped.
        if (TRP_60545274685106370156277446.Func_5641487957544569796555577556(world, this, lightmapColors, mc.Field_554435548755357717351474766756.Func_859794370058607744624375435156(TRP_60757762527467570965716142794.Field_660735246775153736256641724567))) {
            lightmapTexture.Func_673497063665542527344478716160();
            lightmapUpdateNeeded = false;
            return;
        }
        for (int i = 0; i < 256; i++) {
            float f1 = world.Func_571141764395052625367425586(1.0F) * 0.95F + 0.05F;
            // Entry i takes row i / 16 and column i % 16 of the 16×16 map. For example, i = 37
            // gives row 2 and column 5.
            float f2 = world.Field_538577852667078758785056724953.Field_477461766067624225548440754570[i / 16] * f1;
            // The column term is scaled by 1.5 plus one tenth of the flicker, so between 1.4 and
            // 1.6.
            float f3 = world.Field_538577852667078758785056724953.Field_477461766067624225548440754570[i % 16] * (torchFlickerX * 0.1F + 1.5F);
            if (world.Field_52474856554278426484122446472 > 0) {
                f2 = world.Field_538577852667078758785056724953.Field_477461766067624225548440754570[i / 16];
            }
            float f4 = f2 * (world.Func_571141764395052625367425586(1.0F) * 0.65F + 0.35F);
            float f5 = f2 * (world.Func_571141764395052625367425586(1.0F) * 0.65F + 0.35F);
            float f6 = f3 * ((f3 * 0.6F + 0.4F) * 0.6F + 0.4F);
            float f7 = f3 * (f3 * f3 * 0.6F + 0.4F);
            float f8 = f4 + f3;
            float f9 = f5 + f6;
            float f10 = f2 + f7;
            float f11 = f8 * 0.96F + 0.03F;
            float f12 = f9 * 0.96F + 0.03F;
            float f13 = f10 * 0.96F + 0.03F;
            if (bossColorModifier > 0.0F) {
                float f14 = bossColorModifierPrev + (bossColorModifier - bossColorModifierPrev) * f;
                f11 = f11 * (1.0F - f14) + f11 * 0.7F * f14;
                f12 = f12 * (1.0F - f14) + f12 * 0.6F * f14;
                f13 = f13 * (1.0F - f14) + f13 * 0.6F * f14;
            }
            if (world.Field_538577852667078758785056724953.Field_564734646243685941617059734659 == 1) {
                f11 = 0.22F + f3 * 0.75F;
                f12 = 0.28F + f6 * 0.75F;
                f13 = 0.25F + f7 * 0.75F;
            }
            if (mc.Field_554435548755357717351474766756.Func_859794370058607744624375435156(TRP_60757762527467570965716142794.Field_660735246775153736256641724567)) {
                float f15 = getEffectBrightness(mc.Field_554435548755357717351474766756, f);
                float f17 = 1.0F / f11;
                if (f17 > 1.0F / f12) {
                    f17 = 1.0F / f12;
                }
                if (f17 > 1.0F / f13) {
                    f17 = 1.0F / f13;
                }
                f11 = f11 * (1.0F - f15) + f11 * f17 * f15;
                f12 = f12 * (1.0F - f15) + f12 * f17 * f15;
                f13 = f13 * (1.0F - f15) + f13 * f17 * f15;
            }
            // Channels are clamped to 1 before the curve below, because for a value above 1, 1 -
            // (1 - c)^4 would come out below 1.
            if (f11 > 1.0F) {
                f11 = 1.0F;
            }
            if (f12 > 1.0F) {
                f12 = 1.0F;
            }
            if (f13 > 1.0F) {
                f13 = 1.0F;
            }
            float f16 = mc.Field_55763654277697065435354185856.Field_4343524575415242495456628555878;
            float f17 = 1.0F - f11;
            float f18 = 1.0F - f12;
            float f19 = 1.0F - f13;
            // Option Field_4343524575415242495456628555878 blends each channel toward 1 - (1 -
            // c)^4. For example, c = 0.5 becomes 0.9375 with the option at 1.
            f17 = 1.0F - f17 * f17 * f17 * f17;
            f18 = 1.0F - f18 * f18 * f18 * f18;
            f19 = 1.0F - f19 * f19 * f19 * f19;
            f11 = f11 * (1.0F - f16) + f17 * f16;
            f12 = f12 * (1.0F - f16) + f18 * f16;
            f13 = f13 * (1.0F - f16) + f19 * f16;
            f11 = f11 * 0.96F + 0.03F;
            f12 = f12 * 0.96F + 0.03F;
            f13 = f13 * 0.96F + 0.03F;
            if (f11 > 1.0F) {
                f11 = 1.0F;
            }
            if (f12 > 1.0F) {
                f12 = 1.0F;
            }
            if (f13 > 1.0F) {
                f13 = 1.0F;
            }
            if (f11 < 0.0F) {
                f11 = 0.0F;
            }
            if (f12 < 0.0F) {
                f12 = 0.0F;
            }
            if (f13 < 0.0F) {
                f13 = 0.0F;
            }
            int j = 255;
            int k = (int) (f11 * 255F);
            int l = (int) (f12 * 255F);
            int i1 = (int) (f13 * 255F);
            // The result is opaque ARGB and channels are truncated. For example, (1.0, 0.5, 0.0)
            // packs to 0xFFFF7F00, because 0.5 * 255 truncates to 127.
            lightmapColors[i] = j << 24 | k << 16 | l << 8 | i1;
        }

        lightmapTexture.Func_673497063665542527344478716160();
        lightmapUpdateNeeded = false;
    }

    public float getEffectBrightness(TRP_4445566425954797674647798462 player, float f) {
        int i = player.Func_6663547356424746606434557442(TRP_60757762527467570965716142794.Field_660735246775153736256641724567).Func_604956517371248557857711455161();
        // Above 200 the brightness is a constant 1. Below that it varies around 0.7 with the
        // partial tick f.
        if (i > 200) {
            return 1.0F;
        } else {
            return 0.7F + TRP_42258567979647672626856925955.Func_1784868555267412736057835(((float) i - f) * 3.1415927F * 0.2F) * 0.3F;
        }
    }

    public void updateRenderer(float f) {
        mc.Field_467707816764657978724750700.Func_51745367267441685246443472("lightTex");
        // This runs once per GameRenderer instance.
        if (!initialized) {
            TRP_574795666436674207961764696.Func_6047790756255845757865745571();
            initialized = true;
        }
        TRP_7759241486754425154735576141.Func_63514962606415984474560268();
        TRP_6446437271571643952594877545 world = mc.Field_4477062777458447177766448477265;
        if (mc.Field_77054485242615060148544707073 instanceof TRP_7851461496251510637579560666) {
            setSpecialMessage((TRP_7851461496251510637579560666) mc.Field_77054485242615060148544707073);
        }
        // On a world change the server timing is cleared, so updateFPSLimit takes a fresh
        // baseline.
        if (updatedWorld != world) {
            TRP_6777541567467467817927654049.Func_5170755650585365678484945417070(updatedWorld, world);
            TRP_7759241486754425154735576141.Func_8747165435014646493684915149();
            lastServerTime = 0L;
            lastServerTicks = 0;
            updatedWorld = world;
        }
        TRP_765174704136371676971424150676.Field_44797953634674547495856548712 = TRP_7759241486754425154735576141.Func_6661444165567752686570626457657() || TRP_7759241486754425154735576141.Func_725755066655267446577745424755();
        TRP_585153456379495841435702765461.Field_53594941594547458160460457345.Func_6837542441564457634550636554(TRP_7759241486754425154735576141.Func_4849654746060671416916841());
        if (lightmapUpdateNeeded) {
            updateLightmap(f);
        }
        mc.Field_467707816764657978724750700.Func_55467446573559495565665697845();

        boolean active = Display.isActive();
        if (!active && mc.Field_55763654277697065435354185856.Field_59635151574273475246487700435 && (!mc.Field_55763654277697065435354185856.Field_594969516245606078576672719 || !Mouse.isButtonDown(1))) {
            // Func_56249496254736849455526642366 is called only after more than 500 ms in this
            // state, and then again on every frame until the condition stops holding.
            if (TRP_6546065744757707055447265664460.Func_256464194958444351677856737459() - prevFrameTime > 500L) {
                mc.Func_56249496254736849455526642366();
            }
        } else {
            prevFrameTime = TRP_6546065744757707055447265664460.Func_256464194958444351677856737459();
        }
        mc.Field_467707816764657978724750700.Func_51745367267441685246443472("mouse");
        if (mc.Field_71797117120624163755170774650 && active) {
            mc.Field_6487558648497726559944656558.Func_3757975592506855726774495063();
            float f1 = mc.Field_55763654277697065435354185856.Field_78046457675665274673696360 * 0.6F + 0.2F;
            float f2 = f1 * f1 * f1 * 8.0F;
            float mTurnX = mc.Field_6487558648497726559944656558.Field_6264748535764795859794263433 * f2;
            float mTurnY = mc.Field_6487558648497726559944656558.Field_78526276615542565667454247606246 * f2;
            int i = 1;
            if (mc.Field_55763654277697065435354185856.Field_55956153515673636144644969598) {
                i = -1;
            }
            if (mc.Field_55763654277697065435354185856.Field_5776515234972567454568849164) {
                // In filtered mode the raw movement is collected for updateCamera's per-tick
                // filter. Each frame applies the filtered per-tick amount times the share of the
                // tick that has passed since the last frame: f going from 0.25 to 0.75 applies
                // half of it.
                smoothCamYaw += mTurnX;
                smoothCamPitch += mTurnY;
                float f3 = f - smoothCamPartialTicks;
                smoothCamPartialTicks = f;
                float f4 = smoothCamFilterX * f3;
                float f5 = smoothCamFilterY * f3;
                mc.Field_554435548755357717351474766756.Func_747055674769556470510344615379(f4, f5 * (float) i);
            } else {
                mc.Field_554435548755357717351474766756.Func_747055674769556470510344615379(mTurnX, mTurnY * (float) i);
            }
        }
        mc.Field_467707816764657978724750700.Func_55467446573559495565665697845();
        if (!mc.Field_62725748264469552744950486957) {
            anaglyphEnable = mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176;
            TRP_6778677236473662514678715377 scaledResolution = new TRP_6778677236473662514678715377(mc.Field_55763654277697065435354185856, mc.Field_977557605173517841962496860, mc.Field_4141555561365467462556776277);
            int k = scaledResolution.Func_694157778777665542707362756354();
            int j = scaledResolution.Func_645542615747555041472715615170();
            int i1 = Mouse.getX() * k / mc.Field_977557605173517841962496860;
            // The mouse's y runs from the bottom of the window, so it is flipped into scaled
            // coordinates. For example, a height of 480 scaled to 240 with y = 0 gives row 239.
            int x = j - Mouse.getY() * j / mc.Field_4141555561365467462556776277 - 1;
            int l = getRenderLimit(mc.Field_55763654277697065435354185856.Field_37150570377318744767455348);
            if (mc.Field_4477062777458447177766448477265 != null) {
                mc.Field_467707816764657978724750700.Func_51745367267441685246443472("level");
                if (mc.Field_55763654277697065435354185856.Field_37150570377318744767455348 == 0) {
                    rendererTick(f, 0L, 0, 0, mc.Field_977557605173517841962496860, mc.Field_4141555561365467462556776277);
                } else {
                    // The deadline is the end of the previous level render plus one frame at the
                    // limit l. For example, l = 60 gives 1000000000 / 60 = 16,666,666 ns.
                    // getRenderLimit never returns 0, so this division is defined.
                    rendererTick(f, renderEndNanoTime + 1000000000 / l, 0, 0, mc.Field_977557605173517841962496860, mc.Field_4141555561365467462556776277);
                }
                renderEndNanoTime = System.nanoTime();
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("gui");
                if (!mc.Field_55763654277697065435354185856.Field_57556157736156962467272764865 || mc.Field_77054485242615060148544707073 != null) {
                    mc.Field_557759645853787604466486146469.Func_5051850654160574857476273725058(f, mc.Field_77054485242615060148544707073 != null, i1, x);
                }
                mc.Field_467707816764657978724750700.Func_55467446573559495565665697845();
                TRP_4247706751584844524163457906849.Func_70445227775850704476626969503(TRP_79965867165789767765256730.class);
            } else {
                GL11.glMatrixMode(5889);
                GL11.glLoadIdentity();
                GL11.glMatrixMode(5888);
                GL11.glLoadIdentity();
                setupOverlayProjection();
                renderEndNanoTime = System.nanoTime();
            }
            if (mc.Field_77054485242615060148544707073 != null) {
                // Depth is cleared so the screen drawn next cannot be hidden by the world's depth.
                GL11.glClear(256);
                try {
                    mc.Field_77054485242615060148544707073.Func_41607576349786059768531567175(i1, x, f);
                } catch (Throwable throwable) {
                    TRP_785649444675442571505966487150 crashReport = TRP_785649444675442571505966487150.Func_67485017150707779526763554350(throwable, "Rendering screen");
                    TRP_76456677647248686578073494778 crashCategory = crashReport.Func_56704707850556173637156704140("Screen render details");
                    crashCategory.Func_754246617578546765354764647644("Screen name", new TRP_1586344617073868465965579436(this));
                    crashCategory.Func_754246617578546765354764647644("Mouse location", new TRP_7841724052546846786845826444(this, i1, x));
                    crashCategory.Func_754246617578546765354764647644("Screen size", new TRP_785697475509784444687643556258(this, scaledResolution));
                    // The thrown error carries a crash report with the screen, the mouse location
                    // and the scaled size.
                    throw new TRP_47696554447969477101974624875(crashReport);
                }
            }
        }
        updateFPSLimit();
        // showExtendedDebugInfo is copied only when the lagometer option changes state.
        if (mc.Field_55763654277697065435354185856.Field_415353666952504961353542601 != lastShowDebugInfo) {
            showExtendedDebugInfo = mc.Field_55763654277697065435354185856.Field_70963704178495654773786070245;
            lastShowDebugInfo = mc.Field_55763654277697065435354185856.Field_415353666952504961353542601;
        }
        if (mc.Field_55763654277697065435354185856.Field_415353666952504961353542601) {
            showLagometer(mc.Field_467707816764657978724750700.Field_524836743687778456165797862, mc.Field_467707816764657978724750700.Field_5555576079546973494454671445067);
        }
        if (mc.Field_55763654277697065435354185856.Field_414379524160714168435864941543) {
            mc.Field_55763654277697065435354185856.Field_70963704178495654773786070245 = true;
        }
    }

    // Throttles the client so the integrated server keeps up with its tick rate.
    public void updateFPSLimit() {
        // The value is cleared on every call and set only when a wait was applied, so the
        // lagometer's server bar shows the wait of this frame only.
        serverWaitTimeCurrent = 0;
        if (!TRP_7759241486754425154735576141.Func_420634654497616067552697871()) {
            lastServerTime = 0L;
            lastServerTicks = 0;
        } else if (mc.Func_4595977386362172636155762() != null) {
            TRP_39725958490826866523155 server = mc.Func_4595977386362172636155762();
            // While Func_4486354614676177074736855456 returns true, the baseline is cleared. A
            // fixed wait of 20 is used only when the screen is a TRP_7970728562456669496976069966.
            if (server.Func_447574678467376536075125751().Func_4486354614676177074736855456()) {
                if (mc.Field_77054485242615060148544707073 instanceof TRP_7970728562456669496976069966) {
                    TRP_7759241486754425154735576141.Func_744724264594347794369785254725(20L);
                }
                lastServerTime = 0L;
                lastServerTicks = 0;
            } else {
                if (serverWaitTime > 0) {
                    TRP_7759241486754425154735576141.Func_744724264594347794369785254725(serverWaitTime);
                    serverWaitTimeCurrent = serverWaitTime;
                }
                long l = System.nanoTime() / 1000000L;
                if (lastServerTime != 0L && lastServerTicks != 0) {
                    long l1 = l - lastServerTime;
                    // If the clock went backwards, the baseline is taken again and 0 ms elapsed is
                    // assumed. The tick count at 790 is handled the same way.
                    if (l1 < 0L) {
                        lastServerTime = l;
                        l1 = 0L;
                    }
                    // The wait is adjusted at most once per 50 ms. It goes up by 2, to at most
                    // 100, when the server made no progress, and down by 1 when it advanced more
                    // than one tick. With exactly one tick it stays the same.
                    if (l1 >= 50L) {
                        lastServerTime = l;
                        int i = server.Func_41445595567745441787872662449();
                        int j = i - lastServerTicks;
                        if (j < 0) {
                            lastServerTicks = i;
                            j = 0;
                        }
                        if (j < 1 && serverWaitTime < 100) {
                            serverWaitTime += 2;
                        }
                        if (j > 1 && serverWaitTime > 0) {
                            serverWaitTime--;
                        }
                        lastServerTicks = i;
                    }
                } else {
                    // The first call after a reset only records a baseline and adjusts nothing.
                    lastServerTime = l;
                    lastServerTicks = server.Func_41445595567745441787872662449();
                    avgServerTickDiff = 1.0F;
                    avgServerTimeDiff = 50F;
                }
            }
        }
    }

    public void showLagometer(long l, long l1) {
        if (!mc.Field_55763654277697065435354185856.Field_6674650354467563517117277048 && !showExtendedDebugInfo) {
            return;
        }
        if (prevFrameTimeNano == -1L) {
            prevFrameTimeNano = System.nanoTime();
        }
        long l2 = System.nanoTime();
        // The ring-buffer index masks with length - 1, so frameTimes, tickTimes, chunkTimes and
        // serverTimes must all stay the same power-of-two length. With 512 entries,
        // numRecordedFrameTimes = 515 writes slot 3.
        int j = numRecordedFrameTimes & (frameTimes.length - 1);
        tickTimes[j] = l;
        chunkTimes[j] = l1;
        serverTimes[j] = serverWaitTimeCurrent;
        frameTimes[j] = l2 - prevFrameTimeNano;
        numRecordedFrameTimes++;
        prevFrameTimeNano = l2;
        GL11.glClear(256);
        GL11.glMatrixMode(5889);
        GL11.glEnable(2903);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, mc.Field_977557605173517841962496860, mc.Field_4141555561365467462556776277, 0.0D, 1000D, 3000D);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000F);
        GL11.glLineWidth(1.0F);
        GL11.glDisable(3553);
        TRP_49697559707374694346774178795160 tessellator = TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965;
        tessellator.Func_59175123725554603635515871(1);
        for (int j1 = 0; j1 < frameTimes.length; j1++) {
            // Columns are shaded by age, from 0 at the oldest slot to 254 at the newest.
            int k1 = ((j1 - numRecordedFrameTimes) & (frameTimes.length - 1)) * 255 / frameTimes.length;
            // The scale is 200,000 ns per pixel, so a 50 ms frame draws a 250-pixel bar. Each
            // later bar starts where the previous one ended.
            long frameHeight = frameTimes[j1] / 200000L;
            float base = mc.Field_4141555561365467462556776277;
            tessellator.Func_75534141436570534360549516449(-16777216 + k1 * 256);
            tessellator.Func_5777175687841269162464177741(j1 + 0.5F, base - frameHeight + 0.5F, 0.0D);
            tessellator.Func_5777175687841269162464177741(j1 + 0.5F, base + 0.5F, 0.0D);
            float tickBase = base - frameHeight;
            long tickHeight = tickTimes[j1] / 200000L;
            tessellator.Func_75534141436570534360549516449(-16777216 + k1 * 65536 + k1 * 256 + k1 * 1);
            tessellator.Func_5777175687841269162464177741(j1 + 0.5F, tickBase + 0.5F, 0.0D);
            tessellator.Func_5777175687841269162464177741(j1 + 0.5F, tickBase + tickHeight + 0.5F, 0.0D);
            float chunkBase = tickBase + tickHeight;
            long chunkHeight = chunkTimes[j1] / 200000L;
            tessellator.Func_75534141436570534360549516449(-16777216 + k1 * 65536);
            tessellator.Func_5777175687841269162464177741(j1 + 0.5F, chunkBase + 0.5F, 0.0D);
            tessellator.Func_5777175687841269162464177741(j1 + 0.5F, chunkBase + chunkHeight + 0.5F, 0.0D);
            float serverBase = chunkBase + chunkHeight;
            long serverTime = serverTimes[j1];
            if (serverTime > 0L) {
                // serverTimes holds a wait value, not nanoseconds, and is converted at 5 pixels
                // per unit, so a wait of 20 draws 100 pixels.
                long serverHeight = serverTime * 1000000L / 200000L;
                tessellator.Func_75534141436570534360549516449(-16777216 + k1 * 1);
                tessellator.Func_5777175687841269162464177741(j1 + 0.5F, serverBase + 0.5F, 0.0D);
                tessellator.Func_5777175687841269162464177741(j1 + 0.5F, serverBase + serverHeight + 0.5F, 0.0D);
            }
        }

        tessellator.Func_5576073456489495356716357577();
    }

    public void setSpecialMessage(TRP_7851461496251510637579560666 mainMenu) {
        try {
            String message = null;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Field 5 of Calendar is the day of the month. Field 2 is the month, counted from 0,
            // hence the + 1.
            int day = calendar.get(5);
            int month = calendar.get(2) + 1;
            if (day == 8 && month == 4) {
                message = "Happy birthday, OptiFine!";
            }
            if (day == 14 && month == 8) {
                message = "Happy birthday, pixelsmith!";
            }
            // On any other day nothing changes. Any exception thrown by the reflection below is
            // swallowed.
            if (message == null) {
                return;
            }
            // the splash text is the first String field of the menu
            Field f[] = TRP_7851461496251510637579560666.class.getDeclaredFields();
            for (int i = 0; i < f.length; i++) {
                if (f[i].getType() == String.class) {
                    f[i].setAccessible(true);
                    f[i].set(mainMenu, message);
                    break;
                }
            }
        } catch (Throwable throwable) {
        }
    }

    public void rendererTick(float f, long l, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        mc.Field_467707816764657978724750700.Func_51745367267441685246443472("lightTex");
        if (lightmapUpdateNeeded) {
            updateLightmap(f);
        }
        GL11.glEnable(2884);
        GL11.glEnable(2929);
        if (mc.Field_50454162517107707445662556072 == null) {
            mc.Field_50454162517107707445662556072 = mc.Field_554435548755357717351474766756;
        }
        mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("pick");
        getMouseOver(f);
        TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
        TRP_65516862566158584473427661545376 renderGlobal = mc.Field_515475258775077051414146754243;
        TRP_0687979757160786495578717360 effectRenderer = mc.Field_68665476758864646359617770756;
        // Culling uses the interpolated position built from the Field_475697056915536777441746658
        // set of coordinates.
        double d = entity.Field_475697056915536777441746658 + (entity.Field_4772747760454273423646154684772 - entity.Field_475697056915536777441746658) * (double) f;
        double d1 = entity.Field_797376586348577570748669684566 + (entity.Field_59447626157865657696967496551 - entity.Field_797376586348577570748669684566) * (double) f;
        double d2 = entity.Field_525235755737350647351665476774 + (entity.Field_60504952597278665675106661848 - entity.Field_525235755737350647351665476774) * (double) f;
        mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("center");
        // This loop makes one pass per anaglyph eye. Without anaglyph, the pass returns at the end
        // of i == 0, so the second iteration never runs.
        for (int i = 0; i < 2; i++) {
            if (mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
                anaglyphField = i;
                if (anaglyphField == 0) {
                    GL11.glColorMask(false, true, true, false);
                } else {
                    GL11.glColorMask(true, false, false, false);
                }
            }
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("clear");
            GL11.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
            // The clear colour must be set before the glClear just below. This call reads
            // cloudFog, which orientCamera only refreshes later inside setupCameraTransform, so
            // the clear colour uses the previous frame's cloudFog while the setupFog calls after
            // the camera setup see the current one.
            updateFogColor(f);
            GL11.glClear(16640);
            GL11.glEnable(2884);
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("camera");
            setupCameraTransform(f, i);
            TRP_51605841426467634256485251517.Func_721775645775576783487870726478(mc.Field_554435548755357717351474766756, mc.Field_55763654277697065435354185856.Field_6061958850160472465474747050 == 2);
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("frustrum");
            TRP_47737478605086179687158616266.Func_50477976545378655562579417173();
            if (TRP_7759241486754425154735576141.Func_78907972788553525771505476() || TRP_7759241486754425154735576141.Func_178777550575151715243877346() || TRP_7759241486754425154735576141.Func_5581564161677347062436355142()) {
                setupFog(-1, f);
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("sky");
                renderGlobal.Func_60497159586485666057267645671(f);
            } else {
                GL11.glDisable(3042);
            }
            GL11.glEnable(2912);
            setupFog(1, f);
            if (mc.Field_55763654277697065435354185856.Field_655570464549637244648604563163 != 0) {
                GL11.glShadeModel(7425);
            }
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("culling");
            TRP_54262565030546655635641704251 camera = new TRP_54262565030546655635641704251();
            camera.Func_46487163700773415049649665161(d, d1, d2);
            mc.Field_515475258775077051414146754243.Func_657067855250744362586150665950(camera, f);
            // Chunk updates run only in the first pass, so the second anaglyph eye does not spend
            // the frame's time budget again.
            if (i == 0) {
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("updatechunks");
                // If l is 0, Func_6071697975640569787274465412 is called exactly once. Otherwise
                // the loop repeats until it returns true, until the deadline l has passed, or at
                // once when the deadline lies more than one second ahead.
                do {
                    if (mc.Field_515475258775077051414146754243.Func_6071697975640569787274465412(entity, false)) {
                        break;
                    }
                    if (l == 0L) {
                        break;
                    }
                    long l1 = l - System.nanoTime();
                    if (l1 < 0L) {
                        break;
                    }
                    if (l1 > 1000000000L) {
                        break;
                    }
                } while (true);
            }
            // Clouds are drawn once per pass: here before terrain when the entity's y is below
            // 128, otherwise after the weather at 1068.
            if (entity.Field_59447626157865657696967496551 < 128D) {
                renderClouds(renderGlobal, f);
            }
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("prepareterrain");
            setupFog(0, f);
            GL11.glEnable(2912);
            mc.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(TRP_446564457585148729611044464.Field_7566562597354776542635859455846);
            TRP_4744586241797167359787261425141.Func_665955472464667547876251704969();
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("terrain");
            renderGlobal.Func_626241775274700734377377657270(entity, 0, f);
            GL11.glShadeModel(7424);
            boolean fastRender = TRP_68741576552547846706062731264.Field_435178256105148035079676642.Func_59795777474449486673477141714159();
            if (debugViewDirection == 0) {
                TRP_4744586241797167359787261425141.Func_5037557647725960952676516358();
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("entities");
                if (fastRender) {
                    TRP_68741576552547846706062731264.Func_527575374660746849715372676(TRP_68741576552547846706062731264.Field_564851524862437449668574146377, 0);
                }
                renderGlobal.Func_41351776610644484574851606(entity.Func_53864664541498554664751564370(f), camera, f);
                if (fastRender) {
                    TRP_68741576552547846706062731264.Func_527575374660746849715372676(TRP_68741576552547846706062731264.Field_564851524862437449668574146377, -1);
                }
                enableLightmap(f);
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("litParticles");
                effectRenderer.Func_49484168442684857736075446271(entity, f);
                TRP_4744586241797167359787261425141.Func_665955472464667547876251704969();
                setupFog(0, f);
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("particles");
                effectRenderer.Func_63514543562727570504857484243(entity, f);
                disableLightmap(f);
                // The outline is drawn here, before the translucent pass, only when the view
                // entity matches material Field_48695579716647077566148962422. The check at 1049
                // covers the opposite case after that pass, so at most one of the two draws runs.
                if (mc.Field_734978955746557848626242794952 != null && entity.Func_685641634549369517373586684679(TRP_504279707570737564586974465644.Field_48695579716647077566148962422) && (entity instanceof TRP_4445566425954797674647798462) && !mc.Field_55763654277697065435354185856.Field_57556157736156962467272764865) {
                    TRP_4445566425954797674647798462 player = (TRP_4445566425954797674647798462) entity;
                    GL11.glDisable(3008);
                    mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("outline");
                    if (!fastRender || !TRP_68741576552547846706062731264.Func_16050466044657756574954555159(TRP_68741576552547846706062731264.Field_543546350794546471477495860, renderGlobal, player, mc.Field_734978955746557848626242794952, 0, player.Field_587757627658335642467974357.Func_4870696247596970596145594854742(), f)) {
                        if (!mc.Field_55763654277697065435354185856.Field_57556157736156962467272764865) {
                            renderGlobal.Func_797666577555626149787363535365(player, mc.Field_734978955746557848626242794952, 0, f);
                        }
                    }
                    GL11.glEnable(3008);
                }
            }
            GL11.glDisable(3042);
            GL11.glEnable(2884);
            GL11.glBlendFunc(770, 771);
            GL11.glDepthMask(true);
            setupFog(0, f);
            GL11.glEnable(3042);
            GL11.glDisable(2884);
            mc.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(TRP_446564457585148729611044464.Field_7566562597354776542635859455846);
            TRP_3675163645584749424142537492.Func_5771656748715959737471687733();
            if (TRP_7759241486754425154735576141.Func_49765078596143584478852474355()) {
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("water");
                if (mc.Field_55763654277697065435354185856.Field_655570464549637244648604563163 != 0) {
                    GL11.glShadeModel(7425);
                }
                // The first translucent call runs with every colour channel masked, so it can
                // touch only depth. The second call, made only when the first returns a positive
                // count, then draws colour against that depth.
                GL11.glColorMask(false, false, false, false);
                int j = renderGlobal.Func_7254445776660457069575166259(1, f);
                if (mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
                    if (anaglyphField == 0) {
                        GL11.glColorMask(false, true, true, true);
                    } else {
                        GL11.glColorMask(true, false, false, true);
                    }
                } else {
                    GL11.glColorMask(true, true, true, true);
                }
                if (j > 0) {
                    renderGlobal.Func_7254445776660457069575166259(1, f);
                }
                GL11.glShadeModel(7424);
            } else {
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("water");
                renderGlobal.Func_7254445776660457069575166259(1, f);
            }
            TRP_3675163645584749424142537492.Func_25545775741371684668615049448();
            GL11.glDepthMask(true);
            GL11.glEnable(2884);
            GL11.glDisable(3042);
            if (cameraZoom == 1.0D && (entity instanceof TRP_4445566425954797674647798462) && !mc.Field_55763654277697065435354185856.Field_57556157736156962467272764865 && mc.Field_734978955746557848626242794952 != null && !entity.Func_685641634549369517373586684679(TRP_504279707570737564586974465644.Field_48695579716647077566148962422)) {
                TRP_4445566425954797674647798462 player2 = (TRP_4445566425954797674647798462) entity;
                GL11.glDisable(3008);
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("outline");
                if (!fastRender || !TRP_68741576552547846706062731264.Func_16050466044657756574954555159(TRP_68741576552547846706062731264.Field_543546350794546471477495860, renderGlobal, player2, mc.Field_734978955746557848626242794952, 0, player2.Field_587757627658335642467974357.Func_4870696247596970596145594854742(), f)) {
                    if (!mc.Field_55763654277697065435354185856.Field_57556157736156962467272764865) {
                        renderGlobal.Func_797666577555626149787363535365(player2, mc.Field_734978955746557848626242794952, 0, f);
                    }
                }
                GL11.glEnable(3008);
            }
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("destroyProgress");
            GL11.glEnable(3042);
            GL11.glBlendFunc(770, 1);
            renderGlobal.Func_676546477786844546178646684264(TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965, entity, f);
            GL11.glDisable(3042);
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("weather");
            renderRain(f);
            GL11.glDisable(2912);
            if (entity.Field_59447626157865657696967496551 >= 128D) {
                renderClouds(renderGlobal, f);
            }
            if (fastRender) {
                mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("FRenderLast");
                TRP_68741576552547846706062731264.Func_527575374660746849715372676(TRP_68741576552547846706062731264.Field_437473756365062417771543072, renderGlobal, f);
            }
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("hand");
            if (cameraZoom == 1.0D) {
                GL11.glClear(256);
                renderHand(f, i);
            }
            // This ends the frame after the first pass when anaglyph is off. The closing
            // glColorMask below is reached only in anaglyph mode.
            if (!mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
                mc.Field_467707816764657978724750700.Func_55467446573559495565665697845();
                return;
            }
        }

        // This restores colour writes after the per-eye masks but leaves alpha writes off.
        GL11.glColorMask(true, true, true, false);
        mc.Field_467707816764657978724750700.Func_55467446573559495565665697845();
    }

    public void renderClouds(TRP_65516862566158584473427661545376 renderGlobal, float f) {
        if (mc.Field_55763654277697065435354185856.Func_8725072354258457349259465278()) {
            mc.Field_467707816764657978724750700.Func_7066770602542628645169497857("clouds");
            GL11.glPushMatrix();
            setupFog(0, f);
            GL11.glEnable(2912);
            renderGlobal.Func_76535577604268506843767048777(f);
            GL11.glDisable(2912);
            setupFog(1, f);
            GL11.glPopMatrix();
        }
    }

    public void addRainParticles() {
        float f = mc.Field_4477062777458447177766448477265.Func_52786357709566485652436795179(1.0F);
        if (!TRP_7759241486754425154735576141.Func_79452475417466873246942613()) {
            f /= 2.0F;
        }
        if (TRP_7759241486754425154735576141.Func_65368652776954616752706046614()) {
            // Seeding with the update count makes the samples depend only on that count, so they
            // are the same each time for a given tick.
            random.setSeed(rendererUpdateCount * 312987231L);
            TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
            TRP_6446437271571643952594877545 world = mc.Field_4477062777458447177766448477265;
            int i = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772);
            int j = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551);
            int k = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848);
            int range = 10;
            double d = 0.0D;
            double d1 = 0.0D;
            double d2 = 0.0D;
            int l = 0;
            // The sample count grows with the square of f. For example, f = 0.5 gives 25 samples,
            // option value 1 halves that, and option value 2 draws none.
            int rSQ = (int) (100F * f * f);
            if (mc.Field_55763654277697065435354185856.Field_5768541725763060794742675300 == 1) {
                rSQ >>= 1;
            } else if (mc.Field_55763654277697065435354185856.Field_5768541725763060794742675300 == 2) {
                rSQ = 0;
            }
            for (int i1 = 0; i1 < rSQ; i1++) {
                // The difference of two nextInt(10) calls gives offsets from -9 to 9, most often
                // near 0.
                int j1 = i + random.nextInt(range) - random.nextInt(range);
                int k1 = k + random.nextInt(range) - random.nextInt(range);
                int l1 = world.Func_50487050425653466776446504368(j1, k1);
                int i2 = world.Func_7060795758876776868756359487456(j1, l1 - 1, k1);
                TRP_4877658594862635354865264352 biome = world.Func_447771151526666476667445724551(j1, k1);
                // A column counts only when its height Func_50487050425653466776446504368 lies
                // within 10 of the entity's block y, its biome passes
                // Func_676164502645757556156534650730, and its Func_7247695655724166762584261760
                // value is at least 0.2.
                if (l1 <= j + range && l1 >= j - range && biome.Func_676164502645757556156534650730() && biome.Func_7247695655724166762584261760() >= 0.2F) {
                    float f2 = random.nextFloat();
                    float f3 = random.nextFloat();
                    if (i2 > 0) {
                        if (TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i2].Field_71755495967445647187454464966 == TRP_504279707570737564586974465644.Field_716175556936453714242665762354) {
                            mc.Field_68665476758864646359617770756.Func_5495446457084207970575796858(new TRP_745253595477607379456735678608(world, j1 + f2, l1 + 0.1F - TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i2].Func_485745251470585675255544266(), k1 + f3, 0.0D, 0.0D, 0.0D));
                        } else {
                            l++;
                            // This is reservoir sampling. Keeping the k-th candidate with
                            // probability 1/k leaves a uniformly chosen one as the sound position.
                            if (random.nextInt(l) == 0) {
                                d = j1 + f2;
                                d1 = l1 + 0.1F - TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i2].Func_485745251470585675255544266();
                                d2 = k1 + f3;
                            }
                            TRP_6342569615367616274634366464269 rainFx = new TRP_6342569615367616274634366464269(world, j1 + f2, l1 + 0.1F - TRP_585153456379495841435702765461.Field_65973696556462611525161494264[i2].Func_485745251470585675255544266(), k1 + f3);
                            TRP_60545274685106370156277446.Func_7173555964645472545442143796778(rainFx, world);
                            mc.Field_68665476758864646359617770756.Func_5495446457084207970575796858(rainFx);
                        }
                    }
                }
            }

            // The counter is compared before it increments. After a sound it never plays on the
            // next tick, then plays with chance 1/3, then 2/3, and on the fourth tick for certain.
            if (l > 0 && random.nextInt(3) < rainSoundCounter++) {
                rainSoundCounter = 0;
                // The sound is quieter and lower when the chosen point is more than 1 above the
                // entity and the entity's own column rises above its block y.
                if (d1 > entity.Field_59447626157865657696967496551 + 1.0D && world.Func_50487050425653466776446504368(TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772), TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848)) > TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551)) {
                    mc.Field_4477062777458447177766448477265.Func_756154437724456744747615562145(d, d1, d2, "ambient.weather.rain", 0.1F, 0.5F, false);
                } else {
                    mc.Field_4477062777458447177766448477265.Func_756154437724456744747615562145(d, d1, d2, "ambient.weather.rain", 0.2F, 1.0F, false);
                }
            }
        }
    }

    public void renderRain(float f) {
        float f1 = mc.Field_4477062777458447177766448477265.Func_52786357709566485652436795179(f);
        if (f1 <= 0.0F) {
            return;
        }
        enableLightmap(f);
        // The 1024-entry tables are built once. Each slot holds the horizontal unit vector
        // perpendicular to that column's offset, so every streak quad faces the centre.
        if (rainXCoords == null) {
            rainXCoords = new float[1024];
            rainYCoords = new float[1024];
            for (int i = 0; i < 32; i++) {
                for (int j = 0; j < 32; j++) {
                    float f2 = j - 16;
                    float f3 = i - 16;
                    float f4 = TRP_42258567979647672626856925955.Func_496565534155632534752657348664(f2 * f2 + f3 * f3);
                    rainXCoords[i << 5 | j] = -f3 / f4;
                    rainYCoords[i << 5 | j] = f2 / f4;
                }

            }

        }
        if (TRP_7759241486754425154735576141.Func_42545943597764281674174466045()) {
            return;
        }
        TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
        TRP_6446437271571643952594877545 world = mc.Field_4477062777458447177766448477265;
        int x = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_4772747760454273423646154684772);
        int y = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_59447626157865657696967496551);
        int z = TRP_42258567979647672626856925955.Func_715316244897345544906167642(entity.Field_60504952597278665675106661848);
        TRP_49697559707374694346774178795160 tessellator = TRP_49697559707374694346774178795160.Field_49587171574355766741774475565965;

        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(770, 771);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
        mc.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(snowTextures);

        double d = entity.Field_475697056915536777441746658 + (entity.Field_4772747760454273423646154684772 - entity.Field_475697056915536777441746658) * (double) f;
        double d1 = entity.Field_797376586348577570748669684566 + (entity.Field_59447626157865657696967496551 - entity.Field_797376586348577570748669684566) * (double) f;
        double d2 = entity.Field_525235755737350647351665476774 + (entity.Field_60504952597278665675106661848 - entity.Field_525235755737350647351665476774) * (double) f;
        int j2 = TRP_42258567979647672626856925955.Func_715316244897345544906167642(d1);
        int range = 5;
        if (TRP_7759241486754425154735576141.Func_79452475417466873246942613()) {
            range = 10;
        }
        // -1: nothing drawn yet, 0: drawing rain, 1: drawing snow
        int drawMode = -1;
        float f6 = (float) rendererUpdateCount + f;
        if (TRP_7759241486754425154735576141.Func_79452475417466873246942613()) {
            range = 10;
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        for (int l2 = z - range; l2 <= z + range; l2++) {
            for (int i3 = x - range; i3 <= x + range; i3++) {
                // Maps the column offset (-16..15 in each axis) to a slot in the 32×32 table. For
                // example, dx = -10, dz = 3 gives (3 + 16) * 32 + (-10 + 16) = 614. range must
                // stay at 15 or below, or dz + 16 = 32 indexes past the 1024-entry arrays.
                int j3 = (l2 - z + 16) * 32 + i3 - x + 16;
                float f7 = rainXCoords[j3] * 0.5F;
                float f8 = rainYCoords[j3] * 0.5F;
                TRP_4877658594862635354865264352 biome = world.Func_447771151526666476667445724551(i3, l2);
                if (!biome.Func_676164502645757556156534650730() && !biome.Func_7248625475685259514550645644869()) {
                    continue;
                }
                int k3 = world.Func_50487050425653466776446504368(i3, l2);
                int l3 = y - range;
                int i4 = y + range;
                // The quad spans from y - range to y + range, raised to at least the column height
                // k3. A column whose height is above both limits is skipped at 1240.
                if (l3 < k3) {
                    l3 = k3;
                }
                if (i4 < k3) {
                    i4 = k3;
                }
                float f9 = 1.0F;
                int j4 = k3;
                // Light is sampled at the column height, or at the eye's block y when that is
                // higher.
                if (k3 < j2) {
                    j4 = j2;
                }
                if (l3 == i4) {
                    continue;
                }
                // Seeding per column gives each column the same random values on every frame, so
                // the streaks keep their place.
                random.setSeed(i3 * i3 * 3121 + i3 * 45238971 ^ l2 * l2 * 418711 + l2 * 13761);
                float f10 = biome.Func_7247695655724166762584261760();
                // Func_6068656604756542436466452600 decides per column: 0.15 or more draws rain,
                // anything less draws snow.
                if (world.Func_77686375371654368659745727646().Func_6068656604756542436466452600(f10, k3) >= 0.15F) {
                    // The current batch has to be finished before a different texture is bound.
                    // Changing mode between neighbouring columns adds one more batch each time.
                    if (drawMode != 0) {
                        if (drawMode >= 0) {
                            tessellator.Func_5576073456489495356716357577();
                        }
                        drawMode = 0;
                        mc.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(rainTextures);
                        tessellator.Func_3744279647536970575537545768();
                    }
                    // The & 0x1f wraps the offset to 0..31, so dividing by 32 gives a scroll below
                    // 1 before f is added. It is then scaled by a random speed from 3 to 4.
                    float f11 = ((rendererUpdateCount + i3 * i3 * 3121 + i3 * 45238971 + l2 * l2 * 418711 + l2 * 13761 & 0x1f) + f) / 32F * (3F + random.nextFloat());
                    double d6 = i3 + 0.5F - entity.Field_4772747760454273423646154684772;
                    double d7 = l2 + 0.5F - entity.Field_60504952597278665675106661848;
                    float f13 = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(d6 * d6 + d7 * d7) / range;
                    float f14 = 1.0F;
                    tessellator.Func_3696726959175477725950686363(world.Func_61514146145267656959454746577(i3, j4, l2, 0));
                    // Alpha falls with the square of distance / range: full f1 at the centre, half
                    // at the radius, and 0 at a corner (√2 · range).
                    tessellator.Func_493674859466346555427505352(f14, f14, f14, ((1.0F - f13 * f13) * 0.5F + 0.5F) * f1);
                    // Vertices are given in world coordinates, offset by the negated interpolated
                    // camera position. The offset is cleared again after the quad.
                    tessellator.Func_454643475685266536170466695872(-d * 1.0D, -d1 * 1.0D, -d2 * 1.0D);
                    tessellator.Func_7067715379744656547169464576859(i3 - f7 + 0.5D, l3, l2 - f8 + 0.5D, 0.0F * f9, l3 * f9 / 4F + f11 * f9);
                    tessellator.Func_7067715379744656547169464576859(i3 + f7 + 0.5D, l3, l2 + f8 + 0.5D, 1.0F * f9, l3 * f9 / 4F + f11 * f9);
                    tessellator.Func_7067715379744656547169464576859(i3 + f7 + 0.5D, i4, l2 + f8 + 0.5D, 1.0F * f9, i4 * f9 / 4F + f11 * f9);
                    tessellator.Func_7067715379744656547169464576859(i3 - f7 + 0.5D, i4, l2 - f8 + 0.5D, 0.0F * f9, i4 * f9 / 4F + f11 * f9);
                    tessellator.Func_454643475685266536170466695872(0.0D, 0.0D, 0.0D);
                    continue;
                }
                if (drawMode != 1) {
                    if (drawMode >= 0) {
                        tessellator.Func_5576073456489495356716357577();
                    }
                    drawMode = 1;
                    mc.Func_55497055526447674767495368745951().Func_4754516644950434446067477256(new TRP_73249604357464459659366514977("textures/environment/snow.png"));
                    tessellator.Func_3744279647536970575537545768();
                }
                // The snow scroll repeats every 512 updates.
                float f12 = ((rendererUpdateCount & 0x1ff) + f) / 512F;
                float f15 = random.nextFloat() + f6 * 0.01F * (float) random.nextGaussian();
                float f16 = random.nextFloat() + f6 * (float) random.nextGaussian() * 0.001F;
                double d8 = i3 + 0.5F - entity.Field_4772747760454273423646154684772;
                double d9 = l2 + 0.5F - entity.Field_60504952597278665675106661848;
                float f17 = TRP_42258567979647672626856925955.Func_1544878414576156436505550714(d8 * d8 + d9 * d9) / range;
                float f18 = 1.0F;
                tessellator.Func_3696726959175477725950686363((world.Func_61514146145267656959454746577(i3, j4, l2, 0) * 3 + 15728880) / 4);
                // Snow uses 0.3 in place of rain's 0.5, so it fades to 0.2 · f1 at a corner
                // instead of 0.
                tessellator.Func_493674859466346555427505352(f18, f18, f18, ((1.0F - f17 * f17) * 0.3F + 0.5F) * f1);
                tessellator.Func_454643475685266536170466695872(-d * 1.0D, -d1 * 1.0D, -d2 * 1.0D);
                tessellator.Func_7067715379744656547169464576859(i3 - f7 + 0.5D, l3, l2 - f8 + 0.5D, 0.0F * f9 + f15, l3 * f9 / 4F + f12 * f9 + f16);
                tessellator.Func_7067715379744656547169464576859(i3 + f7 + 0.5D, l3, l2 + f8 + 0.5D, 1.0F * f9 + f15, l3 * f9 / 4F + f12 * f9 + f16);
                tessellator.Func_7067715379744656547169464576859(i3 + f7 + 0.5D, i4, l2 + f8 + 0.5D, 1.0F * f9 + f15, i4 * f9 / 4F + f12 * f9 + f16);
                tessellator.Func_7067715379744656547169464576859(i3 - f7 + 0.5D, i4, l2 - f8 + 0.5D, 0.0F * f9 + f15, i4 * f9 / 4F + f12 * f9 + f16);
                tessellator.Func_454643475685266536170466695872(0.0D, 0.0D, 0.0D);
            }

        }

        if (drawMode >= 0) {
            tessellator.Func_5576073456489495356716357577();
        }

        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        // This restores the alpha threshold of 0.1 and the other state changed at 1195 to 1200.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        disableLightmap(f);
    }

    public void setupOverlayProjection() {
        TRP_6778677236473662514678715377 scaledResolution = new TRP_6778677236473662514678715377(mc.Field_55763654277697065435354185856, mc.Field_977557605173517841962496860, mc.Field_4141555561365467462556776277);
        GL11.glClear(256);
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();
        // The projection is orthographic, in scaled units with y pointing down. The depth range is
        // 1000 to 3000 and the view is pushed back 2000, so z = 0 falls in the middle.
        GL11.glOrtho(0.0D, scaledResolution.Func_74795543435985619507656725769(), scaledResolution.Func_961665407046415643473768751(), 0.0D, 1000D, 3000D);
        GL11.glMatrixMode(5888);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000F);
    }

    public void updateFogColor(float f) {
        TRP_6446437271571643952594877545 world = mc.Field_4477062777458447177766448477265;
        TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
        // fade is 1 - (1 / (4 - v))^0.25 for option value v. For example, v = 0 gives 1 -
        // 0.25^0.25 ≈ 0.293, and v = 3 gives 0, so at v = 3 the fog keeps its own colour.
        float fade = 1.0F - (float) Math.pow(1.0F / (float) (4 - mc.Field_55763654277697065435354185856.Field_5869572684741694163496751497167), 0.25D);
        TRP_594154725115677485235069775668 cap = world.Func_5665474857574467741508484370(mc.Field_50454162517107707445662556072, f);
        int i = world.Field_538577852667078758785056724953.Field_564734646243685941617059734659;
        switch (i) {
            case 0:
                cap = TRP_60545274685106370156277446.Func_526053715971630466943597865863(cap, mc.Field_4477062777458447177766448477265, mc.Field_50454162517107707445662556072.Field_4772747760454273423646154684772, mc.Field_50454162517107707445662556072.Field_59447626157865657696967496551 + 1.0D, mc.Field_50454162517107707445662556072.Field_60504952597278665675106661848);
                break;
            case 1:
                cap = TRP_60545274685106370156277446.Func_47767475665643785865606841172(cap);
                break;
            default:
                break;
        }
        float mtrRed = (float) cap.Field_667345736647276747262785795944;
        float mtrGreen = (float) cap.Field_4857614948587372775074566267750;
        float mtrBlue = (float) cap.Field_484465636706575657778564968463;
        TRP_594154725115677485235069775668 fogColor = world.Func_772248524275742466470616263(f);
        switch (i) {
            case -1:
                fogColor = TRP_60545274685106370156277446.Func_51794156046627327762594639(fogColor);
                break;
            case 0:
                fogColor = TRP_60545274685106370156277446.Func_4817847856746878435043616604(fogColor, mc.Field_4477062777458447177766448477265, mc.Field_50454162517107707445662556072.Field_4772747760454273423646154684772, mc.Field_50454162517107707445662556072.Field_59447626157865657696967496551 + 1.0D, mc.Field_50454162517107707445662556072.Field_60504952597278665675106661848);
                break;
            case 1:
                fogColor = TRP_60545274685106370156277446.Func_475957734727776441436054587476(fogColor);
                break;
            default:
                break;
        }
        fogColorRed = (float) fogColor.Field_667345736647276747262785795944;
        fogColorGreen = (float) fogColor.Field_4857614948587372775074566267750;
        fogColorBlue = (float) fogColor.Field_484465636706575657778564968463;
        if (mc.Field_55763654277697065435354185856.Field_5869572684741694163496751497167 < 2) {
            // The reference direction is -x or +x depending on the sign of
            // Func_1784868555267412736057835 of the world angle. Only looking toward it, with a
            // positive dot product, mixes in sky[0..2], weighted by sky[3].
            TRP_594154725115677485235069775668 sunDirection = TRP_42258567979647672626856925955.Func_1784868555267412736057835(world.Func_71687775752430425877064627276(f)) > 0.0F ? world.Func_695657685769776861517350504164().Func_5738755575142506648735463054(-1.0D, 0.0D, 0.0D) : world.Func_695657685769776861517350504164().Func_5738755575142506648735463054(1.0D, 0.0D, 0.0D);
            float dot = (float) entity.Func_56724443446063504455696979155(f).Func_455480744453585297044669843(sunDirection);
            if (dot < 0.0F) {
                dot = 0.0F;
            }
            if (dot > 0.0F) {
                float sky[] = world.Field_538577852667078758785056724953.Func_56635368714690646362605177(world.Func_667252795445173562677146517959(f), f);
                if (sky != null) {
                    float f6 = dot * sky[3];
                    fogColorRed = fogColorRed * (1.0F - f6) + sky[0] * f6;
                    fogColorGreen = fogColorGreen * (1.0F - f6) + sky[1] * f6;
                    fogColorBlue = fogColorBlue * (1.0F - f6) + sky[2] * f6;
                }
            }
        }
        // This blends the fog colour toward the colour in cap by fade, for example 29% of the way
        // when fade ≈ 0.293.
        fogColorRed += (mtrRed - fogColorRed) * fade;
        fogColorGreen += (mtrGreen - fogColorGreen) * fade;
        fogColorBlue += (mtrBlue - fogColorBlue) * fade;
        float rain = world.Func_52786357709566485652436795179(f);
        if (rain > 0.0F) {
            // At full rain, red and green drop to 50% and blue to 60%, so rain also tints the fog
            // slightly blue.
            float f10 = 1.0F - rain * 0.5F;
            float f11 = 1.0F - rain * 0.4F;
            fogColorRed *= f10;
            fogColorGreen *= f10;
            fogColorBlue *= f11;
        }
        float thunder = world.Func_47456148566543762709595576476(f);
        if (thunder > 0.0F) {
            float f10 = 1.0F - thunder * 0.5F;
            fogColorRed *= f10;
            fogColorGreen *= f10;
            fogColorBlue *= f10;
        }
        int j = TRP_51605841426467634256485251517.Func_8703680605956587784544209(mc.Field_4477062777458447177766448477265, entity, f);
        if (cloudFog) {
            TRP_594154725115677485235069775668 vec = world.Func_4687667554777505767774957753(f);
            fogColorRed = (float) vec.Field_667345736647276747262785795944;
            fogColorGreen = (float) vec.Field_4857614948587372775074566267750;
            fogColorBlue = (float) vec.Field_484465636706575657778564968463;
        } else if (j != 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[j].Field_71755495967445647187454464966 == TRP_504279707570737564586974465644.Field_48695579716647077566148962422) {
            float mul = TRP_465164850747670725264756685.Func_6435678944656953766417066158(entity) * 0.2F;
            fogColorRed = 0.02F + mul;
            fogColorGreen = 0.02F + mul;
            fogColorBlue = 0.2F + mul;
            TRP_594154725115677485235069775668 hit = TRP_60545274685106370156277446.Func_503676547777267243695354639(mc.Field_4477062777458447177766448477265, mc.Field_50454162517107707445662556072.Field_4772747760454273423646154684772, mc.Field_50454162517107707445662556072.Field_59447626157865657696967496551 + 1.0D, mc.Field_50454162517107707445662556072.Field_60504952597278665675106661848);
            if (hit != null) {
                fogColorRed = (float) hit.Field_667345736647276747262785795944;
                fogColorGreen = (float) hit.Field_4857614948587372775074566267750;
                fogColorBlue = (float) hit.Field_484465636706575657778564968463;
            }
        } else if (j != 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[j].Field_71755495967445647187454464966 == TRP_504279707570737564586974465644.Field_716175556936453714242665762354) {
            fogColorRed = 0.6F;
            fogColorGreen = 0.1F;
            fogColorBlue = 0.0F;
        }
        // Brightness is interpolated between the last two per-tick values of fogColor1 that
        // updateCamera set.
        float brightness = (fogColor2 + (fogColor1 - fogColor2) * f);
        fogColorRed *= brightness;
        fogColorGreen *= brightness;
        fogColorBlue *= brightness;
        double eyeFog = world.Field_538577852667078758785056724953.Func_716793444764585277715371676841();
        if (!TRP_7759241486754425154735576141.Func_6975731696353795551587375725956()) {
            eyeFog = 1.0D;
        }
        // eyeHeight is the interpolated y times eyeFog. Only values below 1 darken anything: for
        // example, 0.5 squares to 0.25 and scales every channel by it. Negative values clamp to 0,
        // which gives black.
        double eyeHeight = ((entity.Field_797376586348577570748669684566 + (entity.Field_59447626157865657696967496551 - entity.Field_797376586348577570748669684566) * f) * eyeFog);
        if (entity.Func_859794370058607744624375435156(TRP_60757762527467570965716142794.Field_8564476746974755667025870266)) {
            int duration = entity.Func_6663547356424746606434557442(TRP_60757762527467570965716142794.Field_8564476746974755667025870266).Func_604956517371248557857711455161();
            if (duration < 20) {
                // While this effect's duration is below 20, eyeHeight is scaled by 1 - duration /
                // 20, so duration 5 keeps 75%. From 20 upward it is 0, so the fog turns fully
                // black.
                eyeHeight *= (double) (1.0F - duration / 20.0F);
            } else {
                eyeHeight = 0.0D;
            }
        }
        if (eyeHeight < 1.0D) {
            if (eyeHeight < 0.0D) {
                eyeHeight = 0.0D;
            }
            eyeHeight *= eyeHeight;
            fogColorRed *= eyeHeight;
            fogColorGreen *= eyeHeight;
            fogColorBlue *= eyeHeight;
        }
        if (bossColorModifier > 0.0F) {
            float eq = bossColorModifierPrev + (bossColorModifier - bossColorModifierPrev) * f;
            fogColorRed = fogColorRed * (1.0F - eq) + fogColorRed * 0.7F * eq;
            fogColorGreen = fogColorGreen * (1.0F - eq) + fogColorGreen * 0.6F * eq;
            fogColorBlue = fogColorBlue * (1.0F - eq) + fogColorBlue * 0.6F * eq;
        }
        if (entity.Func_859794370058607744624375435156(TRP_60757762527467570965716142794.Field_660735246775153736256641724567)) {
            float nightVision = getEffectBrightness(mc.Field_554435548755357717351474766756, f);
            // The scale comes from the channel that reaches 1.0 first, so the colour is brightened
            // without its ratios changing. That scale is then blended in by the effect brightness.
            float adjusted = 1.0F / fogColorRed;
            if (adjusted > 1.0F / fogColorGreen) {
                adjusted = 1.0F / fogColorGreen;
            }
            if (adjusted > 1.0F / fogColorBlue) {
                adjusted = 1.0F / fogColorBlue;
            }
            fogColorRed = fogColorRed * (1.0F - nightVision) + fogColorRed * adjusted * nightVision;
            fogColorGreen = fogColorGreen * (1.0F - nightVision) + fogColorGreen * adjusted * nightVision;
            fogColorBlue = fogColorBlue * (1.0F - nightVision) + fogColorBlue * adjusted * nightVision;
        }
        if (mc.Field_55763654277697065435354185856.Field_746574556341654646366637946176) {
            // Anaglyph mode mixes every channel from weighted sums. Each output's weights add up
            // to 100, so white stays white.
            float anaGlyphRed = (fogColorRed * 30F + fogColorGreen * 59F + fogColorBlue * 11F) / 100F;
            float anaGlyphGreen = (fogColorRed * 30F + fogColorGreen * 70F) / 100F;
            float anaGlyphBlue = (fogColorRed * 30F + fogColorBlue * 70F) / 100F;
            fogColorRed = anaGlyphRed;
            fogColorGreen = anaGlyphGreen;
            fogColorBlue = anaGlyphBlue;
        }
        // The clear alpha is 0, whatever the fog colour.
        GL11.glClearColor(fogColorRed, fogColorGreen, fogColorBlue, 0.0F);
    }

    /**
     * i selects the fog: -1 for the sky pass (start 0, end 80%), 0 and 1 for the normal passes,
     * and 999 for a fixed black fog from 0 to 8. fogStandard is true only when the last call took
     * the plain distance-fog branch.
     */
    public void setupFog(int i, float f) {
        TRP_6069784772785756517943535642655 entity = mc.Field_50454162517107707445662556072;
        boolean creative = false;
        fogStandard = false;
        if (entity instanceof TRP_4445566425954797674647798462) {
            creative = ((TRP_4445566425954797674647798462) entity).Field_7063704686036477254416494861.Field_4648645843569636355637955651;
        }
        if (i == 999) {
            GL11.glFog(2918, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
            GL11.glFogi(2917, 9729);
            GL11.glFogf(2915, 0.0F);
            GL11.glFogf(2916, 8F);
            if (GLContext.getCapabilities().GL_NV_fog_distance) {
                GL11.glFogi(34138, 34139);
            }
            GL11.glFogf(2915, 0.0F);
        } else {
            GL11.glFog(2918, toFloatBuffer(fogColorRed, fogColorGreen, fogColorBlue, 1.0F));
            GL11.glNormal3f(0.0F, -1F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            int j = TRP_51605841426467634256485251517.Func_8703680605956587784544209(mc.Field_4477062777458447177766448477265, entity, f);
            if (entity.Func_859794370058607744624375435156(TRP_60757762527467570965716142794.Field_8564476746974755667025870266)) {
                float fog = 5F;
                int duration = entity.Func_6663547356424746606434557442(TRP_60757762527467570965716142794.Field_8564476746974755667025870266).Func_604956517371248557857711455161();
                if (duration < 20) {
                    // While the duration is below 20, the fog end shrinks linearly from
                    // renderDistance toward 5. For example, renderDistance 64 at duration 10 gives
                    // 5 + 59 * 0.5 = 34.5. From 20 upward it stays at 5.
                    fog = 5F + (renderDistance - 5F) * (1.0F - (float) duration / 20F);
                }
                GL11.glFogi(2917, 9729);
                if (i < 0) {
                    GL11.glFogf(2915, 0.0F);
                    GL11.glFogf(2916, fog * 0.8F);
                } else {
                    GL11.glFogf(2915, fog * 0.25F);
                    GL11.glFogf(2916, fog);
                }
                if (TRP_7759241486754425154735576141.Func_363786044747165776166733636559()) {
                    GL11.glFogi(34138, 34139);
                }
            } else if (cloudFog) {
                GL11.glFogi(2917, 2048);
                GL11.glFogf(2914, 0.1F);
            } else if (j > 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[j].Field_71755495967445647187454464966 == TRP_504279707570737564586974465644.Field_48695579716647077566148962422) {
                GL11.glFogi(2917, 2048);
                if (entity.Func_859794370058607744624375435156(TRP_60757762527467570965716142794.Field_7014650079785374771564764577)) {
                    GL11.glFogf(2914, 0.05F);
                } else {
                    GL11.glFogf(2914, 0.1F - TRP_465164850747670725264756685.Func_6435678944656953766417066158(entity) * 0.03F);
                }
                if (TRP_7759241486754425154735576141.Func_4730244744951567475447568172()) {
                    GL11.glFogf(2914, 0.02F);
                }
            } else if (j > 0 && TRP_585153456379495841435702765461.Field_65973696556462611525161494264[j].Field_71755495967445647187454464966 == TRP_504279707570737564586974465644.Field_716175556936453714242665762354) {
                GL11.glFogi(2917, 2048);
                GL11.glFogf(2914, 2.0F);
            } else {
                float fogDepth = renderDistance;
                fogStandard = true;
                // void fog: thicken the fog near the bottom of the world
                if (TRP_7759241486754425154735576141.Func_6975731696353795551587375725956() && mc.Field_4477062777458447177766448477265.Field_538577852667078758785056724953.Func_7156475272757258144696551487274() && !creative) {
                    // Bits 20 to 23 of the packed brightness give a level from 0 to 15.
                    int skyLight = (entity.Func_769775207142655086076656653(f) & 0xf00000) >> 20;
                    // space adds level / 16 to (y + 4) / 32. For example, level 0 at y = 12 gives
                    // 0.5, which squares to 0.25, so the fog depth is capped at 25. The cap never
                    // goes below 5 and applies only while space is below 1.
                    double space = ((double) skyLight / 16D + (entity.Field_797376586348577570748669684566 + (entity.Field_59447626157865657696967496551 - entity.Field_797376586348577570748669684566) * (double) f + 4D) / 32D);
                    if (space < 1.0D) {
                        if (space < 0.0D) {
                            space = 0.0D;
                        }
                        space *= space;
                        float f4 = 100F * (float) space;
                        if (f4 < 5F) {
                            f4 = 5F;
                        }
                        if (fogDepth > f4) {
                            fogDepth = f4;
                        }
                    }
                }
                GL11.glFogi(2917, 9729);
                if (GLContext.getCapabilities().GL_NV_fog_distance) {
                    if (TRP_7759241486754425154735576141.Func_363786044747165776166733636559()) {
                        GL11.glFogi(34138, 34139);
                    }
                    if (TRP_7759241486754425154735576141.Func_86005771534144495563277766378()) {
                        GL11.glFogi(34138, 34140);
                    }
                }
                // f5 is the fog start as a fraction of fogDepth, and f6 is the fog end. For the
                // sky (i < 0) the fog starts at the eye and ends at 80% of fogDepth.
                float f5 = TRP_7759241486754425154735576141.Func_177765850446451424566770774158();
                float f6 = 1.0F;
                if (i < 0) {
                    f5 = 0.0F;
                    f6 = 0.8F;
                }
                // The casts truncate toward zero rather than flooring, so a coordinate of -0.5
                // tests column 0. When this returns true, the void cap is dropped and the fog runs
                // from 5% of renderDistance to all of it.
                if (mc.Field_4477062777458447177766448477265.Field_538577852667078758785056724953.Func_285047574166765773684874362((int) entity.Field_4772747760454273423646154684772, (int) entity.Field_60504952597278665675106661848)) {
                    f5 = 0.05F;
                    f6 = 1.0F;
                    fogDepth = renderDistance;
                }
                GL11.glFogf(2915, fogDepth * f5);
                GL11.glFogf(2916, fogDepth * f6);
            }
            // Colour material is left enabled on every branch except 999.
            GL11.glEnable(2903);
            GL11.glColorMaterial(1028, 4608);
        }
    }

    /**
     * This refills and returns the single shared fogColorBuffer. Each result has to be consumed
     * before the next call, as the glFog calls here do.
     */
    public FloatBuffer toFloatBuffer(float f, float f1, float f2, float f3) {
        fogColorBuffer.clear();
        fogColorBuffer.put(f).put(f1).put(f2).put(f3);
        fogColorBuffer.flip();
        return fogColorBuffer;
    }

    /**
     * The result is used as a frames-per-second divisor. It is 35 while the screen is of the
     * main-menu type or there is no world. Otherwise it is the configured value, with values of 0
     * or below replaced by 10000, so it is never 0.
     */
    public static int getRenderLimit(int defaultLimit) {
        TRP_6546065744757707055447265664460 minecraft = TRP_7759241486754425154735576141.Func_5764766941764978777917557346();
        if (minecraft.Field_77054485242615060148544707073 != null && minecraft.Field_77054485242615060148544707073 instanceof TRP_7851461496251510637579560666) {
            return 35;
        }
        if (minecraft.Field_4477062777458447177766448477265 == null) {
            return 35;
        }
        int boost = TRP_7759241486754425154735576141.Func_535148644678051717361564584().Field_5972690707247636464695643775955;
        if (boost <= 0) {
            boost = 10000;
        }
        return boost;
    }

    static TRP_6546065744757707055447265664460 getMinecraft(GameRenderer renderer) {
        return renderer.mc;
    }
}
