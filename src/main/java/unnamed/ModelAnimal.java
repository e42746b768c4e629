/*
 * Builds a four-legged model from head, neck, body, tail and leg parts and poses it from the
 * entity's state. setLivingAnimations reads the entity's angry and sitting flags and interpolated
 * offsets to set the rotation points, angles and vertical offsets of the parts. render applies the
 * head and tail angles through setRotationAngles and then draws every part, halving the non-head
 * parts for a child. The part fields hold the pose between these calls, so whatever a method
 * writes is what the next render draws.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class ModelAnimal extends ModelBase
{
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rearRightLeg;
    public ModelRenderer rearLeftLeg;
    public ModelRenderer frontRightLeg;
    public ModelRenderer frontLeftLeg;
    ModelRenderer tail;
    ModelRenderer neck;

    /**
     * Each ModelRenderer takes its texture coordinates from its two integer arguments, and each
     * box is an offset and an integer size measured from the part's rotation point.
     */
    public ModelAnimal()
    {
    	float f = 0.0F;
    	float f1 = 13.5F;

        head = new ModelRenderer(this, 0, 0);
        head.addBox(-3.0F, -3.0F, -2.0F, 6, 6, 4, f);
        head.setRotationPoint(-1.0F, f1 , -7.0F);
        
        body = new ModelRenderer(this, 18, 14);
        body.addBox(-4.0F, -2.0F, -3.0F, 6, 9, 6, f);
        body.setRotationPoint(0.0F, 14.0F, 2.0F);
        
        neck = new ModelRenderer(this, 21, 0);
        neck.addBox(-4.0F, -3.0F, -3.0F, 8, 6, 7, f);
        // Both branches of setLivingAnimations replace this neck position, with z set to -3 in
        // either pose.
        neck.setRotationPoint(-1.0F, 14.0F, 2.0F);
        
        rearRightLeg = new ModelRenderer(this, 0, 18);
        rearRightLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        rearRightLeg.setRotationPoint(-2.5F, 16.0F, 7.0F);
        
        rearLeftLeg = new ModelRenderer(this, 0, 18);
        rearLeftLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        rearLeftLeg.setRotationPoint(0.5F, 16.0F, 7.0F);
        
        frontRightLeg = new ModelRenderer(this, 0, 18);
        frontRightLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        frontRightLeg.setRotationPoint(-2.5F, 16.0F, -4.0F);
        
        frontLeftLeg = new ModelRenderer(this, 0, 18);
        frontLeftLeg.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        frontLeftLeg.setRotationPoint(0.5F, 16.0F, -4.0F);
        
        tail = new ModelRenderer(this, 9, 18);
        tail.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, f);
        tail.setRotationPoint(-1.0F, 12.0F, 8.0F);
        
        // setTextureOffset changes where the extra boxes read the texture, so the head gains two
        // 2x2x1 boxes and one 3x3x4 box without sharing the head box's texels.
        head.setTextureOffset(16, 14).addBox(-3.0F, -5.0F, 0.0F, 2, 2, 1, f);
        head.setTextureOffset(16, 14).addBox(1.0F, -5.0F, 0.0F, 2, 2, 1, f);
        head.setTextureOffset(0, 10).addBox(-1.5F, 0.0F, -5.0F, 3, 3, 4, f);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // This runs before any part is drawn, so the head and tail angles it sets are the ones
        // used in this frame.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        
        // A child keeps a full-size head, moved by 5 and 2 units of scale, while the other parts
        // are halved; the translate comes after the scale, so its 24*scale offset is halved as
        // well. Each push and pop pair keeps these transforms from reaching whatever is drawn
        // next.
        if (this.isChild)
        {
        	float f6 = 2.0F;
        	GL11.glPushMatrix();
        	GL11.glTranslatef(0.0F, 5.0F * scale, 2.0F * scale);
        	this.head.render(scale);
        	GL11.glPopMatrix();
        	
        	GL11.glPushMatrix();
        	GL11.glScalef(1.0F / f6, 1.0F / f6, 1.0F / f6);
        	GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
        	this.body.render(scale);
        	this.rearRightLeg.render(scale);
        	this.rearLeftLeg.render(scale);
        	this.frontRightLeg.render(scale);
        	this.frontLeftLeg.render(scale);
        	this.tail.render(scale);
        	this.neck.render(scale);
        	GL11.glPopMatrix();
        }
        else
        {
        	this.head.render(scale);
        	this.body.render(scale);
        	this.rearRightLeg.render(scale);
        	this.rearLeftLeg.render(scale);
        	this.frontRightLeg.render(scale);
        	this.frontLeftLeg.render(scale);
        	this.tail.render(scale);
        	this.neck.render(scale);
        }
    }

    @Override
    public void setLivingAnimations(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
    	// The cast is unconditional, so this model needs an EntityWolf and throws
    	// ClassCastException for any other LivingEntity.
    	EntityWolf animal = (EntityWolf)entity;

        if (animal.isAngry())
        {
            this.tail.rotateAngleY = 0.0F;
        }
        else
        {
            // The swing is limited to plus or minus 1.4 times limbSwingAmount radians; when
            // limbSwingAmount is 0 the tail stays straight.
            this.tail.rotateAngleY = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }
        
        // Sitting tilts the body to pi/4 instead of pi/2, lowers the rotation points and folds the
        // rear legs to 3pi/2. This is the only branch that resets the neck's Y angle.
        if (animal.isSitting())
        {
            this.neck.setRotationPoint(-1.0F, 16.0F, -3.0F);
            this.neck.rotateAngleX = ((float)Math.PI * 2F / 5F);
            this.neck.rotateAngleY = 0.0F;
            this.body.setRotationPoint(0.0F, 18.0F, 0.0F);
            this.body.rotateAngleX = ((float)Math.PI / 4F);
            this.tail.setRotationPoint(-1.0F, 21.0F, 6.0F);
            this.rearRightLeg.setRotationPoint(-2.5F, 22.0F, 2.0F);
            this.rearRightLeg.rotateAngleX = ((float)Math.PI * 3F / 2F);
            this.rearLeftLeg.setRotationPoint(0.5F, 22.0F, 2.0F);
            this.rearLeftLeg.rotateAngleX = ((float)Math.PI * 3F / 2F);
            this.frontRightLeg.rotateAngleX = 5.811947F;
            this.frontRightLeg.setRotationPoint(-2.49F, 17.0F, -4.0F);
            this.frontLeftLeg.rotateAngleX = 5.811947F;
            this.frontLeftLeg.setRotationPoint(0.51F, 17.0F, -4.0F);
        }
        else
        {
            this.body.setRotationPoint(0.0F, 14.0F, 2.0F);
            this.body.rotateAngleX = ((float)Math.PI / 2F);
            this.neck.setRotationPoint(-1.0F, 14.0F, -3.0F);
            // The neck copies the body's standing angle of pi/2.
            this.neck.rotateAngleX = this.body.rotateAngleX;
            this.tail.setRotationPoint(-1.0F, 12.0F, 8.0F);
            this.rearRightLeg.setRotationPoint(-2.5F, 16.0F, 7.0F);
            this.rearLeftLeg.setRotationPoint(0.5F, 16.0F, 7.0F);
            this.frontRightLeg.setRotationPoint(-2.5F, 16.0F, -4.0F);
            this.frontLeftLeg.setRotationPoint(0.5F, 16.0F, -4.0F);
            // Diagonal legs move together and the two pairs are half a cycle apart; with limbSwing
            // 0 and limbSwingAmount 1, rear right and front left are at 1.4 radians and the other
            // two at -1.4.
            this.rearRightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            this.rearLeftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.frontRightLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
            this.frontLeftLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        }

        // The head adds its own offset to the body offset with a second argument of 0, and the
        // neck, body and tail each pass a different value, -0.08, -0.16 and -0.2.
        this.head.offsetY = animal.getInterpolatedHeadOffset(partialTicks) + animal.getInterpolatedBodyOffset(partialTicks, 0f);
        this.neck.offsetY = animal.getInterpolatedBodyOffset(partialTicks, -0.08F);
        this.body.offsetY = animal.getInterpolatedBodyOffset(partialTicks, -0.16F);
        this.tail.offsetY = animal.getInterpolatedBodyOffset(partialTicks, -0.2F);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Dividing by 180/pi converts degrees to radians, so a headPitch of 90 becomes about
        // 1.571.
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        this.head.rotateAngleY = netHeadYaw / (180F / (float)Math.PI);
        // ageInTicks is used directly as the tail's X angle in radians, with no scaling.
        this.tail.rotateAngleX = ageInTicks;
    }
}
