/*
 * Renders each frame of the game world and its overlays, and advances the per-tick camera, light
 * and weather state that the frame code later interpolates. updateRenderer is the per-frame entry:
 * it rebuilds the lightmap when flagged, turns the player from mouse input, and calls rendererTick
 * to draw the world (fog colour, camera, sky, terrain, entities, water, weather, hand). It then
 * draws the GUI and any open screen, paces the frame against the integrated server and draws the
 * lagometer. updateCamera runs once per tick and copies each animated value into its prev field
 * before changing it, so frame methods can blend prev and current with the partial tick f.
 * updateFogColor writes the fog colour fields and setupCameraTransform sets renderDistance, and
 * setupFog reads both, so those two calls must come before setupFog in a frame.
 */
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

    /**
     * Textures for the rain and snow quads drawn by renderRain.
     */
    public static final ResourceLocation rainTextures = new ResourceLocation("textures/environment/rain.png");
    public static final ResourceLocation snowTextures = new ResourceLocation("textures/environment/snow.png");
    /**
     * Static stereo state: anaglyphEnable mirrors the anaglyph option each frame in
     * updateRenderer, and anaglyphField holds the current eye pass, 0 or 1, which rendererTick
     * sets only while anaglyph is on.
     */
    public static boolean anaglyphEnable = false;
    public static int anaglyphField = 0;
    public Minecraft mc;
    /**
     * Base distance for the far clip plane and for fog. setupCameraTransform sets it every frame,
     * so setupFog and renderHand see the current frame's value only after that call.
     */
    public float renderDistance;
    public ItemRenderer itemRenderer;
    /**
     * Counts calls to updateCamera. It seeds the rain particle random, drives the portal wobble
     * angle and scrolls the rain and snow textures.
     */
    public int rendererUpdateCount;
    /**
     * Nearest attackable entity along the view ray found by the last getMouseOver, kept even when
     * a nearer block hit stays in objectMouseOver.
     */
    public Entity pointedEntity;
    /**
     * Used only while smoothCamera is set. getFOVBase replaces both with fresh instances when zoom
     * ends, so the next smoothed turn starts without old history.
     */
    public MouseFilter mouseFilterXAxis = new MouseFilter();
    public MouseFilter mouseFilterYAxis = new MouseFilter();
    public MouseFilter mouseFilterDummy1 = new MouseFilter();
    public MouseFilter mouseFilterDummy2 = new MouseFilter();
    public MouseFilter mouseFilterDummy3 = new MouseFilter();
    public MouseFilter mouseFilterDummy4 = new MouseFilter();
    /**
     * Third-person camera distance. thirdPersonDistanceTemp takes its value at the start of each
     * tick so orientCamera can blend the two, and block hits shorten only a local copy, never
     * these fields.
     */
    public float thirdPersonDistance = 4.0F;
    public float thirdPersonDistanceTemp = 4.0F;
    /**
     * Debug camera angles and their previous-tick copies. orientCamera uses the blended angles in
     * place of the entity's rotation when debugCamEnable is set.
     */
    public float debugCamYaw;
    public float prevDebugCamYaw;
    public float debugCamPitch;
    public float prevDebugCamPitch;
    /**
     * Smooth camera state. updateRenderer adds each frame's raw mouse turn to smoothCamYaw and
     * smoothCamPitch, and updateCamera feeds those sums through the filters once per tick into
     * smoothCamFilterX and smoothCamFilterY and then zeroes them. smoothCamPartialTicks remembers
     * how far into the tick the last frame turned.
     */
    public float smoothCamYaw;
    public float smoothCamPitch;
    public float smoothCamFilterX;
    public float smoothCamFilterY;
    public float smoothCamPartialTicks;
    /**
     * Extra degrees that getFOVBase adds to the field of view last, blended with prevDebugCamFOV.
     */
    public float debugCamFOV;
    public float prevDebugCamFOV;
    /**
     * Roll in degrees that orientCamera applies first, around the view axis, blended with
     * prevCamRoll.
     */
    public float camRoll;
    public float prevCamRoll;
    /**
     * A 16 by 16 texture whose pixel array is lightmapColors. updateLightmap writes the 256 ARGB
     * entries in place and then uploads them, and locationLightMap is the name it is bound by.
     */
    public final DynamicTexture lightmapTexture;
    public final int[] lightmapColors;
    public final ResourceLocation locationLightMap;
    /**
     * fovModifierHand is eased once per tick by updateFovModifierHand and kept within 0.1 to 1.5.
     * fovMultiplierTemp holds the raw target read that tick.
     */
    public float fovModifierHand;
    public float fovModifierHandPrev;
    public float fovMultiplierTemp;
    /**
     * Darkening strength, at most 1, that rises while BossStatus.hasColorModifier is set. At full
     * strength updateLightmap and updateFogColor scale red to 70 percent and green and blue to 60
     * percent.
     */
    public float bossColorModifier;
    public float bossColorModifierPrev;
    /**
     * Whether the eye is inside cloud fog, set by orientCamera each frame. rendererTick calls
     * updateFogColor before setupCameraTransform, so the clear colour uses the previous frame's
     * value while setupFog uses the current one.
     */
    public boolean cloudFog;
    /**
     * Zoom factor for both projections. When it is not 1, the projection is shifted by cameraYaw
     * and cameraPitch and scaled, and the hand and the second selection outline are skipped.
     */
    public double cameraZoom = 1.0;
    public double cameraYaw;
    public double cameraPitch;
    /**
     * Last time updateRenderer found the window focused or pausing not applicable. The in-game
     * menu opens once more than 500 ms have passed since then.
     */
    public long prevFrameTime = Minecraft.getSystemTime();
    /**
     * When the previous world render finished, in System.nanoTime units. updateRenderer adds one
     * frame period to it to form the chunk update deadline.
     */
    public long renderEndNanoTime;
    /**
     * Set every tick by updateTorchFlicker and cleared after each rebuild, so the first lightmap
     * check after a tick rebuilds it and later checks in that tick do nothing.
     */
    public boolean lightmapUpdateNeeded;
    /**
     * Torch flicker random walk. The D fields take small random steps and decay by 0.9 per tick,
     * and torchFlickerX, copied from torchFlickerDX, scales block light in updateLightmap.
     */
    public float torchFlickerX;
    public float torchFlickerDX;
    public float torchFlickerY;
    float torchFlickerDY;
    /**
     * Shared random source, reseeded per tick in addRainParticles and per column in renderRain, so
     * equal seeds repeat the same sequence.
     */
    public Random random = new Random();
    /**
     * Counts ticks with splash columns since the last rain sound. addRainParticles plays the sound
     * sooner as the count grows.
     */
    public int rainSoundCounter;
    /**
     * Lazily built 32 by 32 tables of unit vectors at right angles to each cell's offset from the
     * centre. renderRain uses them to turn each quad across the line of sight.
     */
    float[] rainXCoords;
    float[] rainYCoords;
    /**
     * Direct buffer that toFloatBuffer reuses for every fog colour upload.
     */
    FloatBuffer fogColorBuffer = GLAllocation.createDirectFloatBuffer(16);
    /**
     * Fog and clear colour channels. updateFogColor computes them and setupFog sends them to GL.
     */
    float fogColorRed;
    float fogColorGreen;
    float fogColorBlue;
    /**
     * fogColor1 eases each tick toward the light level at the view entity, and fogColor2 holds its
     * previous-tick value. updateFogColor blends the two to dim the fog colour.
     */
    public float fogColor2;
    public float fogColor1;
    /**
     * When above zero, the camera looks along a fixed direction chosen by the value. getFOVBase
     * then returns 90, renderHand draws nothing, rendererTick skips entities and particles, and
     * setupCameraTransform adds a turn for values 2 to 6.
     */
    public int debugViewDirection;
    /**
     * Guards the resource listener registration in updateRenderer so it happens on the first frame
     * only.
     */
    public boolean initialized = false;
    /**
     * The world seen by the previous updateRenderer. Any change, including to or from null, resets
     * the server pacing sample and notifies RandomMobs.
     */
    public World updatedWorld = null;
    public boolean unusedFlag = false;
    /**
     * True only after setupFog has taken its default linear-distance branch.
     */
    public boolean fogStandard = false;
    /**
     * Pacing state for updateFPSLimit: the time in ms and the server tick counter at the last
     * sample, plus the per-frame sleep in ms. serverWaitTimeCurrent holds the sleep actually taken
     * in the current frame, for the lagometer.
     */
    public long lastServerTime = 0L;
    public int lastServerTicks = 0;
    public int serverWaitTime = 0;
    public int serverWaitTimeCurrent = 0;
    /**
     * Seeded to 1 and 50 when updateFPSLimit takes its first sample.
     */
    public float avgServerTimeDiff = 0.0F;
    public float avgServerTickDiff = 0.0F;
    /**
     * Lagometer ring buffers that share one index per frame: numRecordedFrameTimes masked with
     * length minus one. Their length must therefore stay a power of two.
     */
    public long[] frameTimes = new long[512];
    public long[] tickTimes = new long[512];
    public long[] chunkTimes = new long[512];
    public long[] serverTimes = new long[512];
    public int numRecordedFrameTimes = 0;
    /**
     * -1 means no frame has been recorded yet, so showLagometer starts timing from its current
     * call.
     */
    public long prevFrameTimeNano = -1L;
    /**
     * Previous showDebugInfo value. showExtendedDebugInfo is recopied from the profiler chart
     * option only when debug info is toggled.
     */
    public boolean lastShowDebugInfo = false;
    public boolean showExtendedDebugInfo = false;

    /**
     * Creates the item renderer and registers the lightmap texture. lightmapColors is that
     * texture's own data array, so writes to it take effect at the next updateDynamicTexture.
     */
    public GameRenderer(Minecraft minecraft) {
        mc = minecraft;
        itemRenderer = new ItemRenderer(minecraft);
        lightmapTexture = new DynamicTexture(16, 16);
        locationLightMap = minecraft.getTextureManager().registerDynamicTexture("lightMap", lightmapTexture);
        lightmapColors = lightmapTexture.getTextureData();
    }

    /**
     * Runs once per game tick. Every prev field is refreshed before its value moves, so per-frame
     * code blends between the last two ticks. The torch flicker, equipped item, rain particles and
     * boss darkening also advance here.
     */
    public void updateCamera() {
        updateFovModifierHand();
        updateTorchFlicker();
        // Saves last tick's values before anything below changes them. Without this the
        // interpolated values in the frame methods would jump.
        fogColor2 = fogColor1;
        thirdPersonDistanceTemp = thirdPersonDistance;
        prevDebugCamYaw = debugCamYaw;
        prevDebugCamPitch = debugCamPitch;
        prevDebugCamFOV = debugCamFOV;
        prevCamRoll = camRoll;
        if (mc.gameSettings.smoothCamera) {
            // Sensitivity 0 to 1 maps to 0.2 to 0.8, which is cubed and multiplied by 8. At
            // sensitivity 0.5 the factor is 0.5 cubed times 8 = 1.0, so each filter step uses
            // 0.05.
            float sensitivity = mc.gameSettings.mouseSensitivity * 0.6F + 0.2F;
            float speed = sensitivity * sensitivity * sensitivity * 8.0F;
            smoothCamFilterX = mouseFilterXAxis.smooth(smoothCamYaw, 0.05F * speed);
            smoothCamFilterY = mouseFilterYAxis.smooth(smoothCamPitch, 0.05F * speed);
            // Zeroing the sums and the partial tick starts a new tick of smoothing. updateRenderer
            // measures each frame's share of the tick from this zero.
            smoothCamPartialTicks = 0.0F;
            smoothCamYaw = 0.0F;
            smoothCamPitch = 0.0F;
        }
        // The view entity falls back to thePlayer whenever it is null.
        // getMouseOver, getFOVBase and orientCamera all rely on it being set.
        if (mc.renderViewEntity == null) {
            mc.renderViewEntity = mc.thePlayer;
        }
        // Fog brightness target. With renderDistance 0, f1 is 1 and the target is 1 whatever the
        // light. With renderDistance 3, f1 is 0 and the target is the raw brightness. Each tick
        // fogColor1 covers 10 percent of the gap, so going from 0 toward 1 it reaches 0.1 after
        // one tick.
        float f = mc.world.getLightBrightness(MathHelper.floorDouble(mc.renderViewEntity.posX),
                MathHelper.floorDouble(mc.renderViewEntity.posY),
                MathHelper.floorDouble(mc.renderViewEntity.posZ));
        float f1 = (float) (3 - mc.gameSettings.renderDistance) / 3F;
        float f2 = f * (1.0F - f1) + f1;
        fogColor1 += (f2 - fogColor1) * 0.1F;
        rendererUpdateCount++;
        itemRenderer.updateEquippedItem();
        addRainParticles();
        // The flag is consumed each tick, so it must be set again every tick to keep the value
        // rising by 0.05. Once it stops, the value falls by 0.0125 per tick, taking 80 ticks to
        // get from 1 back to about 0.
        bossColorModifierPrev = bossColorModifier;
        if (BossStatus.hasColorModifier) {
            bossColorModifier += 0.05F;
            if (bossColorModifier > 1.0F) {
                bossColorModifier = 1.0F;
            }
            BossStatus.hasColorModifier = false;
        } else if (bossColorModifier > 0.0F) {
            bossColorModifier -= 0.0125F;
        }
    }

    /**
     * This picks the closest target along the view ray. An entity replaces the block hit in
     * objectMouseOver only when it is nearer than that hit, or when there was
     * no block hit.
     */
    public void getMouseOver(float f) {
        // Does nothing before a view entity and a world exist, and then objectMouseOver and
        // pointedEntityLiving keep their old values.
        if (mc.renderViewEntity != null && mc.world != null) {
            mc.pointedEntityLiving = null;
            // A block ray trace at the controller's reach comes first. Its hit, if any, is the
            // baseline an entity must beat.
            double d = mc.playerController.getBlockReachDistance();
            mc.objectMouseOver = mc.renderViewEntity.rayTrace(d, f);
            // d2 is the entity search length: 6 with extended reach, otherwise the reach capped at
            // 3. A reach of 4.5 therefore still searches only 3 blocks for entities.
            double d1 = d;
            Vec3Type eyePos = mc.renderViewEntity.getPositionInterp(f);
            double d2;
            if (mc.playerController.extendedReach()) {
                d2 = d1 = 6D;
            } else {
                if (d > 3D) {
                    d1 = 3D;
                }
                d2 = d1;
            }
            // With a block hit, d1 becomes that hit's distance from the eye, so only entities in
            // front of the block can take over. Without one, d1 stays at the search length.
            if (mc.objectMouseOver != null) {
                d1 = mc.objectMouseOver.hitVec.distanceTo(eyePos);
            }
            Vec3Type look = mc.renderViewEntity.getLook(f);
            Vec3Type reach = eyePos.addVector(look.xCoord * d2, look.yCoord * d2, look.zCoord * d2);
            pointedEntity = null;
            float f1 = 1.0F;
            // Candidates are the entities whose boxes meet the view entity's box swept along the
            // look vector by d2 and grown by 1 on every side.
            List list = mc.world.getEntitiesWithinAABBExcludingEntity(mc.renderViewEntity, mc.renderViewEntity.boundingBox.addCoord(look.xCoord * d2, look.yCoord * d2, look.zCoord * d2).expand(f1, f1, f1));
            double d3 = d1;
            for (int i = 0; i < list.size(); i++) {
                Entity candidate = (Entity) list.get(i);
                if (!candidate.canBeAttacked()) {
                    continue;
                }
                float f2 = candidate.getCollisionBorderSize();
                AxisAlignedBB box = candidate.boundingBox.expand(f2, f2, f2);
                TileOrEntityRef intercept = box.calculateIntercept(eyePos, reach);
                // An eye inside the grown box counts as distance 0. With d3 at 0, the d3 == 0
                // clause below lets any later intercept replace this pick.
                if (box.isVecInside(eyePos)) {
                    if (0.0D < d3 || d3 == 0.0D) {
                        pointedEntity = candidate;
                        d3 = 0.0D;
                    }
                    continue;
                }
                if (intercept == null) {
                    continue;
                }
                // Distance from the eye to the point where the segment enters the box. Only a
                // smaller distance replaces the current pick.
                double d4 = eyePos.distanceTo(intercept.hitVec);
                if (d4 < d3 || d3 == 0.0D) {
                    // The entity in the view entity's ridingEntity is taken
                    // only while d3 is 0, and it never lowers d3. Any other hit therefore replaces
                    // it.
                    if (candidate == mc.renderViewEntity.ridingEntity) {
                        if (d3 == 0.0D) {
                            pointedEntity = candidate;
                        }
                    } else {
                        pointedEntity = candidate;
                        d3 = d4;
                    }
                }
            }

            // pointedEntityLiving... was cleared at the start and is set only when the chosen entity is a
            // LivingEntity.
            if (pointedEntity != null && (d3 < d1 || mc.objectMouseOver == null)) {
                // Reached only when the pick is nearer than d1, or when there was no block hit at
                // all.
                mc.objectMouseOver = new TileOrEntityRef(pointedEntity);
                if (pointedEntity instanceof LivingEntity) {
                    mc.pointedEntityLiving = (LivingEntity) pointedEntity;
                }
            }
        }
    }

    /**
     * Each tick moves fovModifierHand half way toward the view entity's FOV multiplier, using
     * thePlayer's multiplier when the view entity is not an EntityPlayerSP. From 1.0 toward 1.3 it
     * becomes 1.15, and the result is clamped to 0.1 to 1.5.
     */
    public void updateFovModifierHand() {
        if (mc.renderViewEntity instanceof EntityPlayerSP) {
            fovMultiplierTemp = ((EntityPlayerSP) mc.renderViewEntity).getFOVMultiplier();
        } else {
            fovMultiplierTemp = mc.thePlayer.getFOVMultiplier();
        }
        fovModifierHandPrev = fovModifierHand;
        fovModifierHand += (fovMultiplierTemp - fovModifierHand) * 0.5F;
        if (fovModifierHand > 1.5F) {
            fovModifierHand = 1.5F;
        }
        if (fovModifierHand < 0.1F) {
            fovModifierHand = 0.1F;
        }
    }

    /**
     * Returns vertical degrees for gluPerspective and also switches zoom mode from the zoom key.
     * With flag true, used for the world, the option adds up to 40 degrees and the blended hand
     * modifier scales the sum: fovSetting 0.5 and a modifier of 1.15 give (70 + 20) x 1.15 =
     * 103.5. With flag false, used for the hand, the base stays 70. Zoom, death, water and debug
     * FOV apply in both cases.
     */
    public float getFOVBase(float f, boolean flag) {
        if (debugViewDirection > 0) {
            return 90F;
        }
        LivingEntity entity = mc.renderViewEntity;
        float f1 = 70F;
        if (flag) {
            f1 += mc.gameSettings.fovSetting * 40F;
            f1 *= fovModifierHandPrev + (fovModifierHand - fovModifierHandPrev) * f;
        }
        boolean zoomKeyDown = false;
        // The zoom key is read only while currentScreen is null. Otherwise
        // zoomKeyDown stays false, and an active zoom is released.
        if (mc.currentScreen == null) {
            // negative key codes refer to mouse buttons
            if (mc.gameSettings.keyBindZoom.id < 0) {
                // An id of -100 reads mouse button 0, and -99 reads button 1.
                zoomKeyDown = Mouse.isButtonDown(mc.gameSettings.keyBindZoom.id + 100);
            } else {
                zoomKeyDown = Keyboard.isKeyDown(mc.gameSettings.keyBindZoom.id);
            }
        }
        if (zoomKeyDown) {
            // The first frame of zoom also switches on smoothCamera, the
            // flag that updateCamera and updateRenderer use for filtered mouse input.
            if (!Config.zoomMode) {
                Config.zoomMode = true;
                mc.gameSettings.smoothCamera = true;
            }
            // zoomMode is true here in either branch, so holding the key divides the angle by 4 on
            // every frame, turning 70 into 17.5.
            if (Config.zoomMode) {
                f1 /= 4F;
            }
        } else if (Config.zoomMode) {
            // Releasing the key ends zoom, turns smoothCamera off whatever it was before zooming,
            // and resets both mouse filters.
            Config.zoomMode = false;
            mc.gameSettings.smoothCamera = false;
            mouseFilterXAxis = new MouseFilter();
            mouseFilterYAxis = new MouseFilter();
        }
        // While dead the angle shrinks over time. At deathTime 0 the divisor is 1. When deathTime
        // plus f reaches 500 it is (1 - 0.5) x 2 + 1 = 2, halving the angle, and it tends toward
        // 3.
        if (entity.getHealth() <= 0.0F) {
            float f2 = (float) entity.deathTime + f;
            f1 /= (1.0F - 500F / (f2 + 500F)) * 2.0F + 1.0F;
        }
        int i = ActiveRenderInfo.getBlockIdAtEntityViewpoint(mc.world, entity, f);
        if (i != 0 && Block.blocksList[i].blockMaterial == Material.water) {
            // Scales the field of view by 60/70, for example 70 becomes 60, when the block at the
            // camera has material water.
            f1 = f1 * 60F / 70F;
        }
        // The debug FOV is added last, so zoom and water do not scale it.
        return f1 + prevDebugCamFOV + (debugCamFOV - prevDebugCamFOV) * f;
    }

    /**
     * Applies the death roll and the damage tilt to the current GL matrix. With the noflinch
     * module enabled, it returns before either.
     */
    public void hurtCameraEffect(float f) {
        if (ModuleList.noflinch.isEnabled()) {
            return;
        }
        LivingEntity entity = mc.renderViewEntity;
        float f1 = entity.hurtTime - f;
        // The death roll grows over time: 40 - 8000/200 = 0 degrees at deathTime 0, and 20 degrees
        // when deathTime plus f reaches 200, approaching 40.
        if (entity.getHealth() <= 0.0F) {
            float f2 = 40.0F - 8000F / ((float) entity.deathTime + f + 200F);
            GL11.glRotatef(f2, 0.0F, 0.0F, 1.0F);
        }
        if (f1 >= 0.0F) {
            // f1 is the remaining hurtTime as a fraction of
            // maxHurtTime. Nothing happens once it goes negative.
            f1 /= entity.maxHurtTime;
            // The tilt is 0 at fractions 0 and 1. It peaks at 14 degrees where the fraction to the
            // fourth power is 0.5, at a fraction of about 0.84.
            float f3 = MathHelper.sin(f1 * f1 * f1 * f1 * 3.1415927F);
            // Turning by -yaw, rolling, then turning back tilts the view around the direction
            // given by attackedAtYaw instead of around the view axis.
            float f4 = entity.attackedAtYaw;
            GL11.glRotatef(-f4, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(-f3 * 14F, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(f4, 0.0F, 1.0F, 0.0F);
        }
    }

    /**
     * Only players bob. The phase is the negated walked distance pushed forward by the last tick's
     * step times f. At pi radians per block, the sideways sway completes one cycle every 2 blocks,
     * and the vertical dip, which uses the absolute cosine, repeats every block. The blended
     * cameraYaw sets the amplitude, and the blended cameraPitch adds a forward tilt.
     */
    public void applyBobbing(float f) {
        if (!(mc.renderViewEntity instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) mc.renderViewEntity;
        float f1 = player.distanceWalked - player.prevDistanceWalked;
        float f2 = -(player.distanceWalked + f1 * f);
        float f3 = player.prevCameraYaw + (player.cameraYaw - player.prevCameraYaw) * f;
        float f4 = player.prevCameraPitch + (player.cameraPitch - player.prevCameraPitch) * f;
        GL11.glTranslatef(MathHelper.sin(f2 * 3.1415927F) * f3 * 0.5F, -Math.abs(MathHelper.cos(f2 * 3.1415927F) * f3), 0.0F);
        GL11.glRotatef(MathHelper.sin(f2 * 3.1415927F) * f3 * 3F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(Math.abs(MathHelper.cos(f2 * 3.1415927F - 0.2F) * f3) * 5F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(f4, 1.0F, 0.0F, 0.0F);
    }

    /**
     * Builds the view transform for the view entity and records cloudFog. The sleeping,
     * third-person and first-person cases differ only in the part applied before the look
     * rotation. The final translate by f1 and the cloud test share the same eye offset.
     */
    public void orientCamera(float f) {
        LivingEntity entity = mc.renderViewEntity;
        // f1 is yOffset minus 1.62. It is translated back at 380, and
        // the fog check at 382 uses the eye position it gives.
        float f1 = entity.yOffset - 1.62F;
        // Eye position blended by f. The third-person block rays start from here.
        double d = entity.prevPosX + (entity.posX - entity.prevPosX) * (double) f;
        double d1 = (entity.prevPosY + (entity.posY - entity.prevPosY) * (double) f) - (double) f1;
        double d2 = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * (double) f;
        GL11.glRotatef(prevCamRoll + (camRoll - prevCamRoll) * f, 0.0F, 0.0F, 1.0F);
        // While sleeping, the final translate moves one unit further and the view follows the bed.
        // The block at the feet chooses a quarter turn from the low two bits of its metadata, so
        // metadata 3 turns 270 degrees.
        if (entity.isPlayerSleeping()) {
            f1 += 1.0D;
            GL11.glTranslatef(0.0F, 0.3F, 0.0F);
            if (!mc.gameSettings.debugCamEnable) {
                int i = mc.world.getBlockId(MathHelper.floorDouble(entity.posX),
                        MathHelper.floorDouble(entity.posY),
                        MathHelper.floorDouble(entity.posZ));
                // When the reflected hook exists, it orients the camera and the metadata turn is
                // skipped.
                if (Reflector.forgeHooksClientOrientBedCamera.exists()) {
                    Reflector.callVoid(Reflector.forgeHooksClientOrientBedCamera, mc, entity);
                } else if (i == Block.bed.blockID) {
                    GL11.glRotatef((mc.world.getBlockMetadata(MathHelper.floorDouble(entity.posX), MathHelper.floorDouble(entity.posY), MathHelper.floorDouble(entity.posZ)) & 3) * 90, 0.0F, 1.0F, 0.0F);
                }
                GL11.glRotatef((entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * f) + 180F, 0.0F, -1F, 0.0F);
                GL11.glRotatef(entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * f, -1F, 0.0F, 0.0F);
            }
        } else if (mc.gameSettings.thirdPersonView > 0) {
            double toDo = thirdPersonDistanceTemp + (thirdPersonDistance - thirdPersonDistanceTemp) * (double) f;
            if (!mc.gameSettings.debugCamEnable) {
                float rotZ = entity.rotationYaw;
                float rotX = entity.rotationPitch;
                // View mode 2 looks back at the entity. The pitch is offset by 180 so the
                // push-back runs the other way.
                if (mc.gameSettings.thirdPersonView == 2) {
                    rotX += 180F;
                }
                double zoomX = -MathHelper.sin(rotZ / 180F * 3.1415927F) * MathHelper.cos(rotX / 180F * 3.1415927F) * toDo;
                double toDo2 = MathHelper.cos(rotZ / 180F * 3.1415927F) * MathHelper.cos(rotX / 180F * 3.1415927F) * toDo;
                double zoomY = -MathHelper.sin(rotX / 180F * 3.1415927F) * toDo;
                // pull the camera in if any of eight slightly offset rays hits a block
                for (int i = 0; i < 8; i++) {
                    // Bits 0, 1 and 2 of i each pick -1 or +1, so the eight rays start from the
                    // corners of a cube 0.2 wide around the eye. The nearest hit, measured from
                    // the unshifted eye, becomes the new distance.
                    float f5 = (i & 1) * 2 - 1;
                    float f6 = ((i >> 1) & 1) * 2 - 1;
                    float f7 = ((i >> 2) & 1) * 2 - 1;
                    f5 *= 0.1F;
                    f6 *= 0.1F;
                    f7 *= 0.1F;
                    TileOrEntityRef hit = mc.world.rayTraceBlocks(mc.world.getWorldVec3Pool().obtain(d + f5, d1 + f6, d2 + f7), mc.world.getWorldVec3Pool().obtain(d - zoomX + f5 + f7, d1 - zoomY + f6, d2 - toDo2 + f7));
                    if (hit == null) continue;
                    double d9 = hit.hitVec.distanceTo(mc.world.getWorldVec3Pool().obtain(d, d1, d2));
                    if (d9 < toDo) {
                        toDo = d9;
                    }
                }

                if (mc.gameSettings.thirdPersonView == 2) {
                    GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
                }
                GL11.glRotatef(entity.rotationPitch - rotX, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(entity.rotationYaw - rotZ, 0.0F, 1.0F, 0.0F);
                GL11.glTranslatef(0.0F, 0.0F, (float) -toDo);
                GL11.glRotatef((rotZ - entity.rotationYaw), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef((rotX - entity.rotationPitch), 1.0F, 0.0F, 0.0F);
            } else {
                float rotZ = prevDebugCamYaw + (debugCamYaw - prevDebugCamYaw) * f;
                float rotX = prevDebugCamPitch + (debugCamPitch - prevDebugCamPitch) * f;
                GL11.glTranslatef(0.0F, 0.0F, (float) -toDo);
                GL11.glRotatef(rotX, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(rotZ, 0.0F, 1.0F, 0.0F);
            }
        } else {
            // First person: only a small step back along z.
            GL11.glTranslatef(0.0F, 0.0F, -0.1F);
        }
        // The entity's own look rotation, skipped when the debug camera supplies its own.
        if (!mc.gameSettings.debugCamEnable) {
            GL11.glRotatef(entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * f, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef((entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * f) + 180F, 0.0F, 1.0F, 0.0F);
        }
        GL11.glTranslatef(0.0F, f1, 0.0F);
        // Same eye position as at the start, but using f1 after any sleeping adjustment.
        // hasCloudFog tests that point.
        double d4 = entity.prevPosX + (entity.posX - entity.prevPosX) * (double) f;
        double d5 = entity.prevPosY + (entity.posY - entity.prevPosY) * (double) f - (double) f1;
        double d7 = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * (double) f;
        cloudFog = mc.renderGlobal.hasCloudFog(d4, d5, d7, f);
    }

    /**
     * Loads the world projection and then the modelview for one eye pass i, 0 or 1. It must run
     * before setupFog in a frame because it sets renderDistance. The modelview is built in this
     * order: stereo offset, hurt, bobbing, portal wobble, orientCamera, debug turn.
     */
    public void setupCameraTransform(float f, int i) {
        renderDistance = 32 << (3 - mc.gameSettings.renderDistance);
        // renderDistance ends up as renderDistanceFine. Both quality options can apply together,
        // so 256 becomes 256 x 0.95 x 0.83, about 201.9.
        renderDistance = mc.gameSettings.renderDistanceFine;
        if (Config.isQuality2()) {
            renderDistance *= 0.95F;
        }
        if (Config.isQuality1()) {
            renderDistance *= 0.83F;
        }
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        float f1 = 0.07F;
        // Stereo: pass 0 shifts the projection by +0.07 and the view by -0.1, and pass 1 uses the
        // opposite signs.
        if (mc.gameSettings.anaglyph) {
            GL11.glTranslatef((float) (-(i * 2 - 1)) * f1, 0.0F, 0.0F);
        }
        // The far plane is twice the render distance but never under 128, so a distance of 50
        // still gives 128.
        float f2 = renderDistance * 2.0F;
        if (f2 < 128F) {
            f2 = 128F;
        }
        if (cameraZoom != 1.0D) {
            GL11.glTranslatef((float) cameraYaw, (float) (-cameraPitch), 0.0F);
            GL11.glScaled(cameraZoom, cameraZoom, 1.0D);
        }
        // Near plane 0.05, with the aspect ratio taken from the window size.
        Project.gluPerspective(getFOVBase(f, true), (float) mc.displayWidth / (float) mc.displayHeight, 0.05F, f2);
        // In this controller mode the height is squashed to two thirds.
        if (mc.playerController.enableEverythingIsScrewedUpMode()) {
            float f3 = 1.0F / 1.5F;
            GL11.glScalef(1.0F, f3, 1.0F);
        }
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        if (mc.gameSettings.anaglyph) {
            GL11.glTranslatef((float) (i * 2 - 1) * 0.1F, 0.0F, 0.0F);
        }
        hurtCameraEffect(f);
        if (mc.gameSettings.viewBobbing) {
            applyBobbing(f);
        }
        // Portal wobble, blended by f. The view spins about the (0,1,1) axis by 20 degrees per
        // tick (7 with confusion), stretches x by 1/f5, then spins back. At f4 = 1, f5 = (5/6 -
        // 0.04) squared, about 0.629, so x is stretched about 1.59 times.
        float f4 = mc.thePlayer.prevTimeInPortal + (mc.thePlayer.timeInPortal - mc.thePlayer.prevTimeInPortal) * f;
        if (f4 > 0.0F) {
            int j = 20;
            if (mc.thePlayer.isPotionActive(Potion.confusion)) {
                j = 7;
            }
            float f5 = 5F / (f4 * f4 + 5F) - f4 * 0.04F;
            f5 *= f5;
            GL11.glRotatef(((float) rendererUpdateCount + f) * (float) j, 0.0F, 1.0F, 1.0F);
            GL11.glScalef(1.0F / f5, 1.0F, 1.0F);
            GL11.glRotatef(-((float) rendererUpdateCount + f) * (float) j, 0.0F, 1.0F, 1.0F);
        }
        orientCamera(f);
        // Values 1 to 6 give k from 0 to 5. k 0 keeps the view, 1 to 3 turn it 90, 180 and -90
        // degrees about y, and 4 and 5 tilt it 90 degrees one way or the other about x.
        if (debugViewDirection > 0) {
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

    /**
     * Draws the first-person item under its own projection, then the screen overlays. getFOVBase
     * with flag false leaves out the FOV option and the hand modifier, and the far plane is twice
     * renderDistance with no 128 minimum. The hurt and bob transforms applied after the pop remain
     * on the modelview matrix when the method returns.
     */
    public void renderHand(float f, int i) {
        if (debugViewDirection > 0) {
            return;
        }
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        float f1 = 0.07F;
        if (mc.gameSettings.anaglyph) {
            GL11.glTranslatef((float) (-(i * 2 - 1)) * f1, 0.0F, 0.0F);
        }
        if (cameraZoom != 1.0D) {
            GL11.glTranslatef((float) cameraYaw, (float) (-cameraPitch), 0.0F);
            GL11.glScaled(cameraZoom, cameraZoom, 1.0D);
        }
        Project.gluPerspective(getFOVBase(f, false), (float) mc.displayWidth / (float) mc.displayHeight, 0.05F, renderDistance * 2.0F);
        if (mc.playerController.enableEverythingIsScrewedUpMode()) {
            float f3 = 1.0F / 1.5F;
            GL11.glScalef(1.0F, f3, 1.0F);
        }
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        if (mc.gameSettings.anaglyph) {
            GL11.glTranslatef((float) (i * 2 - 1) * 0.1F, 0.0F, 0.0F);
        }
        // The push and pop limit hurt and bob to the held item. The hand is drawn only in first
        // person, only when isPlayerSleeping returns false, and only when
        // neither hideGUI nor enableEverythingIsScrewedUpMode is
        // set.
        GL11.glPushMatrix();
        hurtCameraEffect(f);
        if (mc.gameSettings.viewBobbing) {
            applyBobbing(f);
        }
        if (mc.gameSettings.thirdPersonView == 0 && !mc.renderViewEntity.isPlayerSleeping() && !mc.gameSettings.hideGUI && !mc.playerController.enableEverythingIsScrewedUpMode()) {
            enableLightmap(f);
            itemRenderer.renderItemInFirstPerson(f);
            disableLightmap(f);
        }
        GL11.glPopMatrix();
        if (mc.gameSettings.thirdPersonView == 0 && !mc.renderViewEntity.isPlayerSleeping()) {
            itemRenderer.renderOverlays(f);
            hurtCameraEffect(f);
        }
        if (mc.gameSettings.viewBobbing) {
            applyBobbing(f);
        }
    }

    /**
     * Turns texturing off on the lightmap unit and selects the default unit again. It pairs with
     * enableLightmap around draws that carry lightmap coordinates.
     */
    public void disableLightmap(double d) {
        OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
    }

    public void enableLightmap(double d) {
        // The lightmap setup is done on texture unit lightmapTexUnit, then unit
        // defaultTexUnit is selected again, so later texture binds still go
        // to the default unit.
        OpenGlHelper.setActiveTexture(OpenGlHelper.lightmapTexUnit);
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        GL11.glLoadIdentity();
        // The texture matrix maps a lightmap coordinate c to (c + 8)/256. Coordinate 0 lands on
        // the centre of the first texel (8/256) and 240 on the centre of the sixteenth (248/256),
        // so each step of 16 moves one texel.
        float f = 0.00390625F;
        GL11.glScalef(f, f, f);
        GL11.glTranslatef(8F, 8F, 8F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        mc.getTextureManager().bindTexture(locationLightMap);
        // Linear filtering blends neighbouring light levels, and clamping keeps samples from
        // wrapping to the opposite edge of the 16 by 16 map.
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        OpenGlHelper.setActiveTexture(OpenGlHelper.defaultTexUnit);
    }

    /**
     * Called from updateCamera each tick. Each step adds a random value between -1 and 1 times two
     * more randoms in [0,1), then decays by 0.9. torchFlickerX ends equal to torchFlickerDX
     * because its easing factor is 1. Setting lightmapUpdateNeeded here makes the lightmap rebuild
     * after every tick.
     */
    public void updateTorchFlicker() {
        torchFlickerDX = (float) (torchFlickerDX + (Math.random() - Math.random()) * Math.random() * Math.random());
        torchFlickerDY = (float) (torchFlickerDY + (Math.random() - Math.random()) * Math.random() * Math.random());
        torchFlickerDX = (float) (torchFlickerDX * 0.9);
        torchFlickerDY = (float) (torchFlickerDY * 0.9);
        torchFlickerX += (torchFlickerDX - torchFlickerX) * 1.0F;
        torchFlickerY += (torchFlickerDY - torchFlickerY) * 1.0F;
        lightmapUpdateNeeded = true;
    }

    /**
     * Fills lightmapColors with 256 ARGB entries, where entry i uses sky level i / 16 and block
     * level i % 16, and uploads them. It returns early without a world. When CustomColorizer
     * reports that it filled the array, that content is uploaded and the built-in formula below is
     * skipped.
     */
    public void updateLightmap(float f) {
        WorldClient world = mc.world;
        if (world == null) {
            return;
        }
        if (CustomColorizer.updateLightmap(world, this, lightmapColors, mc.thePlayer.isPotionActive(Potion.nightVision))) {
            lightmapTexture.updateDynamicTexture();
            lightmapUpdateNeeded = false;
            return;
        }
        for (int i = 0; i < 256; i++) {
            // A sun factor of 0.05 to 1 scales sky light, and block light is multiplied by 1.5
            // plus a tenth of the flicker.
            float f1 = world.getSunBrightness(1.0F) * 0.95F + 0.05F;
            float f2 = world.provider.lightBrightnessTable[i / 16] * f1;
            float f3 = world.provider.lightBrightnessTable[i % 16] * (torchFlickerX * 0.1F + 1.5F);
            // While lastLightningBolt is above zero, the sky part ignores the sun factor.
            if (world.lastLightningBolt > 0) {
                f2 = world.provider.lightBrightnessTable[i / 16];
            }
            float f4 = f2 * (world.getSunBrightness(1.0F) * 0.65F + 0.35F);
            float f5 = f2 * (world.getSunBrightness(1.0F) * 0.65F + 0.35F);
            // Block light is tinted: red takes f3 itself, while green and blue take f3 times
            // curves that fall with lower f3. At f3 = 0.5, green is 0.5 x 0.82 = 0.41 and blue is
            // 0.5 x 0.55 = 0.275, so dim block light turns warm.
            float f6 = f3 * ((f3 * 0.6F + 0.4F) * 0.6F + 0.4F);
            float f7 = f3 * (f3 * f3 * 0.6F + 0.4F);
            // Red and green sky parts are scaled by 0.35 to 1 with the sun, while blue takes the
            // full sky part. Each channel is then mapped by x * 0.96 + 0.03.
            float f8 = f4 + f3;
            float f9 = f5 + f6;
            float f10 = f2 + f7;
            float f11 = f8 * 0.96F + 0.03F;
            float f12 = f9 * 0.96F + 0.03F;
            float f13 = f10 * 0.96F + 0.03F;
            // Boss darkening, blended by f between its last two tick values.
            if (bossColorModifier > 0.0F) {
                float f14 = bossColorModifierPrev + (bossColorModifier - bossColorModifierPrev) * f;
                f11 = f11 * (1.0F - f14) + f11 * 0.7F * f14;
                f12 = f12 * (1.0F - f14) + f12 * 0.6F * f14;
                f13 = f13 * (1.0F - f14) + f13 * 0.6F * f14;
            }
            // Dimension id 1 replaces all three channels with fixed bases plus three quarters of
            // the block-light tint, ignoring sky light.
            if (world.provider.dimensionId == 1) {
                f11 = 0.22F + f3 * 0.75F;
                f12 = 0.28F + f6 * 0.75F;
                f13 = 0.25F + f7 * 0.75F;
            }
            // Fullbright lights every level as a full night vision does.
            if (mc.thePlayer.isPotionActive(Potion.nightVision) || ModuleList.fullbright.isEnabled()) {
                float f15 = ModuleList.fullbright.isEnabled() ? 1.0F : getEffectBrightness(mc.thePlayer, f);
                // The scale is the smallest of 1/r, 1/g and 1/b, so at full strength the brightest
                // channel reaches 1. r 0.5, g 0.4 and b 0.25 give a scale of 2 and the colour 1.0,
                // 0.8, 0.5.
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
            if (f11 > 1.0F) {
                f11 = 1.0F;
            }
            if (f12 > 1.0F) {
                f12 = 1.0F;
            }
            if (f13 > 1.0F) {
                f13 = 1.0F;
            }
            float f16 = mc.gameSettings.gammaSetting;
            float f17 = 1.0F - f11;
            float f18 = 1.0F - f12;
            float f19 = 1.0F - f13;
            // Option gammaSetting blends each channel toward 1 - (1 -
            // c)^4. For example, c = 0.5 becomes 0.9375 with the option at 1.
            f17 = 1.0F - f17 * f17 * f17 * f17;
            f18 = 1.0F - f18 * f18 * f18 * f18;
            f19 = 1.0F - f19 * f19 * f19 * f19;
            f11 = f11 * (1.0F - f16) + f17 * f16;
            f12 = f12 * (1.0F - f16) + f18 * f16;
            f13 = f13 * (1.0F - f16) + f19 * f16;
            // The final remap and clamps keep each channel between 0 and 1 before the byte
            // conversion, so the packed channels never overflow into each other.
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
            // Channels become bytes by truncation, so 0.5 gives 127, and are packed with alpha 255
            // as 0xAARRGGBB.
            int k = (int) (f11 * 255F);
            int l = (int) (f12 * 255F);
            int i1 = (int) (f13 * 255F);
            lightmapColors[i] = j << 24 | k << 16 | l << 8 | i1;
        }

        lightmapTexture.updateDynamicTexture();
        lightmapUpdateNeeded = false;
    }

    /**
     * Callers use it only after checking that night vision is active on the player. Above 200
     * ticks remaining it returns 1. Below that it pulses between 0.4 and 1.0 with a period of 10
     * ticks: at i - f = 2.5 the sine is 1 and the result is 1.0.
     */
    public float getEffectBrightness(EntityPlayer player, float f) {
        int i = player.getActivePotionEffect(Potion.nightVision).getDuration();
        if (i > 200) {
            return 1.0F;
        } else {
            return 0.7F + MathHelper.sin(((float) i - f) * 3.1415927F * 0.2F) * 0.3F;
        }
    }

    public void updateRenderer(float f) {
        mc.mcProfiler.startSection("lightTex");
        // The resource listener is registered on the first frame only.
        if (!initialized) {
            TextureUtils.registerResourceListener();
            initialized = true;
        }
        Config.updateDisplayMode();
        WorldClient world = mc.world;
        if (mc.currentScreen instanceof GuiMainMenu) {
            setSpecialMessage((GuiMainMenu) mc.currentScreen);
        }
        // A world change also restarts server pacing, because updateFPSLimit takes a fresh sample
        // when lastServerTime is 0.
        if (updatedWorld != world) {
            RandomMobs.worldChanged(updatedWorld, world);
            Config.setThreadPriorities();
            lastServerTime = 0L;
            lastServerTicks = 0;
            updatedWorld = world;
        }
        RenderBlocks.fancyGrass = Config.isFlagG() || Config.isFlagH();
        Block.leaves.setGraphicsLevel(Config.isLeavesFancy());
        // The lightmap is rebuilt here only when a tick has flagged it. rendererTick checks the
        // same flag again.
        if (lightmapUpdateNeeded) {
            updateLightmap(f);
        }
        mc.mcProfiler.endSection();

        boolean active = Display.isActive();
        if (!active && mc.gameSettings.pauseOnLostFocus && (!mc.gameSettings.touchscreen || !Mouse.isButtonDown(1))) {
            // displayInGameMenu is called only after more than 500 ms in this
            // state, and then again on every frame until the condition stops holding.
            if (Minecraft.getSystemTime() - prevFrameTime > 500L) {
                mc.displayInGameMenu();
            }
        } else {
            // Any frame that is focused, or where pausing does not apply, restarts the 500 ms
            // timer.
            prevFrameTime = Minecraft.getSystemTime();
        }
        mc.mcProfiler.startSection("mouse");
        // Mouse turning needs both in-game focus and an active window. The same cubic sensitivity
        // as in updateCamera scales the raw deltas, so at sensitivity 0.5 a delta of 10 turns by
        // 10.
        if (mc.inGameHasFocus && active) {
            mc.mouseHelper.mouseXYChange();
            float f1 = mc.gameSettings.mouseSensitivity * 0.6F + 0.2F;
            float f2 = f1 * f1 * f1 * 8.0F;
            float mTurnX = mc.mouseHelper.deltaX * f2;
            float mTurnY = mc.mouseHelper.deltaY * f2;
            int i = 1;
            if (mc.gameSettings.invertMouse) {
                i = -1;
            }
            // With smooth camera, the raw turn is only accumulated. The turn applied is the
            // filtered per-tick value times the share of the tick since the last frame, which
            // spreads the filtered amount over the frames of a tick.
            if (mc.gameSettings.smoothCamera) {
                smoothCamYaw += mTurnX;
                smoothCamPitch += mTurnY;
                float f3 = f - smoothCamPartialTicks;
                smoothCamPartialTicks = f;
                float f4 = smoothCamFilterX * f3;
                float f5 = smoothCamFilterY * f3;
                mc.thePlayer.turn(f4, f5 * (float) i);
            } else {
                mc.thePlayer.turn(mTurnX, mTurnY * (float) i);
            }
        }
        mc.mcProfiler.endSection();
        if (!mc.skipRenderWorld) {
            anaglyphEnable = mc.gameSettings.anaglyph;
            ScaledResolution scaledResolution = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
            int k = scaledResolution.getWidth();
            int j = scaledResolution.getHeight();
            // Mouse position in scaled GUI units, with y flipped from the bottom-left origin. In a
            // 480-pixel-high window scaled to 240, raw y 0 gives 239.
            int i1 = Mouse.getX() * k / mc.displayWidth;
            int x = j - Mouse.getY() * j / mc.displayHeight - 1;
            // l is a frame rate. The deadline is one frame period after the last render ended, so
            // at 60 it is 1000000000 / 60 = 16666666 ns later.
            int l = getRenderLimit(mc.gameSettings.limitFramerate);
            if (mc.world != null) {
                mc.mcProfiler.startSection("level");
                // Limit option 0 passes a deadline of 0, which rendererTick treats as a single
                // chunk update call.
                if (mc.gameSettings.limitFramerate == 0) {
                    rendererTick(f, 0L, 0, 0, mc.displayWidth, mc.displayHeight);
                } else {
                    rendererTick(f, renderEndNanoTime + 1000000000 / l, 0, 0, mc.displayWidth, mc.displayHeight);
                }
                renderEndNanoTime = System.nanoTime();
                mc.mcProfiler.endStartSection("gui");
                // The overlay is drawn unless hidden, and always while a screen is open. Its
                // boolean argument tells it whether a screen is open.
                if (!mc.gameSettings.hideGUI || mc.currentScreen != null) {
                    mc.ingameGUI.renderGameOverlay(f, mc.currentScreen != null, i1, x);
                }
                mc.mcProfiler.endSection();
                ClientMain.renderContainer(RearView.class);
            } else {
                // Without a world, only a 2D overlay projection is set up for any open screen.
                GL11.glMatrixMode(GL11.GL_PROJECTION);
                GL11.glLoadIdentity();
                GL11.glMatrixMode(GL11.GL_MODELVIEW);
                GL11.glLoadIdentity();
                setupOverlayProjection();
                renderEndNanoTime = System.nanoTime();
            }
            if (mc.currentScreen != null) {
                // Clearing depth lets the screen draw over everything drawn before it.
                GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                try {
                    mc.currentScreen.drawScreen(i1, x, f);
                } catch (Throwable throwable) {
                    // The failure is wrapped in a crash report with the screen name, mouse
                    // position and screen size, then rethrown as ReportedException.
                    CrashReport crashReport = CrashReport.makeCrashReport(throwable, "Rendering screen");
                    CrashReportCategory crashCategory = crashReport.makeCategory("Screen render details");
                    crashCategory.addDetail("Screen name", new CallableScreenName(this));
                    crashCategory.addDetail("Mouse location", new CallableMouseLocation(this, i1, x));
                    crashCategory.addDetail("Screen size", new CallableScreenSize(this, scaledResolution));
                    throw new ReportedException(crashReport);
                }
            }
        }
        // Pacing runs every frame, after drawing, whether or not the world was rendered.
        updateFPSLimit();
        if (mc.gameSettings.showDebugInfo != lastShowDebugInfo) {
            showExtendedDebugInfo = mc.gameSettings.showDebugProfilerChart;
            lastShowDebugInfo = mc.gameSettings.showDebugInfo;
        }
        if (mc.gameSettings.showDebugInfo) {
            showLagometer(mc.mcProfiler.timeTickNano, mc.mcProfiler.timeUpdateChunksNano);
        }
        // With the debug profiler option on, the profiler chart is forced on every frame.
        if (mc.gameSettings.debugProfiler) {
            mc.gameSettings.showDebugProfilerChart = true;
        }
    }

    // Throttles the client so the integrated server keeps up with its tick rate.
    public void updateFPSLimit() {
        // Zeroed on every call, so the lagometer shows only the sleep taken in this frame.
        serverWaitTimeCurrent = 0;
        // With the smooth-world option off, the sample is cleared and nothing sleeps. Without an
        // integrated server, nothing changes.
        if (!Config.isSmoothWorld()) {
            lastServerTime = 0L;
            lastServerTicks = 0;
        } else if (mc.getIntegratedServer() != null) {
            IntegratedServerType server = mc.getIntegratedServer();
            // While isActive returns true, the baseline is cleared. A
            // fixed wait of 20 is used only when the screen is a GuiDownloadTerrain.
            if (server.getServerListeningThread().isActive()) {
                if (mc.currentScreen instanceof GuiDownloadTerrain) {
                    Config.sleep(20L);
                }
                lastServerTime = 0L;
                lastServerTicks = 0;
            } else {
                // The sleep from earlier samples is taken first, then the clock is read for the
                // next comparison.
                if (serverWaitTime > 0) {
                    Config.sleep(serverWaitTime);
                    serverWaitTimeCurrent = serverWaitTime;
                }
                // Milliseconds from System.nanoTime. A window closes once 50 ms or more have
                // passed since the last sample.
                long l = System.nanoTime() / 1000000L;
                if (lastServerTime != 0L && lastServerTicks != 0) {
                    long l1 = l - lastServerTime;
                    // A clock that went backwards restarts the window from now.
                    if (l1 < 0L) {
                        lastServerTime = l;
                        l1 = 0L;
                    }
                    // After each window, no server tick adds 2 ms to the sleep, up to 100, and
                    // more than one tick removes 1 ms. A 60 ms window with zero ticks raises the
                    // sleep from 0 to 2 ms for every later frame.
                    if (l1 >= 50L) {
                        lastServerTime = l;
                        int i = server.getTickCounter();
                        int j = i - lastServerTicks;
                        // A counter lower than the saved one restarts the comparison from the new
                        // value.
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
                    // First sample after a reset: it only records a baseline and sleeps nothing
                    // new.
                    lastServerTime = l;
                    lastServerTicks = server.getTickCounter();
                    avgServerTickDiff = 1.0F;
                    avgServerTimeDiff = 50F;
                }
            }
        }
    }

    /**
     * Records this frame's times in slot numRecordedFrameTimes & 511, then draws all 512 slots as
     * vertical lines, one pixel column each, in window pixels. Heights are 1 pixel per 0.2 ms, so
     * a 16.7 ms frame stands about 83 pixels tall.
     */
    public void showLagometer(long l, long l1) {
        if (!mc.gameSettings.showDebugInfo && !showExtendedDebugInfo) {
            return;
        }
        // On the first call the frame time is measured from now, so the first entry is near zero.
        if (prevFrameTimeNano == -1L) {
            prevFrameTimeNano = System.nanoTime();
        }
        long l2 = System.nanoTime();
        int j = numRecordedFrameTimes & (frameTimes.length - 1);
        tickTimes[j] = l;
        chunkTimes[j] = l1;
        serverTimes[j] = serverWaitTimeCurrent;
        frameTimes[j] = l2 - prevFrameTimeNano;
        numRecordedFrameTimes++;
        prevFrameTimeNano = l2;
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, mc.displayWidth, mc.displayHeight, 0.0D, 1000D, 3000D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000F);
        GL11.glLineWidth(1.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        Tessellator tessellator = Tessellator.instance;
        // Mode 1 pairs consecutive vertices into separate line segments, two per bar.
        tessellator.startDrawing(1);
        for (int j1 = 0; j1 < frameTimes.length; j1++) {
            // Shade by age: the slot just written gives ((j1 - n) & 511) = 511 and shade 255,
            // while the oldest gives 0, so older columns fade.
            int k1 = ((j1 - numRecordedFrameTimes) & (frameTimes.length - 1)) * 255 / frameTimes.length;
            long frameHeight = frameTimes[j1] / 200000L;
            float base = mc.displayHeight;
            // Frame time in green, rising from the bottom edge of the window.
            tessellator.setColorOpaque_I(-16777216 + k1 * 256);
            tessellator.addVertex(j1 + 0.5F, base - frameHeight + 0.5F, 0.0D);
            tessellator.addVertex(j1 + 0.5F, base + 0.5F, 0.0D);
            float tickBase = base - frameHeight;
            long tickHeight = tickTimes[j1] / 200000L;
            // Tick time is drawn in grey, starting at the top of the frame bar and running down
            // over it. Chunk update time follows in red, and any server sleep in blue, converted
            // from ms at 5 pixels per ms.
            tessellator.setColorOpaque_I(-16777216 + k1 * 65536 + k1 * 256 + k1 * 1);
            tessellator.addVertex(j1 + 0.5F, tickBase + 0.5F, 0.0D);
            tessellator.addVertex(j1 + 0.5F, tickBase + tickHeight + 0.5F, 0.0D);
            float chunkBase = tickBase + tickHeight;
            long chunkHeight = chunkTimes[j1] / 200000L;
            tessellator.setColorOpaque_I(-16777216 + k1 * 65536);
            tessellator.addVertex(j1 + 0.5F, chunkBase + 0.5F, 0.0D);
            tessellator.addVertex(j1 + 0.5F, chunkBase + chunkHeight + 0.5F, 0.0D);
            float serverBase = chunkBase + chunkHeight;
            long serverTime = serverTimes[j1];
            if (serverTime > 0L) {
                long serverHeight = serverTime * 1000000L / 200000L;
                tessellator.setColorOpaque_I(-16777216 + k1 * 1);
                tessellator.addVertex(j1 + 0.5F, serverBase + 0.5F, 0.0D);
                tessellator.addVertex(j1 + 0.5F, serverBase + serverHeight + 0.5F, 0.0D);
            }
        }

        tessellator.draw();
    }

    /**
     * On two fixed calendar days, writes a message into the first String-typed field of
     * GuiMainMenu, in the order getDeclaredFields returns them. On other days it returns before
     * any reflection, and any exception, including access failures, is swallowed.
     */
    public void setSpecialMessage(GuiMainMenu mainMenu) {
        try {
            String message = null;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Calendar field 5 is DAY_OF_MONTH and field 2 is MONTH, which counts from 0, hence
            // the + 1.
            int day = calendar.get(5);
            int month = calendar.get(2) + 1;
            if (day == 8 && month == 4) {
                message = "Happy birthday, OptiFine!";
            }
            if (day == 14 && month == 8) {
                message = "Happy birthday, pixelsmith!";
            }
            if (message == null) {
                return;
            }
            // the splash text is the first String field of the menu
            Field f[] = GuiMainMenu.class.getDeclaredFields();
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

    /**
     * Draws the 3D world for one frame into the given viewport. l is a System.nanoTime deadline
     * for chunk updates, or 0 for a single call. Without anaglyph the loop body runs once and
     * returns from inside. With it, pass 0 writes green and blue and pass 1 writes red, and only
     * pass 0 updates chunks.
     */
    public void rendererTick(float f, long l, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        mc.mcProfiler.startSection("lightTex");
        if (lightmapUpdateNeeded) {
            updateLightmap(f);
        }
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // The same fallback as in updateCamera, needed before getMouseOver and the interpolation
        // below.
        if (mc.renderViewEntity == null) {
            mc.renderViewEntity = mc.thePlayer;
        }
        mc.mcProfiler.endStartSection("pick");
        getMouseOver(f);
        LivingEntity entity = mc.renderViewEntity;
        RenderGlobal renderGlobal = mc.renderGlobal;
        EffectRenderer effectRenderer = mc.effectRenderer;
        // Culling uses the interpolated position built from the lastTickPosX
        // set of coordinates.
        double d = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * (double) f;
        double d1 = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * (double) f;
        double d2 = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * (double) f;
        mc.mcProfiler.endStartSection("center");
        for (int i = 0; i < 2; i++) {
            if (mc.gameSettings.anaglyph) {
                anaglyphField = i;
                if (anaglyphField == 0) {
                    GL11.glColorMask(false, true, true, false);
                } else {
                    GL11.glColorMask(true, false, false, false);
                }
            }
            mc.mcProfiler.endStartSection("clear");
            GL11.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
            // The fog colour is computed and used as the clear colour before the camera is set up,
            // so it sees the previous frame's cloudFog.
            updateFogColor(f);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glEnable(GL11.GL_CULL_FACE);
            mc.mcProfiler.endStartSection("camera");
            // The camera must come before the setupFog calls below, which read renderDistance.
            setupCameraTransform(f, i);
            ActiveRenderInfo.updateRenderInfo(mc.thePlayer, mc.gameSettings.thirdPersonView == 2);
            mc.mcProfiler.endStartSection("frustrum");
            ClippingHelperImpl.getInstance();
            // The sky is drawn with fog mode -1 only when one of these options is set. Otherwise
            // no sky is drawn and blending is turned off.
            if (Config.isFlagW() || Config.isFlagX() || Config.isFlagY()) {
                setupFog(-1, f);
                mc.mcProfiler.endStartSection("sky");
                renderGlobal.renderSky(f);
            } else {
                GL11.glDisable(GL11.GL_BLEND);
            }
            GL11.glEnable(GL11.GL_FOG);
            setupFog(1, f);
            if (mc.gameSettings.ambientOcclusion != 0) {
                GL11.glShadeModel(GL11.GL_SMOOTH);
            }
            mc.mcProfiler.endStartSection("culling");
            // The frustum is built from the matrices just loaded and placed at the interpolated
            // position.
            Frustrum camera = new Frustrum();
            camera.onMove(d, d1, d2);
            mc.renderGlobal.clipRenderersByFrustum(camera, f);
            // Chunk rebuilds happen on the first pass only, so the second eye reuses them.
            if (i == 0) {
                mc.mcProfiler.endStartSection("updatechunks");
                // If l is 0, updateRenderers is called exactly once. Otherwise
                // the loop repeats until it returns true, until the deadline l has passed, or at
                // once when the deadline lies more than one second ahead.
                do {
                    if (mc.renderGlobal.updateRenderers(entity, false)) {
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
            // Below y 128 clouds are drawn here, before terrain. At 128 or above they are drawn
            // after the weather, so each pass draws them once.
            if (entity.posY < 128D) {
                renderClouds(renderGlobal, f);
            }
            mc.mcProfiler.endStartSection("prepareterrain");
            setupFog(0, f);
            GL11.glEnable(GL11.GL_FOG);
            mc.getTextureManager().bindTexture(TextureMap.locationBlocksTexture);
            RenderHelper.disableLighting();
            mc.mcProfiler.endStartSection("terrain");
            // Render pass 0: opaque terrain, drawn with fog mode 0.
            renderGlobal.sortAndRender(entity, 0, f);
            GL11.glShadeModel(GL11.GL_FLAT);
            boolean fastRender = Reflector.forgeHooksClient.isClassPresent();
            // The debug view skips entities, particles and the underwater outline.
            if (debugViewDirection == 0) {
                RenderHelper.setupLighting();
                mc.mcProfiler.endStartSection("entities");
                // Around entity drawing, the reflected render pass hook is set to 0, and to -1
                // afterwards.
                if (fastRender) {
                    Reflector.callVoid(Reflector.forgeHooksClientSetRenderPass, 0);
                }
                renderGlobal.renderEntities(entity.getPositionInterp(f), camera, f);
                renderGlobal.renderModules(f);
                if (fastRender) {
                    Reflector.callVoid(Reflector.forgeHooksClientSetRenderPass, -1);
                }
                // Lit particles are drawn with the lightmap on and lighting still enabled. Plain
                // particles follow with lighting off.
                enableLightmap(f);
                mc.mcProfiler.endStartSection("litParticles");
                effectRenderer.renderLitParticles(entity, f);
                RenderHelper.disableLighting();
                setupFog(0, f);
                mc.mcProfiler.endStartSection("particles");
                effectRenderer.renderParticles(entity, f);
                disableLightmap(f);
                // The outline is drawn here, before the translucent pass, only when the view
                // entity matches material water. The check at 1049
                // covers the opposite case after that pass, so at most one of the two draws runs.
                if (mc.objectMouseOver != null && entity.isInMaterial(Material.water) && (entity instanceof EntityPlayer) && !mc.gameSettings.hideGUI) {
                    EntityPlayer player = (EntityPlayer) entity;
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    mc.mcProfiler.endStartSection("outline");
                    if (!fastRender || !Reflector.callBoolean(Reflector.forgeHooksClientOnDrawBlockHighlight, renderGlobal, player, mc.objectMouseOver, 0, player.inventory.getCurrentItem(), f)) {
                        if (!mc.gameSettings.hideGUI) {
                            renderGlobal.drawSelectionBox(player, mc.objectMouseOver, 0, f);
                        }
                    }
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                }
            }
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDepthMask(true);
            setupFog(0, f);
            // Translucent pass with blending on and face culling off.
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_CULL_FACE);
            mc.getTextureManager().bindTexture(TextureMap.locationBlocksTexture);
            // Background chunk updates are paused while the translucent lists draw and resumed
            // straight after.
            WrUpdates.pauseBackgroundUpdates();
            if (Config.isWaterFancy()) {
                mc.mcProfiler.endStartSection("water");
                if (mc.gameSettings.ambientOcclusion != 0) {
                    GL11.glShadeModel(GL11.GL_SMOOTH);
                }
                // Fancy water: the first call writes depth only, with colour writes off. The
                // colour pass runs only when that call reports more than zero lists drawn.
                GL11.glColorMask(false, false, false, false);
                int j = renderGlobal.renderAllRenderLists(1, f);
                if (mc.gameSettings.anaglyph) {
                    if (anaglyphField == 0) {
                        GL11.glColorMask(false, true, true, true);
                    } else {
                        GL11.glColorMask(true, false, false, true);
                    }
                } else {
                    GL11.glColorMask(true, true, true, true);
                }
                if (j > 0) {
                    renderGlobal.renderAllRenderLists(1, f);
                }
                GL11.glShadeModel(GL11.GL_FLAT);
            } else {
                mc.mcProfiler.endStartSection("water");
                renderGlobal.renderAllRenderLists(1, f);
            }
            WrUpdates.resumeBackgroundUpdates();
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glDisable(GL11.GL_BLEND);
            // Outline for views not in water, and only at zoom 1.
            if (cameraZoom == 1.0D && (entity instanceof EntityPlayer) && !mc.gameSettings.hideGUI && mc.objectMouseOver != null && !entity.isInMaterial(Material.water)) {
                EntityPlayer player2 = (EntityPlayer) entity;
                GL11.glDisable(GL11.GL_ALPHA_TEST);
                mc.mcProfiler.endStartSection("outline");
                if (!fastRender || !Reflector.callBoolean(Reflector.forgeHooksClientOnDrawBlockHighlight, renderGlobal, player2, mc.objectMouseOver, 0, player2.inventory.getCurrentItem(), f)) {
                    if (!mc.gameSettings.hideGUI) {
                        renderGlobal.drawSelectionBox(player2, mc.objectMouseOver, 0, f);
                    }
                }
                GL11.glEnable(GL11.GL_ALPHA_TEST);
            }
            mc.mcProfiler.endStartSection("destroyProgress");
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending for the block damage overlay.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            renderGlobal.drawBlockDamageTexture(Tessellator.instance, entity, f);
            GL11.glDisable(GL11.GL_BLEND);
            mc.mcProfiler.endStartSection("weather");
            renderRain(f);
            GL11.glDisable(GL11.GL_FOG);
            if (entity.posY >= 128D) {
                renderClouds(renderGlobal, f);
            }
            if (fastRender) {
                mc.mcProfiler.endStartSection("FRenderLast");
                Reflector.callVoid(Reflector.forgeHooksClientDispatchRenderLast, renderGlobal, f);
            }
            mc.mcProfiler.endStartSection("hand");
            // Clearing depth keeps world geometry from hiding the hand. The hand is skipped while
            // zoomed.
            if (cameraZoom == 1.0D) {
                GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
                renderHand(f, i);
            }
            if (!mc.gameSettings.anaglyph) {
                mc.mcProfiler.endSection();
                return;
            }
        }

        // After the stereo passes, colour writes are restored for RGB with alpha left off.
        GL11.glColorMask(true, true, true, false);
        mc.mcProfiler.endSection();
    }

    /**
     * Draws clouds inside a matrix push with fog mode 0, then switches the fog setup back to mode
     * 1 and disables fog. The profiler section is switched to clouds, so the caller's next
     * endStartSection closes it.
     */
    public void renderClouds(RenderGlobal renderGlobal, float f) {
        if (mc.gameSettings.shouldRenderClouds()) {
            mc.mcProfiler.endStartSection("clouds");
            GL11.glPushMatrix();
            setupFog(0, f);
            GL11.glEnable(GL11.GL_FOG);
            renderGlobal.renderClouds(f);
            GL11.glDisable(GL11.GL_FOG);
            setupFog(1, f);
            GL11.glPopMatrix();
        }
    }

    /**
     * Per tick: spawns splash particles on ground columns near the view entity and sometimes plays
     * rain sound. Without fancy rain the strength is halved. Attempts are 100 x strength squared,
     * halved at particle setting 1 and none at setting 2, so full rain gives 100 attempts with
     * fancy rain and 25 without.
     */
    public void addRainParticles() {
        float f = mc.world.getRainStrength(1.0F);
        if (!Config.isRainFancy()) {
            f /= 2.0F;
        }
        if (Config.isRainParticles()) {
            // The seed comes from the tick count, so the same count yields the same columns.
            random.setSeed(rendererUpdateCount * 312987231L);
            LivingEntity entity = mc.renderViewEntity;
            WorldClient world = mc.world;
            int i = MathHelper.floorDouble(entity.posX);
            int j = MathHelper.floorDouble(entity.posY);
            int k = MathHelper.floorDouble(entity.posZ);
            int range = 10;
            double d = 0.0D;
            double d1 = 0.0D;
            double d2 = 0.0D;
            int l = 0;
            int rSQ = (int) (100F * f * f);
            if (mc.gameSettings.particleSetting == 1) {
                rSQ >>= 1;
            } else if (mc.gameSettings.particleSetting == 2) {
                rSQ = 0;
            }
            for (int i1 = 0; i1 < rSQ; i1++) {
                // nextInt(10) - nextInt(10) lies in -9 to 9 and is denser near 0.
                int j1 = i + random.nextInt(range) - random.nextInt(range);
                int k1 = k + random.nextInt(range) - random.nextInt(range);
                int l1 = world.getPrecipitationHeight(j1, k1);
                int i2 = world.getBlockId(j1, l1 - 1, k1);
                BiomeGenBase biome = world.getBiomeGenForCoords(j1, k1);
                // A column counts only when its height getPrecipitationHeight lies
                // within 10 of the entity's block y, its biome passes
                // canSpawnLightningBolt, and its getFloatTemperature
                // value is at least 0.2.
                if (l1 <= j + range && l1 >= j - range && biome.canSpawnLightningBolt() && biome.getFloatTemperature() >= 0.2F) {
                    float f2 = random.nextFloat();
                    float f3 = random.nextFloat();
                    // Block id 0 under the precipitation height means nothing to land on, so no
                    // particle.
                    if (i2 > 0) {
                        // On lava a splash particle is added, and the column is not counted for
                        // sound.
                        if (Block.blocksList[i2].blockMaterial == Material.lava) {
                            mc.effectRenderer.addEffect(new SplashParticle(world, j1 + f2, l1 + 0.1F - Block.blocksList[i2].getBlockBoundsMinY(), k1 + f3, 0.0D, 0.0D, 0.0D));
                        } else {
                            // Reservoir choice: the l-th counted column replaces the sound point
                            // with chance 1/l, so the point ends up uniform among them. With 3
                            // columns, each is kept with chance 1/3.
                            l++;
                            if (random.nextInt(l) == 0) {
                                d = j1 + f2;
                                d1 = l1 + 0.1F - Block.blocksList[i2].getBlockBoundsMinY();
                                d2 = k1 + f3;
                            }
                            DripParticle rainFx = new DripParticle(world, j1 + f2, l1 + 0.1F - Block.blocksList[i2].getBlockBoundsMinY(), k1 + f3);
                            CustomColorizer.updateWaterFX(rainFx, world);
                            mc.effectRenderer.addEffect(rainFx);
                        }
                    }
                }
            }

            // The counter advances only on ticks with counted columns. At 0 the test fails; at 1
            // and 2 it passes with chance 1/3 and 2/3; at 3 or more it always passes. A sound
            // therefore plays at most every second such tick and at least every fourth.
            if (l > 0 && random.nextInt(3) < rainSoundCounter++) {
                rainSoundCounter = 0;
                // Quieter and lower when the sound point is more than a block above the entity and
                // the entity's own column has a precipitation height above its block.
                if (d1 > entity.posY + 1.0D && world.getPrecipitationHeight(MathHelper.floorDouble(entity.posX), MathHelper.floorDouble(entity.posZ)) > MathHelper.floorDouble(entity.posY)) {
                    mc.world.playSound(d, d1, d2, "ambient.weather.rain", 0.1F, 0.5F, false);
                } else {
                    mc.world.playSound(d, d1, d2, "ambient.weather.rain", 0.2F, 1.0F, false);
                }
            }
        }
    }

    /**
     * Draws rain and snow quads in the columns around the view entity for this frame, with the
     * lightmap on. It returns at once when rain strength is zero or less.
     */
    public void renderRain(float f) {
        float f1 = mc.world.getRainStrength(f);
        if (f1 <= 0.0F) {
            return;
        }
        enableLightmap(f);
        // Built once. For the cell at offset (dx, dz) the entry is (-dz, dx) divided by their
        // length, a unit vector across the line of sight, so (3, 4) gives (-0.8, 0.6).
        if (rainXCoords == null) {
            rainXCoords = new float[1024];
            rainYCoords = new float[1024];
            for (int i = 0; i < 32; i++) {
                for (int j = 0; j < 32; j++) {
                    float f2 = j - 16;
                    float f3 = i - 16;
                    float f4 = MathHelper.sqrt(f2 * f2 + f3 * f3);
                    rainXCoords[i << 5 | j] = -f3 / f4;
                    rainYCoords[i << 5 | j] = f2 / f4;
                }

            }

        }
        // With rain turned off, the table is still built, and the lightmap is switched off again
        // before returning.
        if (Config.isRainOff()) {
            disableLightmap(f);
            return;
        }
        LivingEntity entity = mc.renderViewEntity;
        WorldClient world = mc.world;
        int x = MathHelper.floorDouble(entity.posX);
        int y = MathHelper.floorDouble(entity.posY);
        int z = MathHelper.floorDouble(entity.posZ);
        Tessellator tessellator = Tessellator.instance;

        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
        mc.getTextureManager().bindTexture(snowTextures);

        double d = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * (double) f;
        double d1 = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * (double) f;
        double d2 = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * (double) f;
        // j2 is the block y of the interpolated eye, used as the lowest height for light sampling.
        int j2 = MathHelper.floorDouble(d1);
        // 5 or 10 columns on each side, 121 or 441 columns in all. The table index j3 stays inside
        // 1024 for any range up to 15.
        int range = 5;
        if (Config.isRainFancy()) {
            range = 10;
        }
        // -1: nothing drawn yet, 0: drawing rain, 1: drawing snow
        int drawMode = -1;
        float f6 = (float) rendererUpdateCount + f;
        if (Config.isRainFancy()) {
            range = 10;
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        for (int l2 = z - range; l2 <= z + range; l2++) {
            for (int i3 = x - range; i3 <= x + range; i3++) {
                int j3 = (l2 - z + 16) * 32 + i3 - x + 16;
                // Half-width vectors, so each quad is one block wide and centred in its column.
                float f7 = rainXCoords[j3] * 0.5F;
                float f8 = rainYCoords[j3] * 0.5F;
                BiomeGenBase biome = world.getBiomeGenForCoords(i3, l2);
                if (!biome.canSpawnLightningBolt() && !biome.getEnableSnow()) {
                    continue;
                }
                int k3 = world.getPrecipitationHeight(i3, l2);
                // The span runs from the higher of the surface and range below the entity to range
                // above it. A column whose surface lies above that span gets l3 == i4 and is
                // skipped.
                int l3 = y - range;
                int i4 = y + range;
                if (l3 < k3) {
                    l3 = k3;
                }
                if (i4 < k3) {
                    i4 = k3;
                }
                float f9 = 1.0F;
                // Light is sampled at the surface or at the eye's block y, whichever is higher.
                int j4 = k3;
                if (k3 < j2) {
                    j4 = j2;
                }
                if (l3 == i4) {
                    continue;
                }
                // A per-column seed keeps each column's random values the same from frame to
                // frame.
                random.setSeed(i3 * i3 * 3121 + i3 * 45238971 ^ l2 * l2 * 418711 + l2 * 13761);
                float f10 = biome.getFloatTemperature();
                // adjustTemperature decides per column: 0.15 or more draws rain,
                // anything less draws snow.
                if (world.getBiomeSource().adjustTemperature(f10, k3) >= 0.15F) {
                    // Quads are batched by kind. A change between rain and snow flushes the open
                    // batch and binds the other texture, and drawMode records which kind is open.
                    if (drawMode != 0) {
                        if (drawMode >= 0) {
                            tessellator.draw();
                        }
                        drawMode = 0;
                        mc.getTextureManager().bindTexture(rainTextures);
                        tessellator.startDrawingQuads();
                    }
                    // Rain scroll: a per-column phase from the tick count and the column hash,
                    // masked to 0 to 31, plus f, divided by 32 and multiplied by a speed of 3 to
                    // 4. V also grows by y/4, so the texture repeats every 4 blocks of height.
                    float f11 = ((rendererUpdateCount + i3 * i3 * 3121 + i3 * 45238971 + l2 * l2 * 418711 + l2 * 13761 & 0x1f) + f) / 32F * (3F + random.nextFloat());
                    double d6 = i3 + 0.5F - entity.posX;
                    double d7 = l2 + 0.5F - entity.posZ;
                    // Alpha fades with horizontal distance: strength times 1 at the entity's
                    // column and times 0.5 at range distance.
                    float f13 = MathHelper.sqrt(d6 * d6 + d7 * d7) / range;
                    float f14 = 1.0F;
                    tessellator.setBrightness(world.getLightBrightnessForSkyBlocks(i3, j4, l2, 0));
                    tessellator.setColorRGBA_F(f14, f14, f14, ((1.0F - f13 * f13) * 0.5F + 0.5F) * f1);
                    // Vertices are in world coordinates. The translation makes them relative to
                    // the interpolated camera, and it is reset after each quad.
                    tessellator.setTranslation(-d * 1.0D, -d1 * 1.0D, -d2 * 1.0D);
                    tessellator.addVertexWithUV(i3 - f7 + 0.5D, l3, l2 - f8 + 0.5D, 0.0F * f9, l3 * f9 / 4F + f11 * f9);
                    tessellator.addVertexWithUV(i3 + f7 + 0.5D, l3, l2 + f8 + 0.5D, 1.0F * f9, l3 * f9 / 4F + f11 * f9);
                    tessellator.addVertexWithUV(i3 + f7 + 0.5D, i4, l2 + f8 + 0.5D, 1.0F * f9, i4 * f9 / 4F + f11 * f9);
                    tessellator.addVertexWithUV(i3 - f7 + 0.5D, i4, l2 - f8 + 0.5D, 0.0F * f9, i4 * f9 / 4F + f11 * f9);
                    tessellator.setTranslation(0.0D, 0.0D, 0.0D);
                    continue;
                }
                if (drawMode != 1) {
                    if (drawMode >= 0) {
                        tessellator.draw();
                    }
                    drawMode = 1;
                    mc.getTextureManager().bindTexture(new ResourceLocation("textures/environment/snow.png"));
                    tessellator.startDrawingQuads();
                }
                // Snow scrolls once over 512 ticks, with U and V offsets from the column's seeded
                // random.
                float f12 = ((rendererUpdateCount & 0x1ff) + f) / 512F;
                float f15 = random.nextFloat() + f6 * 0.01F * (float) random.nextGaussian();
                float f16 = random.nextFloat() + f6 * (float) random.nextGaussian() * 0.001F;
                double d8 = i3 + 0.5F - entity.posX;
                double d9 = l2 + 0.5F - entity.posZ;
                float f17 = MathHelper.sqrt(d8 * d8 + d9 * d9) / range;
                float f18 = 1.0F;
                // Snow brightness averages three parts of the sampled value with one part of a
                // fixed value.
                tessellator.setBrightness((world.getLightBrightnessForSkyBlocks(i3, j4, l2, 0) * 3 + 15728880) / 4);
                // Snow alpha runs from 0.8 at the centre to 0.5 at range, times strength.
                tessellator.setColorRGBA_F(f18, f18, f18, ((1.0F - f17 * f17) * 0.3F + 0.5F) * f1);
                tessellator.setTranslation(-d * 1.0D, -d1 * 1.0D, -d2 * 1.0D);
                tessellator.addVertexWithUV(i3 - f7 + 0.5D, l3, l2 - f8 + 0.5D, 0.0F * f9 + f15, l3 * f9 / 4F + f12 * f9 + f16);
                tessellator.addVertexWithUV(i3 + f7 + 0.5D, l3, l2 + f8 + 0.5D, 1.0F * f9 + f15, l3 * f9 / 4F + f12 * f9 + f16);
                tessellator.addVertexWithUV(i3 + f7 + 0.5D, i4, l2 + f8 + 0.5D, 1.0F * f9 + f15, i4 * f9 / 4F + f12 * f9 + f16);
                tessellator.addVertexWithUV(i3 - f7 + 0.5D, i4, l2 - f8 + 0.5D, 0.0F * f9 + f15, i4 * f9 / 4F + f12 * f9 + f16);
                tessellator.setTranslation(0.0D, 0.0D, 0.0D);
            }

        }

        // Flushes whichever batch is still open.
        if (drawMode >= 0) {
            tessellator.draw();
        }

        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_BLEND);
        // Restores the alpha threshold from 0.01 to 0.1 for later drawing.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        disableLightmap(f);
    }

    /**
     * Orthographic projection in scaled GUI units with the origin at the top left and y pointing
     * down. The depth buffer is cleared first, and the -2000 translate places z 0 inside the 1000
     * to 3000 depth range.
     */
    public void setupOverlayProjection() {
        ScaledResolution scaledResolution = new ScaledResolution(mc.gameSettings, mc.displayWidth, mc.displayHeight);
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, scaledResolution.getWidth(), scaledResolution.getHeight(), 0.0D, 1000D, 3000D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000F);
    }

    /**
     * Computes this frame's fog colour into the three fogColor fields and sets it as the GL clear
     * colour. It starts from the world fog colour, blends toward the sky, applies weather, medium,
     * brightness, void, boss and night-vision effects in that order, and ends with the anaglyph
     * remix.
     */
    public void updateFogColor(float f) {
        WorldClient world = mc.world;
        LivingEntity entity = mc.renderViewEntity;
        // Blend toward the sky colour by render distance: 1 - 0.25^0.25, about 0.29, at setting 0,
        // and 0 at setting 3.
        float fade = 1.0F - (float) Math.pow(1.0F / (float) (4 - mc.gameSettings.renderDistance), 0.25D);
        Vec3Type cap = world.getSkyColor(mc.renderViewEntity, f);
        int i = world.provider.dimensionId;
        // CustomColorizer may replace the sky colour in dimensions 0 and 1, and the fog colour in
        // -1, 0 and 1.
        switch (i) {
            case 0:
                cap = CustomColorizer.getSkyColor(cap, mc.world, mc.renderViewEntity.posX, mc.renderViewEntity.posY + 1.0D, mc.renderViewEntity.posZ);
                break;
            case 1:
                cap = CustomColorizer.getEndSkyColor(cap);
                break;
            default:
                break;
        }
        float mtrRed = (float) cap.xCoord;
        float mtrGreen = (float) cap.yCoord;
        float mtrBlue = (float) cap.zCoord;
        Vec3Type fogColor = world.getFogColor(f);
        switch (i) {
            case -1:
                fogColor = CustomColorizer.getNetherFogColor(fogColor);
                break;
            case 0:
                fogColor = CustomColorizer.getWorldFogColor(fogColor, mc.world, mc.renderViewEntity.posX, mc.renderViewEntity.posY + 1.0D, mc.renderViewEntity.posZ);
                break;
            case 1:
                fogColor = CustomColorizer.getEndFogColor(fogColor);
                break;
            default:
                break;
        }
        fogColorRed = (float) fogColor.xCoord;
        fogColorGreen = (float) fogColor.yCoord;
        fogColorBlue = (float) fogColor.zCoord;
        if (mc.gameSettings.renderDistance < 2) {
            // The reference direction is -x or +x depending on the sign of
            // sin of the world angle. Only looking toward it, with a
            // positive dot product, mixes in sky[0..2], weighted by sky[3].
            Vec3Type sunDirection = MathHelper.sin(world.getCelestialAngleRadians(f)) > 0.0F ? world.getWorldVec3Pool().obtain(-1.0D, 0.0D, 0.0D) : world.getWorldVec3Pool().obtain(1.0D, 0.0D, 0.0D);
            float dot = (float) entity.getLook(f).dotProduct(sunDirection);
            if (dot < 0.0F) {
                dot = 0.0F;
            }
            if (dot > 0.0F) {
                float sky[] = world.provider.calcSunriseSunsetColors(world.getCelestialAngle(f), f);
                if (sky != null) {
                    float f6 = dot * sky[3];
                    fogColorRed = fogColorRed * (1.0F - f6) + sky[0] * f6;
                    fogColorGreen = fogColorGreen * (1.0F - f6) + sky[1] * f6;
                    fogColorBlue = fogColorBlue * (1.0F - f6) + sky[2] * f6;
                }
            }
        }
        fogColorRed += (mtrRed - fogColorRed) * fade;
        fogColorGreen += (mtrGreen - fogColorGreen) * fade;
        fogColorBlue += (mtrBlue - fogColorBlue) * fade;
        float rain = world.getRainStrength(f);
        // Rain scales red and green by 1 - 0.5r and blue by 1 - 0.4r, so full rain leaves 0.5, 0.5
        // and 0.6 of each. Full thunder then halves all three.
        if (rain > 0.0F) {
            float f10 = 1.0F - rain * 0.5F;
            float f11 = 1.0F - rain * 0.4F;
            fogColorRed *= f10;
            fogColorGreen *= f10;
            fogColorBlue *= f11;
        }
        float thunder = world.getWeightedThunderStrength(f);
        if (thunder > 0.0F) {
            float f10 = 1.0F - thunder * 0.5F;
            fogColorRed *= f10;
            fogColorGreen *= f10;
            fogColorBlue *= f10;
        }
        int j = ActiveRenderInfo.getBlockIdAtEntityViewpoint(mc.world, entity, f);
        // Cloud fog takes precedence over water and lava.
        if (cloudFog) {
            Vec3Type vec = world.getCloudColour(f);
            fogColorRed = (float) vec.xCoord;
            fogColorGreen = (float) vec.yCoord;
            fogColorBlue = (float) vec.zCoord;
        } else if (j != 0 && Block.blocksList[j].blockMaterial == Material.water) {
            // Water colour is a base plus 0.2 per getEnchantThreeLevel level. A custom underwater
            // colour, when present, replaces it.
            float mul = EnchantmentHelper.getEnchantThreeLevel(entity) * 0.2F;
            fogColorRed = 0.02F + mul;
            fogColorGreen = 0.02F + mul;
            fogColorBlue = 0.2F + mul;
            Vec3Type hit = CustomColorizer.getUnderwaterColor(mc.world, mc.renderViewEntity.posX, mc.renderViewEntity.posY + 1.0D, mc.renderViewEntity.posZ);
            if (hit != null) {
                fogColorRed = (float) hit.xCoord;
                fogColorGreen = (float) hit.yCoord;
                fogColorBlue = (float) hit.zCoord;
            }
        } else if (j != 0 && Block.blocksList[j].blockMaterial == Material.lava) {
            fogColorRed = 0.6F;
            fogColorGreen = 0.1F;
            fogColorBlue = 0.0F;
        }
        // Dims the colour by the brightness eased in updateCamera, blended by f.
        float brightness = (fogColor2 + (fogColor1 - fogColor2) * f);
        fogColorRed *= brightness;
        fogColorGreen *= brightness;
        fogColorBlue *= brightness;
        // Void darkening uses the blended y times the provider's factor, or 1 with void fog off.
        // Below 1 the colour is scaled by its square, so 0.5 leaves a quarter.
        double eyeFog = world.provider.getVoidFogYFactor();
        if (!Config.isVoidFog()) {
            eyeFog = 1.0D;
        }
        double eyeHeight = ((entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * f) * eyeFog);
        // Blindness with 20 or more ticks left makes the colour black. Below 20 it scales the
        // height by 1 - duration/20, so 15 ticks left keep a quarter of it.
        if (entity.isPotionActive(Potion.blindness)) {
            int duration = entity.getActivePotionEffect(Potion.blindness).getDuration();
            if (duration < 20) {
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
        if (entity.isPotionActive(Potion.nightVision)) {
            float nightVision = getEffectBrightness(mc.thePlayer, f);
            // The same rescale as in updateLightmap: the brightest channel reaches 1 at full
            // strength.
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
        if (mc.gameSettings.anaglyph) {
            // Anaglyph: red becomes a weighted grey, and green and blue each mix 30 percent red
            // with 70 percent of themselves.
            float anaGlyphRed = (fogColorRed * 30F + fogColorGreen * 59F + fogColorBlue * 11F) / 100F;
            float anaGlyphGreen = (fogColorRed * 30F + fogColorGreen * 70F) / 100F;
            float anaGlyphBlue = (fogColorRed * 30F + fogColorBlue * 70F) / 100F;
            fogColorRed = anaGlyphRed;
            fogColorGreen = anaGlyphGreen;
            fogColorBlue = anaGlyphBlue;
        }
        GL11.glClearColor(fogColorRed, fogColorGreen, fogColorBlue, 0.0F);
    }

    /**
     * Sets GL fog for one draw stage: -1 for the sky, 0 and 1 for world stages, which take the
     * same path here, and 999 for a short black fog. The colour comes from updateFogColor and the
     * distance from renderDistance, so both must be current. Cases are tried in order: blindness,
     * cloud, water, lava, then linear fog by distance.
     */
    public void setupFog(int i, float f) {
        LivingEntity entity = mc.renderViewEntity;
        boolean creative = false;
        fogStandard = false;
        if (entity instanceof EntityPlayer) {
            creative = ((EntityPlayer) entity).abilities.isCreativeMode;
        }
        // Mode 999 sets black linear fog from 0 to 8 and skips every other case.
        if (i == 999) {
            GL11.glFog(GL11.GL_FOG_COLOR, toFloatBuffer(0.0F, 0.0F, 0.0F, 1.0F));
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
            GL11.glFogf(GL11.GL_FOG_START, 0.0F);
            GL11.glFogf(GL11.GL_FOG_END, 8F);
            if (GLContext.getCapabilities().GL_NV_fog_distance) {
                GL11.glFogi(34138, 34139);
            }
            GL11.glFogf(GL11.GL_FOG_START, 0.0F);
        } else {
            GL11.glFog(GL11.GL_FOG_COLOR, toFloatBuffer(fogColorRed, fogColorGreen, fogColorBlue, 1.0F));
            GL11.glNormal3f(0.0F, -1F, 0.0F);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            int j = ActiveRenderInfo.getBlockIdAtEntityViewpoint(mc.world, entity, f);
            if (entity.isPotionActive(Potion.blindness)) {
                float fog = 5F;
                int duration = entity.getActivePotionEffect(Potion.blindness).getDuration();
                if (duration < 20) {
                    // Blindness fog distance is 5, widening to renderDistance as the last 20 ticks
                    // run out. With 10 ticks left it is 5 + (renderDistance - 5) x 0.5.
                    fog = 5F + (renderDistance - 5F) * (1.0F - (float) duration / 20F);
                }
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
                if (i < 0) {
                    GL11.glFogf(GL11.GL_FOG_START, 0.0F);
                    GL11.glFogf(GL11.GL_FOG_END, fog * 0.8F);
                } else {
                    GL11.glFogf(GL11.GL_FOG_START, fog * 0.25F);
                    GL11.glFogf(GL11.GL_FOG_END, fog);
                }
                if (Config.isQuality2()) {
                    GL11.glFogi(34138, 34139);
                }
            } else if (cloudFog) {
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glFogf(GL11.GL_FOG_DENSITY, 0.1F);
            } else if (j > 0 && Block.blocksList[j].blockMaterial == Material.water) {
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                // Water density is 0.05 with water breathing, otherwise 0.1 minus 0.03 per level.
                // The clear-water option then forces 0.02 over either.
                if (entity.isPotionActive(Potion.waterBreathing)) {
                    GL11.glFogf(GL11.GL_FOG_DENSITY, 0.05F);
                } else {
                    GL11.glFogf(GL11.GL_FOG_DENSITY, 0.1F - EnchantmentHelper.getEnchantThreeLevel(entity) * 0.03F);
                }
                if (Config.isClearWater()) {
                    GL11.glFogf(GL11.GL_FOG_DENSITY, 0.02F);
                }
            } else if (j > 0 && Block.blocksList[j].blockMaterial == Material.lava) {
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                GL11.glFogf(GL11.GL_FOG_DENSITY, 2.0F);
            } else {
                float fogDepth = renderDistance;
                fogStandard = true;
                // void fog: thicken the fog near the bottom of the world
                if (Config.isVoidFog() && mc.world.provider.getWorldHasVoidParticles() && !creative) {
                    // Void cap: sky light comes from bits 20 to 23, and space = sky/16 + (y +
                    // 4)/32. Below 1, its square times 100, at least 5, caps the fog distance, so
                    // sky 0 at y 12 gives 0.5, squared 0.25, a cap of 25 blocks. Creative players
                    // and worlds without void particles are exempt.
                    int skyLight = (entity.getBrightnessForRender(f) & 0xf00000) >> 20;
                    double space = ((double) skyLight / 16D + (entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * (double) f + 4D) / 32D);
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
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
                // Passes 34139 under Quality2 and 34140 under Quality1, only when the capability
                // is reported. When both options are set, the later call stands.
                if (GLContext.getCapabilities().GL_NV_fog_distance) {
                    if (Config.isQuality2()) {
                        GL11.glFogi(34138, 34139);
                    }
                    if (Config.isQuality1()) {
                        GL11.glFogi(34138, 34140);
                    }
                }
                // The start fraction comes from the option, and the end is the full distance. The
                // sky stage instead starts at 0 and ends at 0.8.
                float f5 = Config.getFloatOption();
                float f6 = 1.0F;
                if (i < 0) {
                    f5 = 0.0F;
                    f6 = 0.8F;
                }
                // Where the provider shows fog at this x and z, fog starts at 5 percent and ends
                // at the full distance, dropping the void cap.
                if (mc.world.provider.doesXZShowFog((int) entity.posX, (int) entity.posZ)) {
                    f5 = 0.05F;
                    f6 = 1.0F;
                    fogDepth = renderDistance;
                }
                GL11.glFogf(GL11.GL_FOG_START, fogDepth * f5);
                GL11.glFogf(GL11.GL_FOG_END, fogDepth * f6);
            }
            // Lets the current colour drive the front ambient material for geometry drawn
            // afterward.
            GL11.glEnable(GL11.GL_COLOR_MATERIAL);
            GL11.glColorMaterial(GL11.GL_FRONT, GL11.GL_AMBIENT);
        }
    }

    /**
     * Fills the shared buffer with four values and flips it, leaving position 0 and limit 4. The
     * same buffer is returned each time, so it must be handed to GL before the next call
     * overwrites it.
     */
    public FloatBuffer toFloatBuffer(float f, float f1, float f2, float f3) {
        fogColorBuffer.clear();
        fogColorBuffer.put(f).put(f1).put(f2).put(f3);
        fogColorBuffer.flip();
        return fogColorBuffer;
    }

    /**
     * Frame rate cap in frames per second for updateRenderer: 35 on the main menu or without a
     * world, otherwise limitFramerateFine, with 0 or less becoming 10000. The caller divides by
     * the result, so it is never 0.
     */
    public static int getRenderLimit(int defaultLimit) {
        Minecraft minecraft = Config.getMinecraft();
        if (minecraft.currentScreen != null && minecraft.currentScreen instanceof GuiMainMenu) {
            return 35;
        }
        if (minecraft.world == null) {
            return 35;
        }
        int boost = Config.getGameSettings().limitFramerateFine;
        if (boost <= 0) {
            boost = 10000;
        }
        return boost;
    }

    /**
     * Static accessor for the renderer's mc.
     */
    static Minecraft getMinecraft(GameRenderer renderer) {
        return renderer.mc;
    }
}
