package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet by which a riding player tells the server how he steers: his
 * sideways and forward input, and whether he jumps and sneaks.
 */
public class Packet27PlayerInput extends PacketType
{
	public float strafe;
	public float forward;
	public boolean jump;
	public boolean sneak;

	public Packet27PlayerInput()
	{
	}

	public Packet27PlayerInput(float strafe, float forward, boolean jump, boolean sneak)
	{
		this.strafe = strafe;
		this.forward = forward;
		this.jump = jump;
		this.sneak = sneak;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		strafe = input.readFloat();
		forward = input.readFloat();
		jump = input.readBoolean();
		sneak = input.readBoolean();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeFloat(strafe);
		output.writeFloat(forward);
		output.writeBoolean(jump);
		output.writeBoolean(sneak);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handlePlayerInput(this);
	}

	public int getPacketSize()
	{
		return 10;
	}
}
