package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet telling a player that a painting appears: the block it hangs
 * on and the side it faces.
 */
public class Packet25EntityPainting extends EntityIdPacket
{
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public int direction;

	public Packet25EntityPainting()
	{
	}

	public Packet25EntityPainting(EntityPainting painting)
	{
		this.entityId = painting.entityId;
		this.xPosition = painting.tileX;
		this.yPosition = painting.tileY;
		this.zPosition = painting.tileZ;
		this.direction = painting.direction;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		super.readPacketData(input);
		// The engine's packet sends the painting's art title after the entity id; this stub has no
		// title.
		xPosition = input.readInt();
		yPosition = input.readInt();
		zPosition = input.readInt();
		direction = input.readInt();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		super.writePacketData(output);
		output.writeInt(xPosition);
		output.writeInt(yPosition);
		output.writeInt(zPosition);
		output.writeInt(direction);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleEntityPainting(this);
	}

	public int getPacketSize()
	{
		return 20;
	}
}
