package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the engine's packet of an entity's attributes, each sent as a ScoreEntry: its name,
 * its base value and its modifiers.
 */
public class Packet44UpdateAttributes extends PacketType
{
	public int entityId;
	public final List snapshots = new ArrayList();

	public Packet44UpdateAttributes()
	{
	}

	public Packet44UpdateAttributes(int entityId, Collection attributes)
	{
		this.entityId = entityId;

		for (Object each : attributes)
		{
			AttributeInstance attribute = (AttributeInstance) each;
			snapshots.add(new ScoreEntry(this, attribute.getAttribute().getName(), attribute.getBaseValue(), attribute.getModifiers()));
		}
	}

	public void readPacketData(DataInput input) throws IOException
	{
		entityId = input.readInt();

		for (int i = input.readInt(); i > 0; --i)
		{
			String name = readString(input, 64);
			double value = input.readDouble();
			List modifiers = new ArrayList();

			for (int j = input.readShort(); j > 0; --j)
			{
				modifiers.add(new AttributeModifier(new UUID(input.readLong(), input.readLong()), "Unknown synced attribute modifier", input.readDouble(), input.readByte()));
			}
			snapshots.add(new ScoreEntry(this, name, value, modifiers));
		}
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(entityId);
		output.writeInt(snapshots.size());

		for (Object each : snapshots)
		{
			ScoreEntry snapshot = (ScoreEntry) each;
			writeString(snapshot.getName(), output);
			output.writeDouble(snapshot.getValue());
			output.writeShort(snapshot.getItems().size());

			for (Object item : snapshot.getItems())
			{
				AttributeModifier modifier = (AttributeModifier) item;
				output.writeLong(modifier.getID().getMostSignificantBits());
				output.writeLong(modifier.getID().getLeastSignificantBits());
				output.writeDouble(modifier.getAmount());
				output.writeByte(modifier.getOperation());
			}
		}
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleUpdateAttributes(this);
	}

	public int getPacketSize()
	{
		return 8 + snapshots.size() * 24;
	}
}
