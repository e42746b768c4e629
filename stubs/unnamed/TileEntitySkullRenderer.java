package unnamed;

/**
 * Stand-in for the engine's renderer of skulls. The game ships no textures or models for it, so
 * it draws nothing.
 */
public class TileEntitySkullRenderer extends Component
{
	/** The one skull renderer, also used for skulls worn on a head. */
	public static TileEntitySkullRenderer instance = new TileEntitySkullRenderer();

	/** Draws a skull of the given kind (and owner's skin) at a position; not drawn here. */
	public void renderSkull(float x, float y, float z, int side, float rotation, int skullType, String owner)
	{
	}

	@Override
	public void update(TileEntity tileEntity, double x, double y, double z, float partialTicks)
	{
	}
}
