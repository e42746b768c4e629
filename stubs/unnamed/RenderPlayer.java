package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the engine's player renderer: a player is drawn as the first-commit biped model
 * in his skin, crouched while he sneaks, lying in the bed's direction while he sleeps; the
 * first-person arm is not drawn.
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
		// Every sneaking player is lowered by 0.125 here, while the engine's renderer skips this
		// for the local player; armour and held items are never drawn.
		super.doRender(player, x, y - player.yOffset - (player.isSneaking() ? 0.125D : 0.0D), z, yaw, partialTicks);
	}

	/** A sleeper is drawn from his bed offset (set as he lay down). */
	public void translateToEntity(LivingEntity living, double x, double y, double z)
	{
		EntityPlayer player = (EntityPlayer) living;
		if (player.isPlayerSleeping())
		{
			super.translateToEntity(living, x + player.renderOffsetX, y + player.renderOffsetY, z + player.renderOffsetZ);
		}
		else
		{
			super.translateToEntity(living, x, y, z);
		}
	}

	/** A sleeper lies on his side, turned as his bed is (the first-commit getBedOrientationInDegrees). */
	public void applyRotations(LivingEntity living, float ageInTicks, float bodyYaw, float partialTicks)
	{
		EntityPlayer player = (EntityPlayer) living;
		if (player.isPlayerSleeping())
		{
			GL11.glRotatef(player.getBedOrientationInDegrees(), 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(getDeathMaxRotation(living), 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(270.0F, 0.0F, 1.0F, 0.0F);
		}
		else
		{
			super.applyRotations(living, ageInTicks, bodyYaw, partialTicks);
		}
	}

	public ResourceLocation getEntityTexture(Entity entity)
	{
		return entity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) entity).getSkinLocation() : AbstractClientPlayer.LOCATION_STEVE;
	}
}
