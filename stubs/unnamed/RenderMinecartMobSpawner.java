package unnamed;

/**
 * Stand-in for the engine's renderer of spawner minecarts. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderMinecartMobSpawner extends Render
{
	public RenderMinecartMobSpawner()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
