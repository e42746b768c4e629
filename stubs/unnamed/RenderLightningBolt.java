package unnamed;

/**
 * Stand-in for the engine's renderer of lightning bolts. No entity textures ship with the game, so
 * it draws nothing.
 */
public class RenderLightningBolt extends Render
{
	public RenderLightningBolt()
	{
	}

	public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
