package unnamed;

/**
 * Stand-in for the engine's renderer of witches. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderWitch extends Render
{
	public RenderWitch()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
