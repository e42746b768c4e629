package unnamed;

/**
 * Stand-in for the engine's villager model: a plain upright figure (head with its nose, body,
 * arms and legs) whose head follows the view and whose limbs swing as it walks; subclasses hang
 * their parts on the head and the nose.
 */
public class ModelVillager extends ModelBase
{
	public ModelRenderer villagerHead;
	public ModelRenderer villagerNose;
	public ModelRenderer villagerBody;
	public ModelRenderer rightArm;
	public ModelRenderer leftArm;
	public ModelRenderer rightLeg;
	public ModelRenderer leftLeg;

	public ModelVillager(float scale, float yOffset, int textureWidth, int textureHeight)
	{
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		villagerHead = new ModelRenderer(this, 0, 0).setTextureSize(textureWidth, textureHeight);
		villagerHead.setRotationPoint(0.0F, yOffset, 0.0F);
		villagerHead.addBox(-4.0F, -10.0F, -4.0F, 8, 10, 8, scale);
		villagerNose = new ModelRenderer(this, 32, 0).setTextureSize(textureWidth, textureHeight);
		villagerNose.setRotationPoint(0.0F, yOffset - 2.0F, 0.0F);
		villagerNose.addBox(-1.0F, -1.0F, -6.0F, 2, 4, 2, scale);
		villagerHead.addChild(villagerNose);
		villagerBody = new ModelRenderer(this, 0, 20).setTextureSize(textureWidth, textureHeight);
		villagerBody.setRotationPoint(0.0F, yOffset, 0.0F);
		villagerBody.addBox(-4.0F, 0.0F, -3.0F, 8, 12, 6, scale);
		// The engine's villager has one pair of folded arms that does not swing, and a robe over
		// the body; here the arms are two parts that swing with the legs.
		rightArm = new ModelRenderer(this, 40, 16).setTextureSize(textureWidth, textureHeight);
		rightArm.setRotationPoint(-6.0F, yOffset + 2.0F, 0.0F);
		rightArm.addBox(-2.0F, -2.0F, -2.0F, 4, 12, 4, scale);
		leftArm = new ModelRenderer(this, 40, 16).setTextureSize(textureWidth, textureHeight);
		leftArm.mirror = true;
		leftArm.setRotationPoint(6.0F, yOffset + 2.0F, 0.0F);
		leftArm.addBox(-2.0F, -2.0F, -2.0F, 4, 12, 4, scale);
		rightLeg = new ModelRenderer(this, 0, 40).setTextureSize(textureWidth, textureHeight);
		rightLeg.setRotationPoint(-2.0F, yOffset + 12.0F, 0.0F);
		rightLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
		leftLeg = new ModelRenderer(this, 0, 40).setTextureSize(textureWidth, textureHeight);
		leftLeg.mirror = true;
		leftLeg.setRotationPoint(2.0F, yOffset + 12.0F, 0.0F);
		leftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
	}

	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		villagerHead.render(scale);
		villagerBody.render(scale);
		rightArm.render(scale);
		leftArm.render(scale);
		rightLeg.render(scale);
		leftLeg.render(scale);
	}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
	{
		villagerHead.rotateAngleY = headYaw / (180F / (float) Math.PI);
		villagerHead.rotateAngleX = headPitch / (180F / (float) Math.PI);
		float swing = MathHelper.cos(limbSwing * 0.6662F) * 0.7F * limbSwingAmount;
		rightLeg.rotateAngleX = swing;
		leftLeg.rotateAngleX = -swing;
		rightArm.rotateAngleX = -swing;
		leftArm.rotateAngleX = swing;
	}
}
