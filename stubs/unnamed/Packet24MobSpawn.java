package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling a player that a mob appears: its kind, its place (in
 * 1/32 of a block), its turn and its head's turn (in 1/256 of a full turn) and its motion (in
 * 1/8000 of a block a tick). The kind is the mob's class name, both ends being this program.
 */
public class Packet24MobSpawn extends EntityIdPacket
{
	public String type;
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public byte yaw;
	public byte pitch;
	public byte headYaw;
	public int velocityX;
	public int velocityY;
	public int velocityZ;

	public Packet24MobSpawn()
	{
	}

	public Packet24MobSpawn(LivingEntity entity)
	{
		this.entityId = entity.entityId;
		this.type = entity.getClass().getSimpleName();
		this.xPosition = entity.entitySize.multiplyBy32AndRound(entity.posX);
		this.yPosition = MathHelper.floorDouble(entity.posY * 32.0D);
		this.zPosition = entity.entitySize.multiplyBy32AndRound(entity.posZ);
		this.yaw = (byte) (int) (entity.rotationYaw * 256.0F / 360.0F);
		this.pitch = (byte) (int) (entity.rotationPitch * 256.0F / 360.0F);
		this.headYaw = (byte) (int) (entity.getRotationYawHead() * 256.0F / 360.0F);
		PositionTag motion = new PositionTag(entity);
		this.velocityX = motion.x;
		this.velocityY = motion.y;
		this.velocityZ = motion.z;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		super.readPacketData(input);
		// The engine's packet sends the kind as a one-byte entity type id and ends with the mob's
		// watched metadata, which this stub leaves out.
		type = readString(input, 64);
		xPosition = input.readInt();
		yPosition = input.readInt();
		zPosition = input.readInt();
		yaw = input.readByte();
		pitch = input.readByte();
		headYaw = input.readByte();
		velocityX = input.readShort();
		velocityY = input.readShort();
		velocityZ = input.readShort();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		super.writePacketData(output);
		writeString(type, output);
		output.writeInt(xPosition);
		output.writeInt(yPosition);
		output.writeInt(zPosition);
		output.writeByte(yaw);
		output.writeByte(pitch);
		output.writeByte(headYaw);
		output.writeShort(velocityX);
		output.writeShort(velocityY);
		output.writeShort(velocityZ);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleMobSpawn(this);
	}

	public int getPacketSize()
	{
		return 29 + 2 * type.length();
	}
}
