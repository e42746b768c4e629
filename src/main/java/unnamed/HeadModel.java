package unnamed;

public class HeadModel extends TRP_677444427695346797835364544171{
	//Represents the head part of the model
	public TRP_69725366637159454462637467565 head;

	public HeadModel(){
		// The default texture offset is (0, 35) on a 64×64 texture.
		this(0, 35, 64, 64);
	}

	public HeadModel(int textureOffsetX, int textureOffsetY, int textureWidth, int textureHeight){
		Field_6668434666697585365507804962 = textureWidth;
		Field_6116573763798687569727174968 = textureHeight;

		head = new TRP_69725366637159454462637467565(this, textureOffsetX, textureOffsetY);
		head.Func_786415663706877532437857536065(-4, -8, -4, 8, 8, 8, 0);
		//Set the position to 0, 0, 0
		head.Func_765157247606396473360252072(0, 0, 0);
	}

	@Override
	public void Func_6727046516373358604946026961(TRP_5759484464533676142767963774675 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		// Angles are set before the head is drawn so the current frame's yaw and pitch apply.
		Func_7863576766694243572636556415567(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.Func_468633637255646054581956548(scale);
	}

	@Override
	public void Func_7863576766694243572636556415567(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, TRP_5759484464533676142767963774675 entity){
		super.Func_7863576766694243572636556415567(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	
		// Dividing by 57.295776 (180/π) turns degrees into radians; for example, 90 becomes about
		// 1.5708.
		head.Field_72260695977602734774635566364 = netHeadYaw / 57.295776F;
		head.Field_6253734877455616856516361457063 = headPitch / 57.295776F;
	}
}
