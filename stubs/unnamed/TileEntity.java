package unnamed;

/**
 * Stand-in for the engine's block entity base: the extra state a block keeps at one place, with
 * its world and position, saved as the position plus what each kind adds.
 */
public class TileEntity
{
	public World worldObj;
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public int blockMetadata = -1;
	public boolean tileEntityInvalid;

	public void setWorldObj(World world)
	{
		this.worldObj = world;
	}

	public World getWorldObj()
	{
		return worldObj;
	}

	public void readFromNBT(NBTTagCompound tag)
	{
		xCoord = tag.getInt("x");
		yCoord = tag.getInt("y");
		zCoord = tag.getInt("z");
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		// A kind with no saved name is written without an id here, so createAndLoadEntity later
		// gives null for it; the engine throws when it saves such a kind.
		if (classToNameMap.containsKey(getClass()))
		{
			tag.putString("id", (String) classToNameMap.get(getClass()));
		}
		tag.putInt("x", xCoord);
		tag.putInt("y", yCoord);
		tag.putInt("z", zCoord);
	}

	/**
	 * Called once a tick while the block entity is loaded.
	 */
	public void updateEntity()
	{
	}

	/**
	 * The metadata of the block here, read once and kept until updateContainingBlockInfo.
	 */
	public int getBlockMetadata()
	{
		if (blockMetadata == -1)
		{
			blockMetadata = worldObj.getBlockMetadata(xCoord, yCoord, zCoord);
		}
		return blockMetadata;
	}

	/**
	 * The block at the block entity's place.
	 */
	public Block getBlockType()
	{
		return Block.blocksList[worldObj.getBlockId(xCoord, yCoord, zCoord)];
	}

	public void updateContainingBlockInfo()
	{
		blockMetadata = -1;
	}

	public void markDirty()
	{
	}

	public boolean receiveClientEvent(int event, int value)
	{
		return false;
	}

	public boolean isInvalid()
	{
		return tileEntityInvalid;
	}

	/**
	 * The squared distance from the given point to the middle of the block.
	 */
	public double distanceSqTo(double x, double y, double z)
	{
		double dx = xCoord + 0.5D - x;
		double dy = yCoord + 0.5D - y;
		double dz = zCoord + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * The squared distance within which the block entity is drawn.
	 */
	public double getMaxRenderDistance()
	{
		return 4096.0D;
	}

	/**
	 * The packet that tells clients the block entity's state; none by default.
	 */
	public PacketType getDescriptionPacket()
	{
		return null;
	}

	public void addToCrashReport(CrashReportCategory category)
	{
		category.addDetail("Name", new TypeNameCallable(this));
		category.addDetail("Position", xCoord + ", " + yCoord + ", " + zCoord);
	}

	public void invalidate()
	{
		tileEntityInvalid = true;
	}

	public void validate()
	{
		tileEntityInvalid = false;
	}

	/** The saved name of each kind of block entity, and the kind of each name. */
	private static final java.util.Map classToNameMap = new java.util.HashMap();
	private static final java.util.Map nameToClassMap = new java.util.HashMap();

	static
	{
		// The engine names more kinds, such as spawners, note blocks and comparators, so saved
		// entities of kinds not named here load as null.
		addMapping(ChestEntity.class, "Chest");
		addMapping(TileEntityFurnace.class, "Furnace");
		addMapping(TileEntityDispenser.class, "Trap");
		addMapping(TileEntityDropper.class, "Dropper");
		addMapping(TileEntitySign.class, "Sign");
		addMapping(TileEntityBrewingStand.class, "Cauldron");
		addMapping(TileEntityBeacon.class, "Beacon");
		addMapping(Hopper.class, "Hopper");
		addMapping(TileEntityCommandBlock.class, "Control");
		addMapping(TileEntitySkull.class, "Skull");
		addMapping(TileEntityEnderChest.class, "EnderChest");
		addMapping(TileEntityPiston.class, "Piston");
	}

	public static void addMapping(Class kind, String name)
	{
		classToNameMap.put(kind, name);
		nameToClassMap.put(name, kind);
	}

	public static java.util.Map getClassToNameMap()
	{
		return classToNameMap;
	}

	/** Reads the stacks of an "Items" list, each tagged with its slot, into the slots. */
	public static void readItems(NBTTagCompound tag, ItemStack[] slots)
	{
		ListTag items = tag.getList("Items");
		for (int i = 0; i < items.size(); ++i)
		{
			NBTTagCompound item = (NBTTagCompound) items.get(i);
			int slot = item.getByte("Slot") & 255;
			if (slot < slots.length)
			{
				slots[slot] = ItemStack.loadFromNBT(item);
			}
		}
	}

	/** Writes the filled slots as an "Items" list, each stack tagged with its slot. */
	public static void writeItems(NBTTagCompound tag, ItemStack[] slots)
	{
		ListTag items = new ListTag();
		for (int i = 0; i < slots.length; ++i)
		{
			if (slots[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.putByte("Slot", (byte) i);
				slots[i].writeToNBT(item);
				items.add(item);
			}
		}
		tag.put("Items", items);
	}

	/** A block entity of the kind the saved compound names, read from it; null for an unknown kind. */
	public static TileEntity createAndLoadEntity(NBTTagCompound tag)
	{
		Class kind = (Class) nameToClassMap.get(tag.getString("id"));
		if (kind == null)
		{
			return null;
		}
		try
		{
			TileEntity tile = (TileEntity) kind.newInstance();
			tile.readFromNBT(tag);
			return tile;
		}
		catch (ReflectiveOperationException e)
		{
			// A kind that can't be built throws here; the engine prints the error and returns
			// null.
			throw new RuntimeException(e);
		}
	}
}
