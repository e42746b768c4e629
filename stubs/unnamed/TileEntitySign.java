package unnamed;

/**
 * Stand-in for the engine's block entity of a sign: its four lines of text, saved with its chunk
 * (Text1 to Text4) and sent to the players who see it.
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

	public void writeToNBT(NBTTagCompound tag)
	{
		super.writeToNBT(tag);

		for (int i = 0; i < 4; ++i)
		{
			tag.putString("Text" + (i + 1), signText[i]);
		}
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		super.readFromNBT(tag);

		for (int i = 0; i < 4; ++i)
		{
			// Each line is kept whole here, while the engine's sign cuts any line over 15
			// characters when it reads it.
			signText[i] = tag.getString("Text" + (i + 1));
		}
	}

	public PacketType getDescriptionPacket()
	{
		return new UpdateSignPacket(xCoord, yCoord, zCoord, signText);
	}
}
