package unnamed;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's network packet base: read and written as raw data, and handed to a
 * NetHandler to act on.
 */
public abstract class PacketType
{
	/**
	 * Set by the packets that carry chunk or block entity data.
	 */
	public boolean isChunkDataPacket;

	/**
	 * When the packet was made; a connection may hold a packet back until it is old enough.
	 */
	public final long creationTimeMillis = MinecraftServer.getCurrentTimeMillis();

	/**
	 * The packet classes by id, the same in every copy of the program, so that two copies can talk
	 * over a socket.
	 */
	private static final java.util.Map<Integer, Class> packetIdToClass = new java.util.HashMap<Integer, Class>();
	private static final java.util.Map<Class, Integer> packetClassToId = new java.util.HashMap<Class, Integer>();

	static
	{
		Class[] classes = {IntPacket.class, BlockRecord.class, Packet2ClientProtocol.class, Packet3Chat.class, Packet5PlayerInventory.class, PacketBlockPosition.class,
			Packet7UseEntity.class, Packet8UpdateHealth.class, Packet9Respawn.class, PlayerPacket.class, PlayerPositionLookPacket.class, Packet14BlockDig.class,
			Packet15Place.class, Packet16BlockItemSwitch.class, EntityStatusPacket.class, Packet18Animation.class, Packet19EntityAction.class, Packet20NamedEntitySpawn.class,
			Packet22Collect.class, Packet23VehicleSpawn.class, Packet24MobSpawn.class, Packet25EntityPainting.class, Packet26EntityExpOrb.class, PositionTag.class,
			Packet29DestroyEntity.class, Packet31RelEntityMove.class, Packet32EntityLook.class, Packet33RelEntityMoveLook.class, EntityPositionPacket.class,
			IntByteTag.class, Packet38EntityStatus.class, Packet39AttachEntity.class, Packet40EntityMetadata.class, Packet41EntityEffect.class,
			Packet42RemoveEntityEffect.class, Packet43Experience.class, Packet44UpdateAttributes.class, Packet51MapChunk.class, PistonMovingPiece.class,
			BlockEntityTag.class, SlotPositionPacket.class, Packet56MapChunks.class, Packet60Explosion.class, PacketSetPosition.class, Packet70GameEvent.class, Packet100OpenWindow.class,
			ByteTag.class, SetSlotPacket.class, Packet103SetSlot.class, Packet104WindowItems.class, PackedPosition.class, Packet106Transaction.class, Packet107CreativeSetSlot.class, Packet108EnchantItem.class, UpdateSignPacket.class, DataPacket.class,
			Packet132TileEntityData.class, PositionPacket.class, Packet200Statistic.class, NamedSetting.class, Packet202PlayerAbilities.class,
			Packet203AutoComplete.class, SlotPacket.class, Packet205ClientCommand.class, NamedEntry.class, PacketObjective.class, StringPacket.class, TeamPacket.class, PayloadPacket.class,
			EncryptionResponsePacket.class, Packet253ServerAuthData.class, PingPacket.class, Packet255KickDisconnect.class};
		int[] ids = {0, 1, 2, 3, 5, 6, 7, 8, 9, 10, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 24, 25, 26, 28, 29, 31, 32, 33, 34, 35, 38, 39, 40, 41, 42, 43, 44, 51, 53, 54, 55, 56,
			60, 61, 70, 100, 101, 102, 103, 104, 105, 106, 107, 108, 130, 131, 132, 133, 200, 201, 202, 203, 204, 205, 206, 207, 208, 209, 250, 252, 253, 254, 255};

		// A repeated id or class just overwrites its map entry here; the engine's registration
		// throws IllegalArgumentException for either.
		for (int i = 0; i < ids.length; ++i)
		{
			packetIdToClass.put(Integer.valueOf(ids[i]), classes[i]);
			packetClassToId.put(classes[i], Integer.valueOf(ids[i]));
		}
	}

	// The time of day (4) and a rider's steering (27).
	static
	{
		Class[] classes = {Packet4UpdateTime.class, Packet27PlayerInput.class};
		int[] ids = {4, 27};

		for (int i = 0; i < ids.length; ++i)
		{
			packetIdToClass.put(Integer.valueOf(ids[i]), classes[i]);
			packetClassToId.put(classes[i], Integer.valueOf(ids[i]));
		}
	}

	public int getPacketId()
	{
		Integer id = packetClassToId.get(getClass());

		if (id == null)
		{
			throw new IllegalStateException("No packet id for " + getClass());
		}
		return id.intValue();
	}

	/**
	 * A packet is written as its id (one byte) and then its data.
	 */
	public static void writePacket(PacketType packet, DataOutput output) throws IOException
	{
		output.write(packet.getPacketId());
		packet.writePacketData(output);
	}

