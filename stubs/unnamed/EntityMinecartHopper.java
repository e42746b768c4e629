package unnamed;

/**
 * Stand-in for the engine's minecart with a hopper (cart type 5); it rides like an empty cart
 * here, and a right click opens its five slots (saved with it).
 */
public class EntityMinecartHopper extends EntityMinecart
{
	public final Inventory hopperItems = new Inventory("Hopper cart", false, 5);

	public EntityMinecartHopper(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public boolean interact(EntityPlayer player)
	{
		// A server's client opens the window as the server tells it.
		if (!world.isRemote)
		{
			player.displayGUIHopperMinecart(this);
		}
		return true;
	}

	/** The slots are saved with the cart. */
	public void writeEntityToNBT(NBTTagCompound tag)
	{
		super.writeEntityToNBT(tag);
		TileEntity.writeItems(tag, hopperItems.slots);
	}

	public void readEntityFromNBT(NBTTagCompound tag)
	{
		super.readEntityFromNBT(tag);
		TileEntity.readItems(tag, hopperItems.slots);
	}

	public int getCartType()
	{
		return 5;
	}

	public String getInvName()
	{
		return "Hopper cart";
	}

	public int getSizeInventory()
	{
		return 5;
	}

	public boolean hasCustomName()
	{
		return false;
	}
}
