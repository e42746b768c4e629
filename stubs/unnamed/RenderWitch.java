package unnamed;

/**
 * Stand-in for the engine's renderer of witches: the first-commit witch model with the witch's
 * texture, drinking while the witch holds something.
 */
public class RenderWitch extends RenderLiving
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/witch.png");

	public RenderWitch()
	{
		super(new ModelWitch(0.0F), 0.5F);
	}

	public void doRender(LivingEntity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		((ModelWitch) mainModel).drinking = entity.getHeldItem() != null;
		// The held item itself is not drawn, while the engine's witch renderer draws it in the
		// witch's hand.
		super.doRender(entity, x, y, z, yaw, partialTicks);
	}

	public ResourceLocation getEntityTexture(Entity entity)
	{
		return TEXTURE;
	}
}
