package unnamed;

/**
 * Stand-in for the engine's renderer of minecarts. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderMinecart extends Render
{
	public RenderMinecart()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
