package unnamed;

/**
 * Stand-in for the engine's villager model: its head with the nose on it, as parts without boxes
 * of their own (no villager shape is drawn here), for subclasses to hang their parts on.
 */
public class ModelVillager extends ModelBase
{
	public ModelRenderer villagerHead;
	public ModelRenderer villagerNose;

	public ModelVillager(float scale, float yOffset, int textureWidth, int textureHeight)
	{
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		villagerHead = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
		villagerHead.setRotationPoint(0.0F, yOffset, 0.0F);
		villagerNose = new ModelRenderer(this).setTextureSize(textureWidth, textureHeight);
		villagerHead.addChild(villagerNose);
	}
}
