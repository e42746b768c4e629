/*
 * Packet for a player's coordinates, stance, yaw and pitch, written in a fixed order ahead of the
 * fields handled by PlayerPacket. Both constructors set isRotating and isMoving, so every instance
 * has both flags on.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PlayerPositionLookPacket extends PlayerPacket {
	public PlayerPositionLookPacket() {
		isRotating = true;
		isMoving = true;
	}

	public PlayerPositionLookPacket(double x, double y, double z, double stance, float yaw, float pitch, boolean onGround) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.stance = stance;
		this.yaw = yaw;
		this.pitch = pitch;
		this.onGround = onGround;
		isRotating = true;
		isMoving = true;
	}

	/**
	 * Fields are read in the same order writePacketData writes them. Changing only one of the two
	 * orders misaligns every later field, including the superclass's.
	 */
	@Override
	public void readPacketData(DataInput input) throws IOException {
		x = input.readDouble();
		y = input.readDouble();
		z = input.readDouble();
		stance = input.readDouble();
		yaw = input.readFloat();
		pitch = input.readFloat();
		super.readPacketData(input);
	}

	@Override
	public void writePacketData(DataOutput output) throws IOException {
		output.writeDouble(x);
		output.writeDouble(y);
		output.writeDouble(z);
		output.writeDouble(stance);
		output.writeFloat(yaw);
		output.writeFloat(pitch);
		super.writePacketData(output);
	}

	@Override
	public int getPacketSize() {
		// Four doubles and two floats account for 40 of the 41 bytes.
		return 41;
	}

}