	/**
	 * Reads a packet written by writePacket; null at the end of the stream. The log, the side and
	 * the socket are not looked at here. Chunk packets share one buffer (Packet51MapChunk.temp)
	 * while they are made and read: where both ends run in one program, they take turns.
	 */
	public static PacketType readPacket(LogAgent log, DataInputStream input, boolean server, java.net.Socket socket) throws IOException
	{
		int id = input.read();

		if (id == -1)
		{
			return null;
		}
		Class packetClass = packetIdToClass.get(Integer.valueOf(id));

		if (packetClass == null)
		{
			throw new IOException("Bad packet id " + id);
		}
		PacketType packet;

		try
		{
			packet = (PacketType) packetClass.newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IOException("Cannot make packet " + id, e);
		}
		// A stream that ends partway through a packet throws EOFException out of here; the
		// engine's readPacket logs it and returns null instead.
		if (packet.isChunkDataPacket)
		{
			synchronized (Packet51MapChunk.class)
			{
				packet.readPacketData(input);
			}
		}
		else
		{
			packet.readPacketData(input);
		}
		return packet;
	}

	public abstract void readPacketData(DataInput input) throws IOException;

	public abstract void writePacketData(DataOutput output) throws IOException;

	public abstract void processPacket(NetHandler handler);

	public abstract int getPacketSize();

	/**
	 * A string is written as its length (a short) and then its chars.
	 */
	public static void writeString(String text, DataOutput output) throws IOException
	{
		// There is no length check here; the engine's writeString throws an IOException for a
		// string over 32767 chars.
		output.writeShort(text.length());
		output.writeChars(text);
	}

	/**
	 * Reads a string written by writeString; one longer than maxLength is refused.
	 */
	public static String readString(DataInput input, int maxLength) throws IOException
	{
		int length = input.readShort();
		if (length > maxLength || length < 0)
		{
			throw new IOException("Received string length " + length + " is out of range (0 to " + maxLength + ")");
		}
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < length; ++i)
		{
			builder.append(input.readChar());
		}
		return builder.toString();
	}

	/**
	 * A stack is written as its id (-1 for none), count and damage, then the tag of a damageable
	 * item or one that shares its tag (a writable book's pages).
	 */
	public static void writeItemStack(ItemStack stack, DataOutput output) throws IOException
	{
		if (stack == null)
		{
			output.writeShort(-1);
		}
		else
		{
			output.writeShort(stack.itemID);
			output.writeByte(stack.stackSize);
			output.writeShort(stack.getItemDamage());
			Item item = Item.itemsList[stack.itemID];
			writeNBTTagCompound(item != null && (item.getMaxDamage() > 0 || item.getShareTag()) ? stack.getTagCompound() : null, output);
		}
	}

	public static ItemStack readItemStack(DataInput input) throws IOException
	{
		short id = input.readShort();

		if (id < 0)
		{
			return null;
		}
		byte count = input.readByte();
		short damage = input.readShort();
		ItemStack stack = new ItemStack(id, count, damage);
		stack.setTagCompound(readNBTTagCompound(input));
		return stack;
	}

	/**
	 * A compound is written as a flag telling whether there is one, then the tag.
	 */
	public static void writeNBTTagCompound(NBTTagCompound tag, DataOutput output) throws IOException
	{
		output.writeBoolean(tag != null);

		if (tag != null)
		{
			CompressedStreamTools.write(tag, output);
		}
	}

	public static NBTTagCompound readNBTTagCompound(DataInput input) throws IOException
	{
		return input.readBoolean() ? CompressedStreamTools.read(input) : null;
	}

	/**
	 * A byte array is written as its length (a short) and then its bytes.
	 */
	public static void writeBytes(DataOutput output, byte[] bytes) throws IOException
	{
		output.writeShort(bytes.length);
		output.write(bytes);
	}

	public static byte[] readBytes(DataInput input) throws IOException
	{
		short length = input.readShort();

		if (length < 0)
		{
			throw new IOException("Negative byte array length " + length);
		}
		byte[] bytes = new byte[length];
		input.readFully(bytes);
		return bytes;
	}

	/**
	 * The packets that say so here are real packets that a connection may replace by a newer
	 * one of the same kind (see containsSameEntityIDAs); the base says no.
	 */
	public boolean isRealPacket()
	{
		return false;
	}

	public boolean containsSameEntityIDAs(PacketType packet)
	{
		return false;
	}

	/**
	 * A packet that says so is handled on arrival rather than queued; the base says no.
	 */
	public boolean canProcessImmediately()
	{
		return false;
	}
}
