package unnamed;

/**
 * Stand-in for the engine's renderer of leash knots. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderLeashKnot extends Render
{
	public RenderLeashKnot()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
