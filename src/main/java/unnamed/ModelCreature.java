/*
 * Animated four-legged model built from box parts on a 128x128 texture. setLivingAnimations runs
 * first each frame: it reads head and body yaw, pitch, limb swing and the entity's sit, flap and
 * spread progress, then writes pivots and angles for every part. Many parts copy the body's pivot
 * and angles so they move as one piece. render then draws the parts in groups chosen by state;
 * when the entity is off the ground, the legs, head group and body group each get their own GL
 * scale. Both methods cast the entity to EntityHorse, so any other entity type throws
 * ClassCastException.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Animated model for {@link EntityCreature}, using a 128x128 texture.
 *
 * <p>All part rotations and offsets are set in {@link #setLivingAnimations}, blending
 * between a standing pose and a sitting pose by the creature's sit progress.</p>
 */
public class ModelCreature extends ModelBase {

    /**
     * Root of the body group: horns, ears, chest, tail, neck, whiskers and fins copy its pivot and
     * angles each frame, and bodyUpper and bodyLower are its children.
     */
    public ModelRenderer body;
    /** Swung side to side by the biting animation. */
    public ModelRenderer mouth;
    public ModelRenderer snout;
    public ModelRenderer jaw;

    /**
     * Each leg is an upper segment, a lower segment and a foot; setLivingAnimations puts the lower
     * pivot 7 units from the upper pivot along the leg's angle, and the foot copies the lower one.
     */
    public ModelRenderer frontLeftUpper;
    public ModelRenderer frontLeftLower;
    public ModelRenderer frontLeftFoot;

    public ModelRenderer frontRightUpper;
    public ModelRenderer frontRightLower;
    public ModelRenderer frontRightFoot;

    public ModelRenderer hindLeftUpper;
    public ModelRenderer hindLeftLower;
    public ModelRenderer hindLeftFoot;

    public ModelRenderer hindRightUpper;
    public ModelRenderer hindRightLower;
    public ModelRenderer hindRightFoot;

    public ModelRenderer chest;
    public ModelRenderer head;
    public ModelRenderer bodyUpper;
    public ModelRenderer bodyLower;

    /** Wing pieces rendered only while the entity is on the ground and hovering. */
    public ModelRenderer wingLeft;

    public ModelRenderer wingRight;
    /** Spine pieces rendered only when the entity is on the ground and sitting. */
    public ModelRenderer spine;

    public ModelRenderer spineLeft;
    public ModelRenderer spineRight;

    public ModelRenderer hornLeft;
    public ModelRenderer hornRight;

    public ModelRenderer earLeft;
    public ModelRenderer earRight;

    /**
     * Flaps, their tips, the spine pieces, whiskers, fins and the neck are positioned only while
     * the entity is sitting.
     */
    public ModelRenderer flapRight;
    public ModelRenderer flapLeft;

    public ModelRenderer flapRightTip;
    public ModelRenderer flapLeftTip;

    public ModelRenderer whiskerRight;
    public ModelRenderer whiskerLeft;

    public ModelRenderer finRight;
    public ModelRenderer finLeft;

    public ModelRenderer tail;

    public ModelRenderer neck;

