package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that tells the player's abilities (flying, creative...). Only the data its handler reads is written.
 */
public class Packet202PlayerAbilities extends PacketType
{
	public PlayerCapabilities capabilities;
	public Packet202PlayerAbilities()
	{
	}

	public Packet202PlayerAbilities(PlayerCapabilities capabilities)
	{
		this.capabilities = capabilities;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		capabilities = new PlayerCapabilities();
		byte flags = input.readByte();
		capabilities.disableDamage = (flags & 1) != 0;
		capabilities.flying = (flags & 2) != 0;
		// In the engine's packet bit 4 means flying is allowed; this stub reads it into
		// invulnerable instead.
		capabilities.invulnerable = (flags & 4) != 0;
		capabilities.isCreativeMode = (flags & 8) != 0;
		capabilities.flySpeed = input.readFloat();
		capabilities.walkSpeed = input.readFloat();
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeByte((capabilities.disableDamage ? 1 : 0) | (capabilities.flying ? 2 : 0) | (capabilities.invulnerable ? 4 : 0) | (capabilities.isCreativeMode ? 8 : 0));
		output.writeFloat(capabilities.flySpeed);
		output.writeFloat(capabilities.walkSpeed);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handlePlayerAbilities(this);
	}

	public int getPacketSize()
	{
		return 9;
	}
}
