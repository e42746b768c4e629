package unnamed;

/**
 * 64x64-textured model: a head with two side boxes, and a body whose arms each carry a hinged
 * forearm.
 */
public class ModelBat extends ModelBase {
	public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftArm;
    public ModelRenderer rightArm;
    public ModelRenderer leftForearm;
    public ModelRenderer rightForearm;

    public ModelBat() {
        this.textureWidth = 64;
        this.textureHeight = 64;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.addBox(-3.0F, -3.0F, -3.0F, 6, 6, 6);
        // Both head boxes share texture offset 24,0. The second is mirrored and spans x 1 to 4,
        // matching the first's -4 to -1.
        ModelRenderer ModelPart1 = new ModelRenderer(this, 24, 0);
        ModelPart1.addBox(-4.0F, -6.0F, -2.0F, 3, 4, 1);
        this.head.addChild(ModelPart1);
        ModelRenderer ModelPart2 = new ModelRenderer(this, 24, 0);
        ModelPart2.mirror = true;
        ModelPart2.addBox(1.0F, -6.0F, -2.0F, 3, 4, 1);
        this.head.addChild(ModelPart2);
        this.body = new ModelRenderer(this, 0, 16);
        this.body.addBox(-3.0F, 4.0F, -3.0F, 6, 12, 6);
        // The second body box takes its texture from 0,34 instead of the part's 0,16.
        this.body.setTextureOffset(0, 34).addBox(-5.0F, 16.0F, 0.0F, 10, 6, 1);
        this.leftArm = new ModelRenderer(this, 42, 0);
        this.leftArm.addBox(-12.0F, 1.0F, 1.5F, 10, 16, 1);
        this.leftForearm = new ModelRenderer(this, 24, 16);
        // The forearm pivots at the arm box's corner (-12, 1, 1.5), so it swings from the arm's
        // outer end.
        this.leftForearm.setRotationPoint(-12.0F, 1.0F, 1.5F);
        this.leftForearm.addBox(-8.0F, 1.0F, 0.0F, 8, 12, 1);
        this.rightArm = new ModelRenderer(this, 42, 0);
        this.rightArm.mirror = true;
        this.rightArm.addBox(2.0F, 1.0F, 1.5F, 10, 16, 1);
        this.rightForearm = new ModelRenderer(this, 24, 16);
        this.rightForearm.mirror = true;
        this.rightForearm.setRotationPoint(12.0F, 1.0F, 1.5F);
        this.rightForearm.addBox(0.0F, 1.0F, 0.0F, 8, 12, 1);
        // Arms must be children of the body, because only the head and body are rendered directly.
        this.body.addChild(this.leftArm);
        this.body.addChild(this.rightArm);
        this.leftArm.addChild(this.leftForearm);
        this.rightArm.addChild(this.rightForearm);
    }
    
    public int getAnimationFrames() {
        return 36;
    }

    /**
     * Poses the head and wings, upside down while flying and flapping otherwise, then renders the model.
     */
    @Override
    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {        
    	// The entity must be an EntityCreature, or the cast throws ClassCastException.
    	if(((EntityBat)entity).isFlying()) {
            float degreesPerRadian = 57.295776F;
            this.head.rotateAngleX = headPitch / degreesPerRadian;
            // The head is turned by pi about Z, and its yaw is mirrored, to suit the upside-down
            // body.
            this.head.rotateAngleY = (float)Math.PI - netHeadYaw / degreesPerRadian;
            this.head.rotateAngleZ = (float)Math.PI;
            this.head.setRotationPoint(0.0F, -2.0F, 0.0F);
            this.leftArm.setRotationPoint(-3.0F, 0.0F, 3.0F);
            this.rightArm.setRotationPoint(3.0F, 0.0F, 3.0F);
            this.body.rotateAngleX = (float)Math.PI;
            // Fixed flying pose, in radians: about -9 degrees of pitch and -72 degrees of arm yaw,
            // with the forearm at about -99 degrees.
            this.leftArm.rotateAngleX = -0.15707964F;
            this.leftArm.rotateAngleY = -1.2566371F;
            this.leftForearm.rotateAngleY = -1.7278761F;
            // The right wing mirrors the left by negating its yaw angles.
            this.rightArm.rotateAngleX = this.leftArm.rotateAngleX;
            this.rightArm.rotateAngleY = -this.leftArm.rotateAngleY;
            this.rightForearm.rotateAngleY = -this.leftForearm.rotateAngleY;
    	} else {
            float degreesPerRadian = 57.295776F;
            this.head.rotateAngleX = headPitch / degreesPerRadian;
            this.head.rotateAngleY = netHeadYaw / degreesPerRadian;
            this.head.rotateAngleZ = 0.0F;
            // Pivots are reset because the flying branch moves them and the parts keep their
            // values between calls.
            this.head.setRotationPoint(0.0F, 0.0F, 0.0F);
            this.leftArm.setRotationPoint(0.0F, 0.0F, 0.0F);
            this.rightArm.setRotationPoint(0.0F, 0.0F, 0.0F);
            // The body pitch bobs around pi/4 by plus or minus 0.15 rad, one cycle every 2*pi/0.1,
            // about 63 ticks.
            this.body.rotateAngleX = ((float)Math.PI / 4F) + MathHelper.cos(ageInTicks * 0.1F) * 0.15F;
            this.body.rotateAngleY = 0.0F;
            // Wings flap through plus or minus pi/4, one cycle about every 4.8 ticks. Forearms
            // follow at half that angle.
            this.leftArm.rotateAngleY = MathHelper.cos(ageInTicks * 1.3F) * (float)Math.PI * 0.25F;
            this.rightArm.rotateAngleY = -this.leftArm.rotateAngleY;
            this.leftForearm.rotateAngleY = this.leftArm.rotateAngleY * 0.5F;
            this.rightForearm.rotateAngleY = -this.leftArm.rotateAngleY * 0.5F;
        }
        
    	// Render
        this.head.render(scale);
        this.body.render(scale);
    }
}