    /**
     * Constructs the model, creating all box collections.
     * Texture dimensions are fixed at 128x128.
     */
    public ModelCreature() {
        // These sizes must match the texture sheet, since every texture offset below is read
        // against them.
        this.textureWidth = 128;
        this.textureHeight = 128;

        this.head = new ModelRenderer(this, 0, 34);
        this.head.addBox(-5F, -8F, -19F, 10, 10, 24);
        this.head.setRotationPoint(0F, 11F, 9F);

        this.mouth = new ModelRenderer(this, 44, 0);
        this.mouth.addBox(-1F, -1F, 0F, 2, 2, 3);
        this.mouth.setRotationPoint(0F, 3F, 14F);
        // Mouth, snout and jaw share the pivot (0, 3, 14), so they turn as one; the mouth and
        // snout are pitched -1.134464 rad, about -65 degrees.
        this.setPartRotation(this.mouth, -1.134464F, 0F, 0F);
        this.snout = new ModelRenderer(this, 38, 7);
        this.snout.addBox(-1.5F, -2F, 3F, 3, 4, 7);
        this.snout.setRotationPoint(0F, 3F, 14F);
        this.setPartRotation(this.snout, -1.134464F, 0F, 0F);
        this.jaw = new ModelRenderer(this, 24, 3);
        this.jaw.addBox(-1.5F, -4.5F, 9F, 3, 4, 7);
        this.jaw.setRotationPoint(0F, 3F, 14F);
        // The jaw is pitched further down than the mouth, about -80 degrees.
        this.setPartRotation(this.jaw, -1.40215F, 0F, 0F);

        // Each lower segment and foot starts with its pivot 7 units below the upper pivot (y 9 to
        // y 16), the same offset setLivingAnimations keeps.
        this.frontLeftUpper = new ModelRenderer(this, 78, 29);
        this.frontLeftUpper.addBox(-2.5F, -2F, -2.5F, 4, 9, 5);
        this.frontLeftUpper.setRotationPoint(4F, 9F, 11F);
        this.frontLeftLower = new ModelRenderer(this, 78, 43);
        this.frontLeftLower.addBox(-2F, 0F, -1.5F, 3, 5, 3);
        this.frontLeftLower.setRotationPoint(4F, 16F, 11F);
        this.frontLeftFoot = new ModelRenderer(this, 78, 51);
        // The foot box starts at y 5.1, just past the 5-unit-tall lower segment, so it sits under
        // it without overlap.
        this.frontLeftFoot.addBox(-2.5F, 5.1F, -2F, 4, 3, 4);
        this.frontLeftFoot.setRotationPoint(4F, 16F, 11F);

        this.frontRightUpper = new ModelRenderer(this, 96, 29);
        // Right-side boxes are shifted +1 in x against the left ones, so each leg pair mirrors
        // about its own pivot at x plus or minus 4.
        this.frontRightUpper.addBox(-1.5F, -2F, -2.5F, 4, 9, 5);
        this.frontRightUpper.setRotationPoint(-4F, 9F, 11F);
        this.frontRightLower = new ModelRenderer(this, 96, 43);
        this.frontRightLower.addBox(-1F, 0F, -1.5F, 3, 5, 3);
        this.frontRightLower.setRotationPoint(-4F, 16F, 11F);
        this.frontRightFoot = new ModelRenderer(this, 96, 51);
        this.frontRightFoot.addBox(-1.5F, 5.1F, -2F, 4, 3, 4);
        this.frontRightFoot.setRotationPoint(-4F, 16F, 11F);

        // Hind legs pivot at z -8, behind the front legs at z 11, with a shorter 8-unit upper
        // segment.
        this.hindLeftUpper = new ModelRenderer(this, 44, 29);
        this.hindLeftUpper.addBox(-1.9F, -1F, -2.1F, 3, 8, 4);
        this.hindLeftUpper.setRotationPoint(4F, 9F, -8F);
        this.hindLeftLower = new ModelRenderer(this, 44, 41);
        this.hindLeftLower.addBox(-1.9F, 0F, -1.6F, 3, 5, 3);
        this.hindLeftLower.setRotationPoint(4F, 16F, -8F);
        this.hindLeftFoot = new ModelRenderer(this, 44, 51);
        this.hindLeftFoot.addBox(-2.4F, 5.1F, -2.1F, 4, 3, 4);
        this.hindLeftFoot.setRotationPoint(4F, 16F, -8F);

        this.hindRightUpper = new ModelRenderer(this, 60, 29);
        this.hindRightUpper.addBox(-1.1F, -1F, -2.1F, 3, 8, 4);
        this.hindRightUpper.setRotationPoint(-4F, 9F, -8F);
        this.hindRightLower = new ModelRenderer(this, 60, 41);
        this.hindRightLower.addBox(-1.1F, 0F, -1.6F, 3, 5, 3);
        this.hindRightLower.setRotationPoint(-4F, 16F, -8F);
        this.hindRightFoot = new ModelRenderer(this, 60, 51);
        this.hindRightFoot.addBox(-1.6F, 5.1F, -2.1F, 4, 3, 4);
        this.hindRightFoot.setRotationPoint(-4F, 16F, -8F);

        // The body group pivots at (0, 4, -10) and is pitched 0.5236 rad, which is 30 degrees.
        this.body = new ModelRenderer(this, 0, 0);
        this.body.addBox(-2.5F, -10F, -1.5F, 5, 5, 7);
        this.body.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.body, 0.5235987755982988F, 0.0F, 0.0F);
        this.bodyUpper = new ModelRenderer(this, 24, 18);
        this.bodyUpper.addBox(-2F, -10F, -7F, 4, 3, 6);
        this.bodyUpper.setRotationPoint(0F, 3.95F, -10F);
        this.setPartRotation(this.bodyUpper, 0.5235987755982988F, 0.0F, 0.0F);
        this.bodyLower = new ModelRenderer(this, 24, 27);
        this.bodyLower.addBox(-2F, -7F, -6.5F, 4, 2, 5);
        this.bodyLower.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.bodyLower, 0.5235987755982988F, 0.0F, 0.0F);
        // As children, bodyUpper and bodyLower draw with the body and take its transform, so
        // setLivingAnimations gives them small relative offsets instead of copying the body pivot.
        this.body.addChild(this.bodyUpper);
        this.body.addChild(this.bodyLower);
        this.hornLeft = new ModelRenderer(this, 0, 0);
        this.hornLeft.addBox(0.45F, -12F, 4F, 2, 3, 1);
        this.hornLeft.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.hornLeft, 0.5235987755982988F, 0.0F, 0.0F);
        this.hornRight = new ModelRenderer(this, 0, 0);
        this.hornRight.addBox(-2.45F, -12F, 4F, 2, 3, 1);
        this.hornRight.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.hornRight, 0.5235987755982988F, 0.0F, 0.0F);
        this.earLeft = new ModelRenderer(this, 0, 12);
        this.earLeft.addBox(-2F, -16F, 4F, 2, 7, 1);
        this.earLeft.setRotationPoint(0F, 4F, -10F);
        // The ears roll 0.2618 rad (15 degrees) in opposite directions, so they tilt apart.
        this.setPartRotation(this.earLeft, 0.5235987755982988F, 0.0F, 0.2617993877991494F);
        this.earRight = new ModelRenderer(this, 0, 12);
        this.earRight.addBox(0F, -16F, 4F, 2, 7, 1);
        this.earRight.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.earRight, 0.5235987755982988F, 0.0F, -0.2617993877991494F);
        this.chest = new ModelRenderer(this, 0, 12);
        this.chest.addBox(-2.05F, -9.8F, -2F, 4, 14, 8);
        this.chest.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.chest, 0.5235987755982988F, 0.0F, 0.0F);

        this.wingLeft = new ModelRenderer(this, 0, 34);
        this.wingLeft.addBox(-3, 0, 0, 8, 8, 3);
        this.wingLeft.setRotationPoint(-7.5F, 3, 10);
        // Both wings are turned a quarter turn (PI/2) about Y, so their 3-unit depth lies across
        // x.
        this.setPartRotation(this.wingLeft, 0, 3.141592653589793F * 0.5F, 0);

        this.wingRight = new ModelRenderer(this, 0, 47);
        this.wingRight.addBox(-3, 0, 0, 8, 8, 3);
        this.wingRight.setRotationPoint(4.5F, 3, 10);
        this.setPartRotation(this.wingRight, 0, 3.141592653589793F * 0.5F, 0);

        // The three spine pieces share the pivot (0, 2, 2), which setLivingAnimations moves as one
        // while the entity sits.
        this.spine = new ModelRenderer(this, 80, 0);
        this.spine.addBox(-5, 0, -3, 10, 1, 8);
        this.spine.setRotationPoint(0, 2, 2);

        this.spineLeft = new ModelRenderer(this, 106, 9);
        this.spineLeft.addBox(-1.5F, -1, -3, 3, 1, 2);
        this.spineLeft.setRotationPoint(0, 2, 2);

        this.spineRight = new ModelRenderer(this, 80, 9);
        this.spineRight.addBox(-4, -1, 3, 8, 1, 2);
        this.spineRight.setRotationPoint(0, 2, 2);

        // Each tip shares its flap's pivot, and its box starts at y 6, where the 6-long flap ends.
        this.flapRightTip = new ModelRenderer(this, 74, 0);
        this.flapRightTip.addBox(-0.5F, 6, -1, 1, 2, 2);
        this.flapRightTip.setRotationPoint(5, 3, 2);

        this.flapRight = new ModelRenderer(this, 70, 0);
        this.flapRight.addBox(-0.5F, 0, -0.5F, 1, 6, 1);
        this.flapRight.setRotationPoint(5, 3, 2);

        this.flapLeftTip = new ModelRenderer(this, 74, 4);
        this.flapLeftTip.addBox(-0.5F, 6, -1, 1, 2, 2);
        this.flapLeftTip.setRotationPoint(-5, 3, 2);

        this.flapLeft = new ModelRenderer(this, 80, 0);
        this.flapLeft.addBox(-0.5F, 0, -0.5F, 1, 6, 1);
        this.flapLeft.setRotationPoint(-5, 3, 2);

        this.whiskerRight = new ModelRenderer(this, 74, 13);
        this.whiskerRight.addBox(1.5F, -8F, -4F, 1, 2, 2);
        this.whiskerRight.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.whiskerRight, 0.5235987755982988F, 0.0F, 0.0F);
        this.whiskerLeft = new ModelRenderer(this, 74, 13);
        this.whiskerLeft.addBox(-2.5F, -8F, -4F, 1, 2, 2);
        this.whiskerLeft.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.whiskerLeft, 0.5235987755982988F, 0.0F, 0.0F);

        this.finRight = new ModelRenderer(this, 44, 10);
        // The fins have zero width in x, so each is a flat plane 3 high and 16 long.
        this.finRight.addBox(2.6F, -6F, -6F, 0, 3, 16);
        this.finRight.setRotationPoint(0F, 4F, -10F);
        this.finLeft = new ModelRenderer(this, 44, 5);
        this.finLeft.addBox(-2.6F, -6F, -6F, 0, 3, 16);
        this.finLeft.setRotationPoint(0F, 4F, -10F);
        this.tail = new ModelRenderer(this, 58, 0);
        this.tail.addBox(-1F, -11.5F, 5F, 2, 16, 4);
        this.tail.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.tail, 0.5235987755982988F, 0.0F, 0.0F);
        this.neck = new ModelRenderer(this, 80, 12);
        // The last argument inflates the neck box by 0.2 on every side.
        this.neck.addBox(-2.5F, -10.1F, -7F, 5, 5, 12, 0.2F);
        this.neck.setRotationPoint(0F, 4F, -10F);
        this.setPartRotation(this.neck, 0.5235987755982988F, 0.0F, 0.0F);
    }

    /**
     * Renders the model parts.
     *
     * <p>Neck, spine, flaps and whiskers are rendered only when on the ground and sitting,
     * the fins only when also carrying an item. When not on the ground, legs, head and body
     * are scaled by the creature's scale using {@link org.lwjgl.opengl.GL11#glScalef}.
     * In the single-flap states the ears are rendered instead of the horns, and the wings
     * only while on the ground and hovering.</p>
     */
    @Override
    public void render(Entity entity, float timeStep2, float timeStep1, float ticksExisted, float headHorizontalCameraTiltRotationInRadians, float headVerticalCameraTiltRotationInRadians, float scaleFactor) {

        // Unchecked cast: any entity that is not an EntityHorse throws here.
        EntityHorse entityCreature = (EntityHorse) entity;

        int state = entityCreature.getState();

        // Partial tick 0 gives the flap progress with no interpolation; it only picks the
        // translation for the scaled body group.
        float flap = entityCreature.getFlapProgress(0F);

        boolean onGround = entityCreature.isOnGround();
        // Sitting and hovering count only on the ground, so no airborne state shows the sitting
        // extras or the wings.
        boolean sit = onGround && entityCreature.isSitting();
        boolean glide = onGround && entityCreature.isHovering();
        // Only states 1 and 2 swap the horns for the ears.
        boolean singleFlap = state == 1 || state == 2;
        float scale = entityCreature.getScale();
        boolean canCarry = entityCreature.heldItem != null;

        // The sitting extras are drawn before any scaling, at full size.
        if (sit) {
            this.neck.render(scaleFactor);
            this.spine.render(scaleFactor);
            this.spineLeft.render(scaleFactor);
            this.spineRight.render(scaleFactor);
            this.flapRight.render(scaleFactor);
            this.flapRightTip.render(scaleFactor);
            this.flapLeft.render(scaleFactor);
            this.flapLeftTip.render(scaleFactor);
            this.whiskerRight.render(scaleFactor);
            this.whiskerLeft.render(scaleFactor);

            if (canCarry) {
                this.finRight.render(scaleFactor);
                this.finLeft.render(scaleFactor);
            }
        }

        // Example at scale 0.5: the legs are scaled by (0.5, 0.75, 0.5), so they keep more height
        // than width, and are then translated 0.475 on Y in the scaled space.
        if (!onGround) {
            GL11.glPushMatrix();
            GL11.glScalef(scale, 0.5F + 0.5F * scale, scale);
            GL11.glTranslatef(0.0F, 0.95F * (1.0F - scale), 0.0F);
        }

        this.frontLeftUpper.render(scaleFactor);
        this.frontLeftLower.render(scaleFactor);
        this.frontLeftFoot.render(scaleFactor);

        this.frontRightUpper.render(scaleFactor);
        this.frontRightLower.render(scaleFactor);
        this.frontRightFoot.render(scaleFactor);

        this.hindLeftUpper.render(scaleFactor);
        this.hindLeftLower.render(scaleFactor);
        this.hindLeftFoot.render(scaleFactor);

        this.hindRightUpper.render(scaleFactor);
        this.hindRightLower.render(scaleFactor);
        this.hindRightFoot.render(scaleFactor);

        // Popping and pushing again gives each group a fresh scale instead of stacking it on the
        // legs' scale; the three pushes and three pops stay paired because onGround is fixed for
        // the whole call.
        if (!onGround) {
            GL11.glPopMatrix();
            GL11.glPushMatrix();

            // The head group scales evenly and is translated by 1.35 * (1 - scale); at scale 0.5
            // that is 0.675.
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(0F, 1.35F * (1.0F - scale), 0F);
        }

        this.head.render(scaleFactor);
        this.mouth.render(scaleFactor);
        this.snout.render(scaleFactor);
        this.jaw.render(scaleFactor);
        this.chest.render(scaleFactor);
        this.tail.render(scaleFactor);

        if (!onGround) {
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // The body shrinks less than the other groups: at scale 0.5, a = 0.5 + 0.5 * 0.25 =
            // 0.625.
            float a = 0.5F + 0.5F * scale * scale;
            GL11.glScalef(a, a, a);

            if (flap <= 0.0F) {
                GL11.glTranslatef(0.0F, 1.35F * (1.0F - scale), 0.0F);
            } else {
                // A positive flap blends the Y shift between factors 0.9 and 1.35 and adds a Z
                // shift. Example: at scale 0.5 and flap 1, Y is 0.45 and Z is 0.075.
                GL11.glTranslatef(0F, 0.9F * (1.0F - scale) * flap + 1.35F * (1.0F - scale) * (1.0F - flap), 0.15F * (1.0F - scale) * flap);
            }
        }

        if (singleFlap) {
            this.earLeft.render(scaleFactor);
            this.earRight.render(scaleFactor);
        } else {
            this.hornLeft.render(scaleFactor);
            this.hornRight.render(scaleFactor);
        }

        // Rendering the body also draws its bodyUpper and bodyLower children under the body's
        // transform.
        this.body.render(scaleFactor);

        if (!onGround) {
            GL11.glPopMatrix();
        }

        // The wings are drawn after the last pop, so they are never scaled.
        if (glide) {
            this.wingLeft.render(scaleFactor);
            this.wingRight.render(scaleFactor);
        }
    }

    /**
     * Sets all three Euler rotation angles on a {@link ModelRenderer}.
     * Convenience wrapper used by the constructor.
     *
     * @param model The part to rotate.
     * @param x     Pitch angle in radians.
     * @param y     Yaw angle in radians.
     * @param z     Roll angle in radians.
     */
    public void setPartRotation(ModelRenderer model, float x, float y, float z) {
        model.rotateAngleX = x;
        model.rotateAngleY = y;
        model.rotateAngleZ = z;
    }

    /**
     * Linearly interpolates between two angles (in degrees) along the shortest path,
     * with the difference wrapped to [-180, 180).
     *
     * @param prevYawOffset First angle in degrees.
     * @param yawOffset     Second angle in degrees.
     * @param partialTicks  Interpolation factor.
     * @return Interpolated angle in degrees.
     */
    public float interpolateAngle(float prevYawOffset, float yawOffset, float partialTicks) {
        float difference;
        // The loop adds 360 until the difference is at least -180, and the while subtracts 360
        // until it is below 180. Example: from 170 to -170 the raw difference -340 becomes 20, and
        // a factor of 0.5 returns 180. The returned angle itself is not wrapped.
        for (difference = yawOffset - prevYawOffset; difference < -180.0F; difference += 360.0F) {
        }

        while (difference >= 180.0F) {
            difference -= 360.0F;
        }

        return prevYawOffset + partialTicks * difference;
    }

    /**
     * Called each frame before {@link #render} to update all part transforms based on
     * the entity's current animation state.
     *
     * <p>Body pitch, yaw, and position are linearly blended between a standing pose, a
     * sit pose ({@link EntityCreature#getSitProgress}) and a flap pose. Leg swing is
     * scaled by the standing share. While biting, the mouth swings sinusoidally around Y.</p>
     */
    @Override
    public void setLivingAnimations(LivingEntity entityLiving, float timeStep2, float timeStep1, float partialTickTime) {
        super.setLivingAnimations(entityLiving, timeStep2, timeStep1, partialTickTime);

        // Head yaw and body yaw are both interpolated by the partial tick, and their difference is
        // the head's turn relative to the body.
        float yawWithOffset = interpolateAngle(entityLiving.prevRotationYawHead, entityLiving.rotationYawHead, partialTickTime);
        float yawOffset = interpolateAngle(entityLiving.prevRenderYawOffset, entityLiving.renderYawOffset, partialTickTime);
        float pitch = entityLiving.prevRotationPitch + (entityLiving.rotationPitch - entityLiving.prevRotationPitch) * partialTickTime;

        float yawBodyRelativeToYawWithOffset = yawWithOffset - yawOffset;
        // 57.295776 is degrees per radian; the yaw difference is divided by it the same way below.
        float pitchInRadians = pitch / 57.295776F;

        // The head turn applied to the body group is clamped to plus or minus 20 degrees.
        if (yawBodyRelativeToYawWithOffset > 20.0F) {
            yawBodyRelativeToYawWithOffset = 20.0F;
        }

        if (yawBodyRelativeToYawWithOffset < -20.0F) {
            yawBodyRelativeToYawWithOffset = -20.0F;

        }

        // Above a swing amount of 0.2, a bob of sin(timeStep2 * 0.4) * 0.15 * timeStep1 is added
        // to the pitch; at timeStep1 1 it reaches plus or minus 0.15 rad.
        if (timeStep1 > 0.2F) {
            pitchInRadians += MathHelper.sin(timeStep2 * 0.4F) * 0.15F * timeStep1;
        }

        EntityHorse entityCreature = (EntityHorse) entityLiving;

        float flap = entityCreature.getFlapProgress(partialTickTime);
        float sit = entityCreature.getSitProgress(partialTickTime);
        // stand is the weight of the standing pose in the blends below; sit 0.25 gives stand 0.75.
        float stand = 1.0F - sit;
        float split = entityCreature.getSpreadProgress(partialTickTime);
        // isAggressive is an int; any nonzero value counts as biting.
        boolean isBiting = entityCreature.isAggressive != 0;
        boolean isSitting = entityCreature.isSitting();
        boolean canCarry = entityCreature.heldItem != null;

        // Tick count plus partial tick, so the fly swing and bite wobble advance even when the
        // entity is not walking.
        float time = entityLiving.ticksExisted + partialTickTime;
        // The gait wave runs in [-1, 1] and is offset by PI; the front legs scale it by timeStep1
        // where used, and hindLimbsSwing already includes timeStep1 and a 0.8 factor.
        float frontLimbsSwing = MathHelper.sin(timeStep2 * 0.6662F + 3.1415927F * 1);
        float hindLimbsSwing = frontLimbsSwing * 0.8F * timeStep1;

        // These stand-pose values are reset first because the blends below read the same fields
        // back. Without the reset, each frame would blend the previous frame's result and the pose
        // would drift.
        this.body.rotationPointY = 4;
        this.body.rotationPointZ = -10;
        this.mouth.rotationPointY = 3;
        this.snout.rotationPointZ = 14;
        this.wingRight.rotationPointY = 3;
        this.wingRight.rotationPointZ = 10;
        this.head.rotateAngleX = 0;
        this.body.rotateAngleX = 0.5235987755982988F + pitchInRadians;
        this.body.rotateAngleY = yawBodyRelativeToYawWithOffset / 57.295776F;
        // The standing pose weighs 1 - max(sit, flap). Example: sit 1 gives 0.2618 + pitch; flap 1
        // gives 2.18166; sit 0.5 with flap 0 gives 0.5 * (0.2618 + p) + 0.5 * (0.5236 + p) =
        // 0.3927 + p.
        this.body.rotateAngleX = sit * (0.2617993877991494F + pitchInRadians) + flap * 2.18166F + (1 - Math.max(sit, flap)) * this.body.rotateAngleX;
        // Flap adds no yaw term, so at full flap the body's yaw is 0.
        this.body.rotateAngleY = sit * (yawBodyRelativeToYawWithOffset / 57.295776F) + (1 - Math.max(sit, flap)) * this.body.rotateAngleY;
        // Pivot Y is 4 when standing, -6 at full sit and 11 at full flap; pivot Z goes from -10 to
        // -1 sitting and stays -10 at full flap.
        this.body.rotationPointY = sit * -6F + flap * 11F + (1 - Math.max(sit, flap)) * this.body.rotationPointY;
        this.body.rotationPointZ = sit * -1F + flap * -10F + (1 - Math.max(sit, flap)) * this.body.rotationPointZ;
        // These parts blend only by sit and stand, so flap progress does not move them.
        this.mouth.rotationPointY = sit * 9F + stand * this.mouth.rotationPointY;
        this.snout.rotationPointZ = sit * 18F + stand * this.snout.rotationPointZ;
        this.wingRight.rotationPointY = sit * 5.5F + stand * this.wingRight.rotationPointY;
        this.wingRight.rotationPointZ = sit * 15F + stand * this.wingRight.rotationPointZ;
        this.head.rotateAngleX = sit * -0.7853981633974483F + stand * this.head.rotateAngleX;
        // Horns, ears, chest and tail are not children of the body, so they copy its pivot and
        // angles here to move with it.
        this.hornLeft.rotationPointY = this.body.rotationPointY;
        this.hornRight.rotationPointY = this.body.rotationPointY;
        this.earLeft.rotationPointY = this.body.rotationPointY;
        this.earRight.rotationPointY = this.body.rotationPointY;
        this.chest.rotationPointY = this.body.rotationPointY;
        this.bodyUpper.rotationPointY = 0.02F;
        this.bodyLower.rotationPointY = 0.0F;
        this.tail.rotationPointY = this.body.rotationPointY;
        this.hornLeft.rotationPointZ = this.body.rotationPointZ;
        this.hornRight.rotationPointZ = this.body.rotationPointZ;
        this.earLeft.rotationPointZ = this.body.rotationPointZ;
        this.earRight.rotationPointZ = this.body.rotationPointZ;
        this.chest.rotationPointZ = this.body.rotationPointZ;
        // Spread progress moves the upper and lower body children apart by up to 1 unit each in Z.
        this.bodyUpper.rotationPointZ = 0.02F + -1F * split;
        this.bodyLower.rotationPointZ = 0.0F + 1F * split;
        this.tail.rotationPointZ = this.body.rotationPointZ;
        this.hornLeft.rotateAngleX = this.body.rotateAngleX;
        this.hornRight.rotateAngleX = this.body.rotateAngleX;
        this.earLeft.rotateAngleX = this.body.rotateAngleX;
        this.earRight.rotateAngleX = this.body.rotateAngleX;
        this.chest.rotateAngleX = this.body.rotateAngleX;
        // At full spread the upper child tilts -0.0942 rad (-5.4 degrees) and the lower one 0.1571
        // rad (9 degrees).
        this.bodyUpper.rotateAngleX = 0.0F - 0.09424778F * split;
        this.bodyLower.rotateAngleX = 0.0F + 0.15707964F * split;
        this.tail.rotateAngleX = this.body.rotateAngleX;
        this.hornLeft.rotateAngleY = this.body.rotateAngleY;
        this.hornRight.rotateAngleY = this.body.rotateAngleY;
        this.earLeft.rotateAngleY = this.body.rotateAngleY;
        this.earRight.rotateAngleY = this.body.rotateAngleY;
        this.chest.rotateAngleY = this.body.rotateAngleY;
        this.bodyUpper.rotateAngleY = 0.0F;
        this.bodyLower.rotateAngleY = 0.0F;
        this.tail.rotateAngleY = this.body.rotateAngleY;
        // The wings pitch in opposite directions by a fifth of the hind gait swing.
        this.wingLeft.rotateAngleX = hindLimbsSwing / 5F;
        this.wingRight.rotateAngleX = -hindLimbsSwing / 5F;

        /** PI / 2 */
        float pi2 = 1.5707964F;
        /** PI * 3 / 2 */
        float pi34 = 4.712389F;
        /** -PI / 3 */
        float frontLegSpreadAngle = -1.047197551F;
        // Full sit splays the front legs by 0.2618 rad (15 degrees).
        float legSplayAngle = 0.2617994F * sit;
        // flySwing depends only on time, with a period of about 10.5 ticks (2 * PI / 0.6).
        float flySwing = MathHelper.sin(time * 0.6F + 3.1415927F * 1);
        float hindSitPointY = -2F;
        float hindStandPointY = 9F;
        float hindSitPointZ = -2F;
        float hindStandPointZ = -8F;
        // The hind pivot moves from (y 9, z -8) standing to (y -2, z -2) sitting; the right leg
        // copies the left one.
        this.hindLeftUpper.rotationPointY = sit * hindSitPointY + stand * hindStandPointY;
        this.hindLeftUpper.rotationPointZ = sit * hindSitPointZ + stand * hindStandPointZ;
        this.hindRightUpper.rotationPointY = this.hindLeftUpper.rotationPointY;
        this.hindRightUpper.rotationPointZ = this.hindLeftUpper.rotationPointZ;
        // The lower leg pivot is placed 7 units from the upper pivot: Y gains 7 * cos(angle) and
        // Z gains 7 * sin(angle). Example: at angle 0, Y gains 7 (down the leg) and Z is unchanged.
        this.frontLeftLower.rotationPointY = this.frontLeftUpper.rotationPointY + MathHelper.sin(pi2 + legSplayAngle + stand * -frontLimbsSwing * 0.5F * timeStep1) * 7;
        this.frontLeftLower.rotationPointZ = this.frontLeftUpper.rotationPointZ + MathHelper.cos(pi34 + legSplayAngle + stand * -frontLimbsSwing * 0.5F * timeStep1) * 7;
        this.frontRightLower.rotationPointY = this.frontRightUpper.rotationPointY + MathHelper.sin(pi2 + legSplayAngle + stand * frontLimbsSwing * 0.5F * timeStep1) * 7;
        this.frontRightLower.rotationPointZ = this.frontRightUpper.rotationPointZ + MathHelper.cos(pi34 + legSplayAngle + stand * frontLimbsSwing * 0.5F * timeStep1) * 7;
        // The sitting hind angle is -PI/3 plus flySwing, and the standing one is the gait swing;
        // the right leg takes the opposite swing, so the legs alternate.
        float hindLeftUpperAngle = (frontLegSpreadAngle + flySwing) * sit + hindLimbsSwing * stand;
        float hindRightUpperAngle = (frontLegSpreadAngle + -flySwing) * sit + -hindLimbsSwing * stand;
        this.hindLeftLower.rotationPointY = this.hindLeftUpper.rotationPointY + MathHelper.sin(pi2 + hindLeftUpperAngle) * 7;
        this.hindLeftLower.rotationPointZ = this.hindLeftUpper.rotationPointZ + MathHelper.cos(pi34 + hindLeftUpperAngle) * 7;
        this.hindRightLower.rotationPointY = this.hindRightUpper.rotationPointY + MathHelper.sin(pi2 + hindRightUpperAngle) * 7;
        this.hindRightLower.rotationPointZ = this.hindRightUpper.rotationPointZ + MathHelper.cos(pi34 + hindRightUpperAngle) * 7;
        this.frontLeftUpper.rotateAngleX = legSplayAngle + -frontLimbsSwing * 0.5F * timeStep1 * stand;
        // With s = frontLimbsSwing * 0.5 * timeStep1, the standing term is -s - max(0, s), so the
        // joint bends farther one way. Example: s = 0.3 gives -0.6, while s = -0.3 gives 0.3.
        this.frontLeftLower.rotateAngleX = -0.08726646F * sit + (-frontLimbsSwing * 0.5F * timeStep1 - Math.max(0.0F, frontLimbsSwing * 0.5F * timeStep1)) * stand;
        // Feet copy the lower segment's angle here and its pivot further down, so each foot stays
        // on its lower segment.
        this.frontLeftFoot.rotateAngleX = this.frontLeftLower.rotateAngleX;
        this.frontRightUpper.rotateAngleX = legSplayAngle + frontLimbsSwing * 0.5F * timeStep1 * stand;
        this.frontRightLower.rotateAngleX = -0.08726646F * sit + (frontLimbsSwing * 0.5F * timeStep1 - Math.max(0.0F, -frontLimbsSwing * 0.5F * timeStep1)) * stand;
        this.frontRightFoot.rotateAngleX = this.frontRightLower.rotateAngleX;
        this.hindLeftUpper.rotateAngleX = hindLeftUpperAngle;
        // Sitting bends the lower hind segment beyond the upper one by PI * max(0, 0.2 + 0.2 *
        // flySwing), from 0 up to 0.4 PI; at flySwing 0 that is 36 degrees more.
        this.hindLeftLower.rotateAngleX = (this.hindLeftUpper.rotateAngleX + (float) Math.PI * Math.max(0.0F, 0.2F + flySwing * 0.2F)) * sit + (hindLimbsSwing + Math.max(0.0F, frontLimbsSwing * 0.5F * timeStep1)) * stand;
        this.hindLeftFoot.rotateAngleX = this.hindLeftLower.rotateAngleX;
        this.hindRightUpper.rotateAngleX = hindRightUpperAngle;
        this.hindRightLower.rotateAngleX = (this.hindRightUpper.rotateAngleX + (float) Math.PI * Math.max(0.0F, 0.2F - flySwing * 0.2F)) * sit + (-hindLimbsSwing + Math.max(0.0F, -frontLimbsSwing * 0.5F * timeStep1)) * stand;
        this.hindRightFoot.rotateAngleX = this.hindRightLower.rotateAngleX;
        this.frontLeftFoot.rotationPointZ = this.frontLeftLower.rotationPointZ;
        this.frontLeftFoot.rotationPointY = this.frontLeftLower.rotationPointY;
        this.frontRightFoot.rotationPointZ = this.frontRightLower.rotationPointZ;
        this.frontRightFoot.rotationPointY = this.frontRightLower.rotationPointY;
        this.hindLeftFoot.rotationPointZ = this.hindLeftLower.rotationPointZ;
        this.hindLeftFoot.rotationPointY = this.hindLeftLower.rotationPointY;
        this.hindRightFoot.rotationPointZ = this.hindRightLower.rotationPointZ;
        this.hindRightFoot.rotationPointY = this.hindRightLower.rotationPointY;

        // These parts are posed only while isSitting is true and otherwise keep their last values;
        // render shows them only when the entity is also on the ground.
        if (isSitting) {
            // 2 matches the spine's pivot from the constructor, so at sit 0 the spine is back at
            // (2, 2).
            float customOffset = 2.0F;
            this.spine.rotationPointY = sit * 0.5F + stand * customOffset;
            this.spine.rotationPointZ = sit * 11F + stand * customOffset;
            this.spineLeft.rotationPointY = this.spine.rotationPointY;
            this.spineRight.rotationPointY = this.spine.rotationPointY;
            this.flapRight.rotationPointY = this.spine.rotationPointY;
            this.flapLeft.rotationPointY = this.spine.rotationPointY;
            this.flapRightTip.rotationPointY = this.spine.rotationPointY;
            this.flapLeftTip.rotationPointY = this.spine.rotationPointY;
            // The left wing copies the right wing's sit-blended Y and Z pivot but keeps its own x
            // of -7.5.
            this.wingLeft.rotationPointY = this.wingRight.rotationPointY;
            this.spineLeft.rotationPointZ = this.spine.rotationPointZ;
            this.spineRight.rotationPointZ = this.spine.rotationPointZ;
            this.flapRight.rotationPointZ = this.spine.rotationPointZ;
            this.flapLeft.rotationPointZ = this.spine.rotationPointZ;
            this.flapRightTip.rotationPointZ = this.spine.rotationPointZ;
            this.flapLeftTip.rotationPointZ = this.spine.rotationPointZ;
            this.wingLeft.rotationPointZ = this.wingRight.rotationPointZ;
            // The spine pieces take the head's pitch, which is -PI/4 at full sit.
            this.spine.rotateAngleX = this.head.rotateAngleX;
            this.spineLeft.rotateAngleX = this.head.rotateAngleX;
            this.spineRight.rotateAngleX = this.head.rotateAngleX;
            this.finRight.rotationPointY = this.body.rotationPointY;
            this.finLeft.rotationPointY = this.body.rotationPointY;
            this.neck.rotationPointY = this.body.rotationPointY;
            this.whiskerRight.rotationPointY = this.body.rotationPointY;
            this.whiskerLeft.rotationPointY = this.body.rotationPointY;
            this.finRight.rotationPointZ = this.body.rotationPointZ;
            this.finLeft.rotationPointZ = this.body.rotationPointZ;
            this.neck.rotationPointZ = this.body.rotationPointZ;
            this.whiskerRight.rotationPointZ = this.body.rotationPointZ;
            this.whiskerLeft.rotationPointZ = this.body.rotationPointZ;
            // The fins take the raw interpolated pitch, not the body's blended angle.
            this.finRight.rotateAngleX = pitchInRadians;
            this.finLeft.rotateAngleX = pitchInRadians;
            this.neck.rotateAngleX = this.body.rotateAngleX;
            this.whiskerRight.rotateAngleX = this.body.rotateAngleX;
            this.whiskerLeft.rotateAngleX = this.body.rotateAngleX;
            this.neck.rotateAngleY = this.body.rotateAngleY;
            this.finRight.rotateAngleY = this.body.rotateAngleY;
            this.finLeft.rotateAngleY = this.body.rotateAngleY;
            this.whiskerRight.rotateAngleY = this.body.rotateAngleY;
            this.whiskerLeft.rotateAngleY = this.body.rotateAngleY;

            // While an item is held, all four flap pieces are held at -PI/3 (-60 degrees) pitch
            // with no roll.
            if (canCarry) {
                this.flapRight.rotateAngleX = -1.0471976F;
                this.flapRightTip.rotateAngleX = -1.0471976F;
                this.flapLeft.rotateAngleX = -1.0471976F;
                this.flapLeftTip.rotateAngleX = -1.0471976F;
                this.flapRight.rotateAngleZ = 0;
                this.flapRightTip.rotateAngleZ = 0;
                this.flapLeft.rotateAngleZ = 0;
                this.flapLeftTip.rotateAngleZ = 0;
            } else {
                // Without an item, the flaps pitch with a third of the hind swing and roll with a
                // fifth of it, the two sides rolling in opposite directions.
                this.flapRight.rotateAngleX = hindLimbsSwing / 3F;
                this.flapRightTip.rotateAngleX = hindLimbsSwing / 3F;
                this.flapLeft.rotateAngleX = hindLimbsSwing / 3F;
                this.flapLeftTip.rotateAngleX = hindLimbsSwing / 3F;
                this.flapRight.rotateAngleZ = hindLimbsSwing / 5F;
                this.flapRightTip.rotateAngleZ = hindLimbsSwing / 5F;
                this.flapLeft.rotateAngleZ = -hindLimbsSwing / 5F;
                this.flapLeftTip.rotateAngleZ = -hindLimbsSwing / 5F;
            }
        }

        // The mouth opens as the swing amount grows and is capped at 0. Example: timeStep1 0 gives
        // -1.3089 (about -75 degrees), timeStep1 0.5 gives -0.5589, and from about 0.873 upward
        // the value is 0.
        float mouthPullAngle = -1.3089F + timeStep1 * 1.5F;

        if (mouthPullAngle > 0.0F) {
            mouthPullAngle = 0.0F;
        }

        // Biting sways the mouth about Y by sin(time * 0.7), within plus or minus 1 rad, and
        // clears the pull angle.
        if (isBiting) {
            this.mouth.rotateAngleY = MathHelper.sin(time * 0.7F);
            mouthPullAngle = 0.0F;
        } else {
            this.mouth.rotateAngleY = 0.0F;
        }

        // Jaw and snout take the mouth's yaw and pivot, so the three parts move as one piece.
        this.jaw.rotateAngleY = this.mouth.rotateAngleY;
        this.snout.rotateAngleY = this.mouth.rotateAngleY;
        this.jaw.rotationPointY = this.mouth.rotationPointY;
        this.snout.rotationPointY = this.mouth.rotationPointY;
        this.jaw.rotationPointZ = this.mouth.rotationPointZ;
        this.snout.rotationPointZ = this.mouth.rotationPointZ;
        this.mouth.rotateAngleX = mouthPullAngle;
        this.snout.rotateAngleX = mouthPullAngle;
        // The jaw keeps an extra -0.2618 rad (15 degrees) below the mouth's pitch.
        this.jaw.rotateAngleX = -0.2618F + mouthPullAngle;
    }
}
