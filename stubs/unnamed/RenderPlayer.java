package unnamed;

/**
 * Stand-in for the engine's player renderer: a player is drawn as the first-commit biped model
 * in his skin, crouched while he sneaks; the first-person arm is not drawn.
 */
public class RenderPlayer extends RenderLiving
{
	public final BipedModel modelBiped;

	public RenderPlayer()
	{
		super(new BipedModel(0.0F), 0.5F);
		modelBiped = (BipedModel) mainModel;
	}

	/** Draws the player's arm as seen in first person; nothing is drawn here. */
	public void renderFirstPersonArm(EntityPlayer player)
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		EntityPlayer player = (EntityPlayer) entity;
		modelBiped.isSneak = player.isSneaking();
		super.doRender(player, x, y - player.yOffset - (player.isSneaking() ? 0.125D : 0.0D), z, yaw, partialTicks);
	}

	public ResourceLocation getEntityTexture(Entity entity)
	{
		return entity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) entity).getSkinLocation() : AbstractClientPlayer.LOCATION_STEVE;
	}
}
