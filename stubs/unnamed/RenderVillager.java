package unnamed;

/**
 * Stand-in for the engine's renderer of villagers: the villager model with the villager's
 * texture.
 */
public class RenderVillager extends RenderLiving
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/villager/villager.png");

	public RenderVillager()
	{
		super(new ModelVillager(0.0F, 0.0F, 64, 64), 0.5F);
	}

	/**
	 * Every profession gets this one texture, while the engine's renderer picks one by profession.
	 */
	public ResourceLocation getEntityTexture(Entity entity)
	{
		return TEXTURE;
	}
}
