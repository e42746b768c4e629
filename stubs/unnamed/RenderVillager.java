package unnamed;

/**
 * Stand-in for the engine's renderer of villagers. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderVillager extends Render
{
	public RenderVillager()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
