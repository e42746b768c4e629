package unnamed;

/**
 * Stand-in for the engine's renderer of beacons (the beam). The game ships no textures or models for it, so
 * it draws nothing.
 */
public class TileEntityBeaconRenderer extends Component
{
	@Override
	public void update(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
	}
}
