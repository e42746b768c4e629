package unnamed;

/**
 * Stand-in for the engine's holder of one chunk's data laid out for the chunk packet: the raw
 * bytes and the two section masks (see Packet51MapChunk.getMapChunkData).
 */
public class Packet51MapChunkData
{
	public byte[] compressedData;
	public int chunkExistFlag;
	public int chunkHasAddSectionFlag;
}
