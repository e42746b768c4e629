package unnamed;

/**
 * Stand-in for the engine's renderer of TNT minecarts. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderTntMinecart extends Render
{
	public RenderTntMinecart()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
