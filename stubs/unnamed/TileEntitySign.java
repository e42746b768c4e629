package unnamed;

/**
 * Stand-in for the engine's block entity of a sign: its four lines of text.
 */
public class TileEntitySign extends TileEntity
{
	public String[] signText = new String[] {"", "", "", ""};
}
