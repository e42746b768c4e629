package unnamed;

public class ModelRing extends ModelBase {

	ModelRenderer head;
	ModelRenderer[] segments = new ModelRenderer[8];

	public ModelRing(){
		int yOffset = -16;

		head = new ModelRenderer(this, 0, 0);
		head.addBox(-6F, -8F, -6F, 12, 16, 12);
		head.rotationPointY += 24 + yOffset;

		for (int index = 0; index < this.segments.length; index++){

			this.segments[index] = new ModelRenderer(this, 48, 0);

			double angle = index * Math.PI * 2 / this.segments.length;
			float offsetX = (float) Math.cos(angle) * 5;
			float offsetZ = (float) Math.sin(angle) * 5;

			this.segments[index].addBox(-1F, 0F, -1F, 2, 18, 2);
			this.segments[index].rotationPointX = offsetX;
			this.segments[index].rotationPointZ = offsetZ;
			this.segments[index].rotationPointY = 31 + yOffset;

			double angleY = index * Math.PI * -2 / this.segments.length + (Math.PI / 2);

			this.segments[index].rotateAngleY = (float) angleY;

		}

	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
		for (ModelRenderer segment : this.segments){
			segment.rotateAngleX = ageInTicks;
		}
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		this.head.render(scale);
		for (int i = 0; i < this.segments.length; i++){
			this.segments[i].render(scale);
		}
	}

}
