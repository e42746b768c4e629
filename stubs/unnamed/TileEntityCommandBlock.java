package unnamed;

/**
 * Stand-in for the engine's command block entity: the command text it holds. Commands are not run
 * from blocks here.
 */
public class TileEntityCommandBlock extends TileEntity
{
	public String command = "";

	public String getCommand()
	{
		return command;
	}
}
