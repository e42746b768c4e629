package unnamed;

/**
 * Stand-in for the engine's block entity of a jukebox: the record it holds, kept with the block.
 */
public class TileEntityRecordPlayer extends TileEntity
{
	public ItemStack record;

	public ItemStack getRecord()
	{
		return record;
	}

	public void setRecord(ItemStack record)
	{
		this.record = record;
		markDirty();
	}

	@Override
	public void readFromNBT(NBTTagCompound tag)
	{
		super.readFromNBT(tag);

		// The engine falls back to an old numeric Record id, but this stub does not.
		if (tag.contains("RecordItem"))
		{
			record = ItemStack.loadFromNBT(tag.getCompound("RecordItem"));
		}
	}

	@Override
	public void writeToNBT(NBTTagCompound tag)
	{
		super.writeToNBT(tag);

		if (record != null)
		{
			tag.putCompound("RecordItem", record.writeToNBT(new NBTTagCompound()));
		}
	}
}
