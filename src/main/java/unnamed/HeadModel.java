/*
 * Builds a single-cube head model and turns it to follow the entity's yaw and pitch each time it
 * is rendered, before drawing it.
 */
package unnamed;

public class HeadModel extends ModelBase{
	//Represents the head part of the model
	public ModelRenderer head;

	public HeadModel(){
		// Defaults to texture offset (0, 35) on a 64 by 64 texture.
		this(0, 35, 64, 64);
	}

	public HeadModel(int textureOffsetX, int textureOffsetY, int textureWidth, int textureHeight){
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;

		head = new ModelRenderer(this, textureOffsetX, textureOffsetY);
		// An 8 by 8 by 8 cube spanning -4 to 4 in x and z and -8 to 0 in y, so it sits entirely on
		// one side of the rotation point.
		head.addBox(-4, -8, -4, 8, 8, 8, 0);
		//Set the position to 0, 0, 0
		head.setRotationPoint(0, 0, 0);
	}

	@Override
	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.render(scale);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity){
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	
		// Dividing by 57.295776 turns degrees into radians; a yaw of 90 gives about 1.571.
		head.rotateAngleY = netHeadYaw / 57.295776F;
		head.rotateAngleX = headPitch / 57.295776F;
	}
}
