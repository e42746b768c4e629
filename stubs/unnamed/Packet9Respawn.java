package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Stand-in for the engine's packet that moves a player's side into another dimension's world: the
 * dimension, its difficulty, the player's game mode, the world's height and its terrain type.
 */
public class Packet9Respawn extends PacketType
{
	public int respawnDimension;
	public int difficulty;
	public EnumGameType gameType;
	public int worldHeight;
	public WorldType terrainType;

	public Packet9Respawn()
	{
	}

	public Packet9Respawn(int respawnDimension, int difficulty, WorldType terrainType, EnumGameType gameType, int worldHeight)
	{
		this.respawnDimension = respawnDimension;
		this.difficulty = difficulty;
		this.terrainType = terrainType;
		this.gameType = gameType;
		this.worldHeight = worldHeight;
	}

	public void readPacketData(DataInput input) throws IOException
	{
		respawnDimension = input.readInt();
		difficulty = input.readByte();
		gameType = EnumGameType.getByID(input.readByte());
		worldHeight = input.readShort();
		terrainType = WorldType.parseWorldType(readString(input, 16));

		if (terrainType == null)
		{
			terrainType = WorldType.DEFAULT;
		}
	}

	public void writePacketData(DataOutput output) throws IOException
	{
		output.writeInt(respawnDimension);
		output.writeByte(difficulty);
		output.writeByte(gameType.getID());
		output.writeShort(worldHeight);
		writeString(terrainType.getWorldTypeName(), output);
	}

	public void processPacket(NetHandler handler)
	{
		handler.handleRespawn(this);
	}

	public int getPacketSize()
	{
		return 8 + 2 * terrainType.getWorldTypeName().length();
	}
}
