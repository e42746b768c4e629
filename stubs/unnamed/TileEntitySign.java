package unnamed;

/**
 * Stand-in for the engine's block entity of a sign: its four lines of text.
 */
public class TileEntitySign extends TileEntity
{
	public String[] signText = new String[] {"", "", "", ""};

	/**
	 * The player allowed to change the sign's text.
	 */
	public EntityPlayer customer;

	public void setCustomer(EntityPlayer player)
	{
		this.customer = player;
	}
}
