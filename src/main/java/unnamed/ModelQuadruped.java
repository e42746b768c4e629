/*
 * Builds and draws a four-legged model made of a head, a body and four legs, each a ModelRenderer
 * box set up once in the constructor. Each draw starts with render calling setRotationAngles,
 * which aims the head from the look angles and swings the legs from the walk values. render then
 * draws every part, shrinking the body and legs for a child. The constructor's leg height moves
 * the head, body and leg pivots together so the feet stay at y 24.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ModelQuadruped extends ModelBase {
    public ModelRenderer head = new ModelRenderer(this, 0, 0);
    public ModelRenderer body;
    public ModelRenderer rightFrontLeg;
    public ModelRenderer leftFrontLeg;
    public ModelRenderer rightHindLeg;
    public ModelRenderer leftHindLeg;
    public float babyYOffset = 8.0F;
    public float babyZOffset = 4.0F;

    public ModelQuadruped(int legHeight, float scale) {
        head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, scale);
        // Example: legHeight 6 puts the head pivot at 12, the body pivot at 11 and the leg pivots
        // at 18, so each 6-tall leg box ends at 24.
        head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
        body = new ModelRenderer(this, 28, 8);
        // The box is built upright, and setRotationAngles turns it a quarter turn (pi/2) about X.
        body.addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8, scale);
        body.setRotationPoint(0.0F, 17 - legHeight, 2.0F);
        rightFrontLeg = new ModelRenderer(this, 0, 16);
        rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, scale);
        rightFrontLeg.setRotationPoint(-3.0F, 24 - legHeight, 7.0F);
        leftFrontLeg = new ModelRenderer(this, 0, 16);
        leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, scale);
        leftFrontLeg.setRotationPoint(3.0F, 24 - legHeight, 7.0F);
        rightHindLeg = new ModelRenderer(this, 0, 16);
        rightHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, scale);
        rightHindLeg.setRotationPoint(-3.0F, 24 - legHeight, -5.0F);
        leftHindLeg = new ModelRenderer(this, 0, 16);
        leftHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, scale);
        leftHindLeg.setRotationPoint(3.0F, 24 - legHeight, -5.0F);
    }

    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        if(isChild) {
            // Children keep a full-size head and a half-size body
            float childScale = 2.0F;
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, babyYOffset * scale, babyZOffset * scale);
            head.render(scale);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // The scale comes before the translate, so the 24 * scale shift is itself halved. Push
            // and pop keep both out of the head and out of later drawing.
            GL11.glScalef(1.0F / childScale, 1.0F / childScale, 1.0F / childScale);
            GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
            body.render(scale);
            rightFrontLeg.render(scale);
            leftFrontLeg.render(scale);
            rightHindLeg.render(scale);
            leftHindLeg.render(scale);
            GL11.glPopMatrix();
        } else {
            head.render(scale);
            body.render(scale);
            rightFrontLeg.render(scale);
            leftFrontLeg.render(scale);
            rightHindLeg.render(scale);
            leftHindLeg.render(scale);
        }

    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity) {
        // Dividing by this degrees-per-radian constant turns the degree inputs into radians, so a
        // head yaw of 90 gives about 1.571.
        float radToDeg = 57.295776F;
        head.rotateAngleX = headPitch / radToDeg;
        head.rotateAngleY = headYaw / radToDeg;
        body.rotateAngleX = 1.5707964F;
        // Right front and left hind share one phase and the other two are offset by pi, so
        // diagonal legs swing together. The swing peaks at 1.4 times limbSwingAmount, and an
        // amount of 0 leaves every leg straight.
        rightFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        leftFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        rightHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
        leftHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
