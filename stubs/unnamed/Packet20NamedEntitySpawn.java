package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling a player that another player appears: its name, its
 * place (in 1/32 of a block), its turn (in 1/256 of a full turn) and the item in its hand.
 */
public class Packet20NamedEntitySpawn extends EntityIdPacket
{
	public String name;
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public byte rotation;
	public byte pitch;
	public int currentItem;

	public Packet20NamedEntitySpawn()
	{
	}

	public Packet20NamedEntitySpawn(EntityPlayer player)
	{
		this.entityId = player.entityId;
		this.name = player.getCommandSenderName();
		this.xPosition = MathHelper.floorDouble(player.posX * 32.0D);
		this.yPosition = MathHelper.floorDouble(player.posY * 32.0D);
		this.zPosition = MathHelper.floorDouble(player.posZ * 32.0D);
		this.rotation = (byte) (int) (player.rotationYaw * 256.0F / 360.0F);
		this.pitch = (byte) (int) (player.rotationPitch * 256.0F / 360.0F);
		ItemStack held = player.inventory.getCurrentItem();
		this.currentItem = held == null ? 0 : held.itemID;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		super.readPacketData(input);
		name = readString(input, 16);
		xPosition = input.readInt();
		yPosition = input.readInt();
		zPosition = input.readInt();
		rotation = input.readByte();
		pitch = input.readByte();
		// The engine's packet follows the held item with the player's watched metadata; this stub
		// sends none.
		currentItem = input.readShort();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		super.writePacketData(output);
		writeString(name, output);
		output.writeInt(xPosition);
		output.writeInt(yPosition);
		output.writeInt(zPosition);
		output.writeByte(rotation);
		output.writeByte(pitch);
		output.writeShort(currentItem);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleNamedEntitySpawn(this);
	}

	public int getPacketSize()
	{
		return 22 + 2 * name.length();
	}
}
