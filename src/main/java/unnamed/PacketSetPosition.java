/*
 * Network packet carrying an id, an x/y/z position, an int of data and a flag. readPacketData and
 * writePacketData must keep the same field order. y travels as one unsigned byte, so only 0 to 255
 * survive; for example, y = 300 is sent and read back as 44.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PacketSetPosition extends PacketType
{

	/*
	 * Properties
	 */
	public int id;
	public int x;
	public int y;
	public int z;
	public int data;
	public boolean flag;


	/*
	 * Constructors
	 */
	public PacketSetPosition()
	{
	}
	


	public PacketSetPosition(int id, int x, int y, int z, int data, boolean flag)
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.z = z;
		this.data = data;
		this.flag = flag;
	}

	

	/*
	 * Methods
	 */
	@Override
	public void readPacketData(DataInput dinput) throws IOException
	{
		this.id = dinput.readInt();
		this.x = dinput.readInt();
		// Masking with 255 turns the signed byte back into 0 to 255.
		this.y = dinput.readByte() & 255;
		this.z = dinput.readInt();
		this.data = dinput.readInt();
		this.flag = dinput.readBoolean();
	}

	

	@Override
	public void writePacketData(DataOutput doutput) throws IOException
	{
		doutput.writeInt(this.id);
		doutput.writeInt(this.x);
		doutput.writeByte(this.y & 255);
		doutput.writeInt(this.z);
		doutput.writeInt(this.data);
		doutput.writeBoolean(this.flag);
	}

	

	@Override
	public void processPacket(NetHandler handler)
	{
		handler.handleSetPosition(this);
	}

	

	@Override
	public int getPacketSize()
	{
		return 0x15;
	}



	public boolean isFlag()
    {
        return flag;
    }
}
