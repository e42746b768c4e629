/*
 * Builds a six-part box model on a 128 by 128 texture and poses it from movement values and iron
 * golem state. render first sets the head and leg angles from its arguments, then draws each part
 * at the scale given as the last argument. setLivingAnimations casts the entity to
 * EntityIronGolem, so it only works for those entities. It poses the arms from the attack timer
 * first, then the rose-holding timer, and otherwise from walking. Every swing uses triangleWave,
 * which for non-negative input returns a value between -1 and 1.
 */
package unnamed;

public class HumanoidModel extends ModelBase {
	public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;
    
	public HumanoidModel() {
		this(0.0F);
	}

	public HumanoidModel(float size) {
		// The default yOffs of -7 moves the head, body and leg pivots; the arm pivots stay fixed
		// at -7 whatever yOffs is.
		this(size, -7.0F);
	}
	
    public HumanoidModel(float size, float yOffs) {
    	int width = 128;
    	int height = 128;
        this.head = new ModelRenderer(this).setTextureSize(width, height);
        this.head.setRotationPoint(0.0F, 0.0F + yOffs, -2.0F);
        this.head.setTextureOffset(0, 0).addBox(-4.0F, -12.0F, -5.5F, 8, 10, 8, size);
        this.head.setTextureOffset(24, 0).addBox(-1.0F, -5.0F, -7.5F, 2, 4, 2, size);
        this.body = new ModelRenderer(this).setTextureSize(width, height);
        this.body.setRotationPoint(0.0F, 0.0F + yOffs, 0.0F);
        this.body.setTextureOffset(0, 40).addBox(-9.0F, -2.0F, -6.0F, 18, 12, 11, size);
        // The lower body box is inflated by 0.5 more than size.
        this.body.setTextureOffset(0, 70).addBox(-4.5F, 10.0F, -3.0F, 9, 5, 6, size + 0.5F);
        this.rightArm = new ModelRenderer(this).setTextureSize(width, height);
        this.rightArm.setRotationPoint(0.0F, -7.0F, 0.0F);
        this.rightArm.setTextureOffset(60, 21).addBox(-13.0F, -2.5F, -3.0F, 4, 30, 6, size);
        this.leftArm = new ModelRenderer(this).setTextureSize(width, height);
        this.leftArm.setRotationPoint(0.0F, -7.0F, 0.0F);
        this.leftArm.setTextureOffset(60, 58).addBox(9.0F, -2.5F, -3.0F, 4, 30, 6, size);
        this.rightLeg = new ModelRenderer(this, 0, 22).setTextureSize(width, height);
        this.rightLeg.setRotationPoint(-4.0F, 18.0F + yOffs, 0.0F);
        this.rightLeg.setTextureOffset(37, 0).addBox(-3.5F, -3.0F, -3.0F, 6, 16, 5, size);
        this.leftLeg = new ModelRenderer(this, 0, 22).setTextureSize(width, height);
        this.leftLeg.mirror = true;
        // The left leg is mirrored, so its texture is flipped. Offset (60, 0) still applies to the
        // box added next because it is set before addBox.
        this.leftLeg.setTextureOffset(60, 0).setRotationPoint(5.0F, 18.0F + yOffs, 0.0F);
        this.leftLeg.addBox(-3.5F, -3.0F, -3.0F, 6, 16, 5, size);
    }
    
    @Override
    public void render(Entity entity, float v1, float v2, float v3, float v4, float v5, float v6) {
        this.setRotationAngles(v1, v2, v3, v4, v5, v6, entity);
        this.head.render(v6);
        this.body.render(v6);
        this.rightLeg.render(v6);
        this.leftLeg.render(v6);
        this.rightArm.render(v6);
        this.leftArm.render(v6);
    }
    
    @Override
    public void setRotationAngles(float v1, float v2, float v3, float v4, float v5, float v6, Entity entity) {
    	// Dividing by 57.295776, the number of degrees in a radian, turns the look angles from
    	// degrees into radians.
    	this.head.rotateAngleY = v4 / 57.295776F;
        this.head.rotateAngleX = v5 / 57.295776F;
        // The legs swing in opposite directions with a period of 13, scaled by v2; when v2 is 0
        // both stay straight.
        this.rightLeg.rotateAngleX = -1.5F * this.triangleWave(v1, 13.0F) * v2;
        this.leftLeg.rotateAngleX = 1.5F * this.triangleWave(v1, 13.0F) * v2;
        this.rightLeg.rotateAngleY = 0.0F;
        this.leftLeg.rotateAngleY = 0.0F;
    }
    
    @Override
    public void setLivingAnimations(LivingEntity entity, float v1, float v2, float v3) {
        EntityIronGolem entityliving = (EntityIronGolem)entity;
        int attackTicks = entityliving.getAttackTime();

        if (attackTicks > 0)
        {
            // Both arms share one pose. With period 10, attackTicks - v3 of 0 gives a wave of 1
            // and an angle of -0.5, while 5 gives -1 and -3.5.
            this.rightArm.rotateAngleX = -2.0F + 1.5F * this.triangleWave((float)attackTicks - v3, 10.0F);
            this.leftArm.rotateAngleX = -2.0F + 1.5F * this.triangleWave((float)attackTicks - v3, 10.0F);
        }
        else
        {
            int useTicks = entityliving.getHoldRoseTick();
            
            if (useTicks > 0)
            {
                // Only the right arm rises, held near -0.8 with a wobble of ±0.025 over a period
                // of 70.
                this.rightArm.rotateAngleX = -0.8F + 0.025F * this.triangleWave(useTicks, 70.0F);
                this.leftArm.rotateAngleX = 0.0F;
            } else {
                // Walking swings the arms opposite each other around a -0.2 offset, and the whole
                // angle is scaled by v2.
                this.rightArm.rotateAngleX = (-0.2F + 1.5F * this.triangleWave(v1, 13.0F)) * v2;
                this.leftArm.rotateAngleX = (-0.2F - 1.5F * this.triangleWave(v1, 13.0F)) * v2;
            }
        }
    }
    
    public float triangleWave(float v1, float v2) {
        // With v2=13: v1=0 gives (6.5-3.25)/3.25 = 1, v1=3.25 gives 0, and v1=6.5 gives -1.
        return (Math.abs(v1 % v2 - v2 * 0.5F) - v2 * 0.25F) / (v2 * 0.25F);
    }
}
