package unnamed;

/**
 * Stand-in for the engine's renderer of bats: the first-commit bat model with the bat's texture.
 */
public class RenderBat extends RenderLiving
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/bat.png");

	public RenderBat()
	{
		super(new ModelBat(), 0.25F);
	}

	public ResourceLocation getEntityTexture(Entity entity)
	{
		return TEXTURE;
	}
}
