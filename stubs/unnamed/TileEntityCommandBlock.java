package unnamed;

/**
 * Stand-in for the engine's command block entity: the command text it holds (saved with its
 * chunk), run by the server's command manager with the block as its sender ("@", allowed what an
 * op's level 2 allows) when the block is powered.
 */
public class TileEntityCommandBlock extends TileEntity implements ICommandSender
{
	public String command = "";

	public String getCommand()
	{
		return command;
	}

	public void setCommand(String command)
	{
		this.command = command;
		markDirty();
	}

	/** Runs the command on the server of the block's world. */
	public void executeCommand(World world)
	{
		// Unlike the engine's command block, this does not ask whether the server allows command
		// blocks before it runs the command.
		if (!world.isRemote && command.length() > 0 && MinecraftServer.getServer() != null)
		{
			MinecraftServer.getServer().getCommandManager().executeCommand(this, command);
		}
	}

	public String getCommandSenderName()
	{
		return "@";
	}

	public void setWorldListener(WorldListener listener)
	{
	}

	public boolean handleInput(int level, String name)
	{
		return level <= 2;
	}

	public ChunkCoordinates getProfiler()
	{
		return new ChunkCoordinates(xCoord, yCoord, zCoord);
	}

	public World getWorld()
	{
		return worldObj;
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		super.writeToNBT(tag);
		tag.putString("Command", command);
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		super.readFromNBT(tag);
		command = tag.getString("Command");
	}
}
