package unnamed;

public class ModelWitch extends ModelVillager
{
	public boolean drinking;
	public ModelRenderer head;
	public ModelRenderer body;
	
	public ModelWitch(float scale)
	{
		// Every part below is given the same 64 x 128 texture size.
		super(scale, 0.0F, 64, 128);
		head = new ModelRenderer(this).setTextureSize(64, 128);
		head.setRotationPoint(0, -2, 0.0F);
		head.setTextureOffset(0, 0).addBox(0.0F, 3.00F, -6.75F, 1, 1, 1, -0.25F);
		villagerNose.addChild(head);
		body = (new ModelRenderer(this)).setTextureSize(64, 128);
		// The offset of -5 with a width of 10 centres the body box on x and z (-5..5).
		body.setRotationPoint(-5.0F, -10.03125F, -5.0F);
		// Texture start rows step by each box's depth plus height, for example 64 + 10 + 2 = 76,
		// 76 + 7 + 4 = 87 and 87 + 4 + 4 = 95, so the regions do not overlap.
		body.setTextureOffset(0, 64).addBox(0.0F, 0.0F, 0.0F, 10, 2, 10);
		villagerHead.addChild(body);
		ModelRenderer middle = (new ModelRenderer(this)).setTextureSize(64, 128);
		middle.setRotationPoint(1.75F, -4.0F, 2.0F);
		middle.setTextureOffset(0, 76).addBox(0.0F, 0.0F, 0.0F, 7, 4, 7);
		// -3 degrees and 1.5 degrees in radians. Each nested part doubles its parent's angles: 3,
		// 6, 12 and 1.5, 3, 6.
		middle.rotateAngleX = -0.05235988F;
		middle.rotateAngleZ = 0.02617994F;
		// The parts nest as body, middle, upper, tip, each added to the one before it.
		body.addChild(middle);
		ModelRenderer upper = (new ModelRenderer(this)).setTextureSize(64, 128);
		upper.setRotationPoint(1.75F, -4.0F, 2.0F);
		upper.setTextureOffset(0, 87).addBox(0.0F, 0.0F, 0.0F, 4, 4, 4);
		upper.rotateAngleX = -0.10471976F;
		upper.rotateAngleZ = 0.05235988F;
		middle.addChild(upper);
		ModelRenderer tip = (new ModelRenderer(this)).setTextureSize(64, 128);
		tip.setRotationPoint(1.75F, -2.0F, 2.0F);
		tip.setTextureOffset(0, 95).addBox(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.25F);
		tip.rotateAngleX = -0.20943952F;
		tip.rotateAngleZ = 0.10471976F;
		upper.addChild(tip);
	}
	
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
	{
		// Runs first so that the values set below win.
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
		// Both aliases refer to the same part, so all three fields on it are zeroed.
		ModelRenderer firstRef = villagerNose;
		ModelRenderer secondRef = villagerNose;
		float zero = 0.0F;
		villagerNose.offsetZ = zero;
		secondRef.offsetY = zero;
		firstRef.offsetX = zero;
		// The remainder gives 0.00 to 0.09 for a nonnegative field.
		float speed = 0.01F * (float)(entity.entityId % 10);
		// 4.5 degrees converted to radians, about 0.0785.
		villagerNose.rotateAngleX = MathHelper.sin(entity.ticksExisted * speed) * 4.5F * 3.1415927F / 180.0F;
		villagerNose.rotateAngleY = 0.0F;
		villagerNose.rotateAngleZ = MathHelper.cos(entity.ticksExisted * speed) * 2.5F * 3.1415927F / 180.0F;
		// Applied last, replacing the swing angle set above.
		if (drinking)
		{
			villagerNose.rotateAngleX = -0.9F;
			villagerNose.offsetZ = -0.09375F;
			villagerNose.offsetY = 0.1875F;
		}
	}
}
