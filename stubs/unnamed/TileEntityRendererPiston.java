package unnamed;

/**
 * Stand-in for the engine's renderer of moving piston blocks. The game ships no textures or models for it, so
 * it draws nothing.
 */
public class TileEntityRendererPiston extends Component
{
	@Override
	public void update(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
	}
}
