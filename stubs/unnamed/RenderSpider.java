/*
 * The glowing eyes that the engine's spider renderer draws in a second pass are never drawn here.
 */
package unnamed;

/**
 * Stand-in for the engine's renderer of spiders: the first-commit spider model with the spider's
 * texture; a subclass may scale the model in transformModel(Entity, float).
 */
public class RenderSpider extends RenderLiving
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/spider/spider.png");

	public RenderSpider()
	{
		super(new ModelSpider(), 1.0F);
	}

	public ResourceLocation getEntityTexture(EntitySpider entity)
	{
		return TEXTURE;
	}

	public ResourceLocation getEntityTexture(Entity entity)
	{
		return getEntityTexture((EntitySpider) entity);
	}

	public void transformModel(LivingEntity entity, float partialTicks)
	{
		transformModel((Entity) entity, partialTicks);
	}

	public void transformModel(Entity entity, float partialTicks)
	{
	}
}
