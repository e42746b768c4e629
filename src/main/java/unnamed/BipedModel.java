/*
 * Builds a humanoid figure from boxes in the constructor, then poses and draws it each frame.
 * render first calls setRotationAngles, which rewrites part angles and pivot points from limb
 * swing, age, head yaw and pitch, and from the state fields isRiding, onGround, heldItemLeft,
 * heldItemRight, isSneak and aimedBow, so callers set those fields before render. When isChild is
 * set, the head and the rest are drawn under separate GL scale and translate steps. renderEar and
 * renderCape draw their parts separately; renderEar copies the head's angles, so it shows the pose
 * left by the last setRotationAngles call.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BipedModel extends ModelBase
{
     public ModelRenderer head;
     public ModelRenderer headwear;
     public ModelRenderer body;
     public ModelRenderer rightArm;
     public ModelRenderer leftArm;
     public ModelRenderer rightLeg;
     public ModelRenderer leftLeg;
     public ModelRenderer ear;
     public ModelRenderer cape;
    
    /**
     * A nonzero value halves that arm's swing and tilts it forward by 0.314 rad times the value;
     * for example, 1 on an arm swung to 0.4 gives 0.2 - 0.314 = -0.114.
     */
    public int heldItemLeft;
    public int heldItemRight;
    /**
     * When set, the body leans forward and the leg and head pivots move; when clear, those pivots
     * are reset to fixed values on every pose call.
     */
    public boolean isSneak;
    /** Raises both arms forward, following the head's rotation. */
    public boolean aimedBow;

    public BipedModel()
    {
        this(0.0F);
    }

    public BipedModel(float scale)
    {
        this(scale, 0.0F, 64, 32);
    }

    /**
     * scale is passed to every addBox to inflate each box, and headwear gets scale + 0.5 so it
     * sits just outside the head. yOffset shifts the pivots of the head, headwear, body, arms and
     * legs; the cape and ear get no pivot here. The left limbs reuse the right limbs' texture
     * offsets with mirror set.
     */
    public BipedModel(float scale, float yOffset, int textureWidth, int textureHeight)
    {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
        this.cape = new ModelRenderer(this, 0, 0);
        this.cape.addBox(-5.0F, 0.0F, -1.0F, 10, 16, 1, scale);
        this.ear = new ModelRenderer(this, 24, 0);
        this.ear.addBox(-3.0F, -6.0F, -1.0F, 6, 6, 1, scale);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
        this.head.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
        this.headwear = new ModelRenderer(this, 32, 0);
        this.headwear.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F);
        this.headwear.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, scale);
        this.body.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
        this.rightArm = new ModelRenderer(this, 40, 16);
        this.rightArm.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        // Arms pivot at x = -5 and 5, y = 2, the shoulders of the 8-wide body.
        this.rightArm.setRotationPoint(-5.0F, 2.0F + yOffset, 0.0F);
        this.leftArm = new ModelRenderer(this, 40, 16);
        this.leftArm.mirror = true;
        this.leftArm.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        this.leftArm.setRotationPoint(5.0F, 2.0F + yOffset, 0.0F);
        this.rightLeg = new ModelRenderer(this, 0, 16);
        this.rightLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        // Legs pivot at x = -1.9 and 1.9, y = 12, the bottom of the 12-tall body.
        this.rightLeg.setRotationPoint(-1.9F, 12.0F + yOffset, 0.0F);
        this.leftLeg = new ModelRenderer(this, 0, 16);
        this.leftLeg.mirror = true;
        this.leftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        this.leftLeg.setRotationPoint(1.9F, 12.0F + yOffset, 0.0F);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scaleFactor)
    {
        // The pose is set before any part is drawn, so every part renders in the current frame's
        // pose.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scaleFactor, entity);

        if (this.isChild)
        {
            // A child's head is drawn at 1.5/2 = 0.75 scale and the rest at 1/2. Each push/pop
            // pair keeps its scale and translate from reaching the other group or later drawing.
            float childScale = 2.0F;
            GL11.glPushMatrix();
            GL11.glScalef(1.5F / childScale, 1.5F / childScale, 1.5F / childScale);
            GL11.glTranslatef(0.0F, 16.0F * scaleFactor, 0.0F);
            this.head.render(scaleFactor);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glScalef(1.0F / childScale, 1.0F / childScale, 1.0F / childScale);
            GL11.glTranslatef(0.0F, 24.0F * scaleFactor, 0.0F);
            this.body.render(scaleFactor);
            this.rightArm.render(scaleFactor);
            this.leftArm.render(scaleFactor);
            this.rightLeg.render(scaleFactor);
            this.leftLeg.render(scaleFactor);
            this.headwear.render(scaleFactor);
            GL11.glPopMatrix();
        }
        else
        {
            this.head.render(scaleFactor);
            this.body.render(scaleFactor);
            this.rightArm.render(scaleFactor);
            this.leftArm.render(scaleFactor);
            this.rightLeg.render(scaleFactor);
            this.leftLeg.render(scaleFactor);
            this.headwear.render(scaleFactor);
        }
    }

    /**
     * Sets the models various rotation angles.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scaleFactor, Entity entity)
    {
        // Converts degrees to radians: 180/π ≈ 57.30, so a headYaw of 90 gives about 1.571 rad.
        this.head.rotateAngleY = headYaw / (180F / (float)Math.PI);
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        this.headwear.rotateAngleY = this.head.rotateAngleY;
        this.headwear.rotateAngleX = this.head.rotateAngleX;
        // Adding π flips the cosine, so each arm swings against the other and against its own leg.
        // Arms use amplitude 2 * 0.5 = 1.0 and legs 1.4; at limbSwing 0 and amount 1, the right
        // arm is -1, the left arm 1, the right leg 1.4 and the left leg -1.4.
        this.rightArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.leftArm.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.rightArm.rotateAngleZ = 0.0F;
        this.leftArm.rotateAngleZ = 0.0F;
        this.rightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.leftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightLeg.rotateAngleY = 0.0F;
        this.leftLeg.rotateAngleY = 0.0F;

        // While riding, arms tilt a further -π/5, legs are set to -2π/5 and splayed ±π/10 around
        // Y.
        if (this.isRiding)
        {
            this.rightArm.rotateAngleX += -0.62831855F;
            this.leftArm.rotateAngleX += -0.62831855F;
            this.rightLeg.rotateAngleX = -1.2566371F;
            this.leftLeg.rotateAngleX = -1.2566371F;
            this.rightLeg.rotateAngleY = 0.31415927F;
            this.leftLeg.rotateAngleY = -0.31415927F;
        }

        if (this.heldItemLeft != 0)
        {
            this.leftArm.rotateAngleX = this.leftArm.rotateAngleX * 0.5F - 0.31415927F * (float)this.heldItemLeft;
        }

        if (this.heldItemRight != 0)
        {
            this.rightArm.rotateAngleX = this.rightArm.rotateAngleX * 0.5F - 0.31415927F * (float)this.heldItemRight;
        }

        // Arm Y angles are reset here because the swing block below only adds to them.
        this.rightArm.rotateAngleY = 0.0F;
        this.leftArm.rotateAngleY = 0.0F;
        float progress;
        float curve;

        // The block runs only when onGround is above -9990. Any value
        // at or below that skips it.
        if (this.onGround > -9990.0F)
        {
            // Body twist is sin(2π√p) * 0.2. It is 0 at p = 0 and peaks at 0.2 rad when √p = 0.25,
            // i.e. p = 0.0625.
            progress = this.onGround;
            this.body.rotateAngleY = MathHelper.sin(MathHelper.sqrt(progress) * (float)Math.PI * 2.0F) * 0.2F;
            // Moves the shoulder pivots around a circle of radius 5 so they follow the twist; at
            // twist 0 this gives x = -5 and 5, z = 0, the constructor's positions.
            this.rightArm.rotationPointZ = MathHelper.sin(this.body.rotateAngleY) * 5.0F;
            this.rightArm.rotationPointX = -MathHelper.cos(this.body.rotateAngleY) * 5.0F;
            this.leftArm.rotationPointZ = -MathHelper.sin(this.body.rotateAngleY) * 5.0F;
            this.leftArm.rotationPointX = MathHelper.cos(this.body.rotateAngleY) * 5.0F;
            this.rightArm.rotateAngleY += this.body.rotateAngleY;
            this.leftArm.rotateAngleY += this.body.rotateAngleY;
            this.leftArm.rotateAngleX += this.body.rotateAngleY;
            // Eases the progress as 1 - (1 - p)^4; at p = 0.5 that is 1 - 0.0625 = 0.9375, and
            // curve = sin(0.9375π) ≈ 0.195.
            progress = 1.0F - this.onGround;
            progress *= progress;
            progress *= progress;
            progress = 1.0F - progress;
            curve = MathHelper.sin(progress * (float)Math.PI);
            // The extra lift grows with sin(pπ) and depends on how far the head pitch is from 0.7
            // rad.
            float headFactor = MathHelper.sin(this.onGround * (float)Math.PI) * -(this.head.rotateAngleX - 0.7F) * 0.75F;
            this.rightArm.rotateAngleX = (float)((double)this.rightArm.rotateAngleX - ((double)curve * 1.2D + (double)headFactor));
            this.rightArm.rotateAngleY += this.body.rotateAngleY * 2.0F;
            // This overwrites the right arm's Z angle that was reset to 0 earlier.
            this.rightArm.rotateAngleZ = MathHelper.sin(this.onGround * (float)Math.PI) * -0.4F;
        }

        if (this.isSneak)
        {
            this.body.rotateAngleX = 0.5F;
            this.rightArm.rotateAngleX += 0.4F;
            this.leftArm.rotateAngleX += 0.4F;
            this.rightLeg.rotationPointZ = 4.0F;
            this.leftLeg.rotationPointZ = 4.0F;
            this.rightLeg.rotationPointY = 9.0F;
            this.leftLeg.rotationPointY = 9.0F;
            this.head.rotationPointY = 1.0F;
            this.headwear.rotationPointY = 1.0F;
        }
        else
        {
            this.body.rotateAngleX = 0.0F;
            this.rightLeg.rotationPointZ = 0.1F;
            this.leftLeg.rotationPointZ = 0.1F;
            this.rightLeg.rotationPointY = 12.0F;
            this.leftLeg.rotationPointY = 12.0F;
            this.head.rotationPointY = 0.0F;
            this.headwear.rotationPointY = 0.0F;
        }

        // Idle sway from ageInTicks: each arm's Z angle gains between 0 and 0.1 rad in opposite
        // directions, and the X angles drift by ±0.05.
        this.rightArm.rotateAngleZ += MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.leftArm.rotateAngleZ -= MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
        this.rightArm.rotateAngleX += MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
        this.leftArm.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067F) * 0.05F;

        // Overwrites both arms so they point forward (-π/2) plus the head pitch, with yaw
        // following the head, the right arm offset by -0.1 and the left by +0.5.
        if (this.aimedBow)
        {
            // With progress and curve at 0, the subtractions below change nothing.
            progress = 0.0F;
            curve = 0.0F;
            this.rightArm.rotateAngleZ = 0.0F;
            this.leftArm.rotateAngleZ = 0.0F;
            this.rightArm.rotateAngleY = -(0.1F - progress * 0.6F) + this.head.rotateAngleY;
            this.leftArm.rotateAngleY = 0.1F - progress * 0.6F + this.head.rotateAngleY + 0.4F;
            this.rightArm.rotateAngleX = -((float)Math.PI / 2F) + this.head.rotateAngleX;
            this.leftArm.rotateAngleX = -((float)Math.PI / 2F) + this.head.rotateAngleX;
            this.rightArm.rotateAngleX -= progress * 1.2F - curve * 0.4F;
            this.leftArm.rotateAngleX -= progress * 1.2F - curve * 0.4F;
            // The idle sway is added again because the arm angles above replaced it.
            this.rightArm.rotateAngleZ += MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.leftArm.rotateAngleZ -= MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
            this.rightArm.rotateAngleX += MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
            this.leftArm.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
        }
    }

    /**
     * Copies the head's current angles so the ear turns with it; the pivot is placed at the origin
     * on each call.
     */
    public void renderEar(float scaleFactor)
    {
        this.ear.rotateAngleY = this.head.rotateAngleY;
        this.ear.rotateAngleX = this.head.rotateAngleX;
        this.ear.rotationPointX = 0.0F;
        this.ear.rotationPointY = 0.0F;
        this.ear.render(scaleFactor);
    }

    /**
     * No pose is set here; the cape draws with whatever angles and pivot its fields already hold.
     */
    public void renderCape(float scaleFactor)
    {
        this.cape.render(scaleFactor);
    }
}
