package unnamed;

/**
 * Stand-in for the engine's entity renderer base: the manager that hands entities to it, the
 * size of the shadow under them and binding their texture. No shadow or fire is drawn here.
 */
public abstract class Render
{
	public RenderManager renderManager;
	public float shadowSize;
	/** Draws blocks carried or worn by entities. */
	public RenderBlocks renderBlocks = new RenderBlocks();

	public abstract void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks);

	/** The texture the entity is drawn with; none by default. */
	public ResourceLocation getEntityTexture(Entity entity)
	{
		return null;
	}

	public void bindEntityTexture(Entity entity)
	{
		ResourceLocation texture = getEntityTexture(entity);
		if (texture != null)
		{
			bindTexture(texture);
		}
	}

	public void bindTexture(ResourceLocation texture)
	{
		renderManager.textureManager.bindTexture(texture);
	}

	/** Draws the shadow under the entity and the fire on it while it burns; neither here. */
	public void doRenderShadowAndFire(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}

	public void setRenderManager(RenderManager renderManager)
	{
		this.renderManager = renderManager;
	}

	public FontRenderer getFontRenderer()
	{
		return renderManager.getFontRenderer();
	}

	/** Loads the icons the renderer draws with; none here. */
	public void updateIcons(IconRegister register)
	{
	}

	/** Draws a box at an offset from its place (the look of an entity with no renderer); none here. */
	public static void renderOffsetAABB(AxisAlignedBB box, double x, double y, double z)
	{
	}
}
